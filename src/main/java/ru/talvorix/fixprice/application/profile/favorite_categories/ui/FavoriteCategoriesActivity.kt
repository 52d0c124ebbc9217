/*
 * Shows a selectable list of categories, lets the user pick up to a fixed count and save them,
 * then confirms success in a bottom sheet that closes the screen. Moxy presenters drive it: the
 * main presenter pushes the list, progress, errors and success through the view callbacks, while
 * the adapter reports the selection count back through onChangeSelectedCount. The save button
 * reads the adapter's selected items and hands them to the presenter. A second presenter fetches
 * an optional popup banner for this screen, and the activity opens it in a separate activity.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesPresenter
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesView
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoritePopupPresenter
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryDelimeter
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.favCategoryEnding

class FavoriteCategoriesActivity : RootActivity(), FavoriteCategoriesView, FavoriteCategoriesAdapter.OnSelectedItemListener, RootPopupBannerView {

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val progressBar: FrameLayout by bindView(R.id.progress_bar)
    private val favoriteCategoriesList: RecyclerView by bindView(R.id.favorite_categories_list)
    private val mErrorText: TextView by bindView(R.id.error_text)
    private val tryAgainButton: Button by bindView(R.id.try_again_btn)
    private val mErrorBlock: ConstraintLayout by bindView(R.id.error_block)
    private val btnSave: Button by bindView(R.id.btn_save)
    private val favoriteCategoryOkBottomSheet: FrameLayout by bindView(R.id.favorite_category_dialog)
    private val bgFavoriteCategory: View by bindView(R.id.bg_favorite_category)
    private val btnOkFavoriteCategory: Button by bindView(R.id.btn_ok_favorite_category_bottom_sheet)
    private val titleTextBottomSheet: TextView by bindView(R.id.title_text_bottom_sheet)
    private val shortTextBottomSheet: TextView by bindView(R.id.short_text_bottom_sheet)

    @Inject
    lateinit var presenterProvider: Provider<FavoriteCategoriesPresenter>

    @Inject
    lateinit var presenterPopupProvider: Provider<FavoritePopupPresenter>

    /**
     * Created lazily through Moxy from the injected provider, so presenterProvider must be set
     * before this delegate is first read.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Same lazy creation as above, but serves only the popup banner.
     */
    private val popupPresenter by moxyPresenter {
        presenterPopupProvider.get()
    }

    lateinit var favoriteCategoriesAdapter: FavoriteCategoriesAdapter

    /**
     * Assigned in setupFavoriteCategoryOk; showSuccessMessage and the dismiss listeners need it
     * set first.
     */
    lateinit var favoriteCategoryOkBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.favorite_category_activity)
        FixPriceApplication.getInstance().logScreen("Любимые категории")
        setSupportActionBar(titleToolbar)
        this.title = "Любимые категории"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Puts the save button in its empty-selection state (disabled, prompting for the full
        // count) before any data arrives.
        onChangeSelectedCount(0)
        this.favoriteCategoriesAdapter = FavoriteCategoriesAdapter(this, this, GlideApp.with(this))
        initListeners()
        initCategoryListRecyclerView()
        // Asks the popup presenter for the banner tied to this screen key; a result comes back
        // through showBanner.
        popupPresenter.updatePopup("favorite_categories")
        setupFavoriteCategoryOk()
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener {
            presenter.tryAgain()
        }

        // The adapter owns the selection, so its current items are read at click time rather than
        // cached here.
        btnSave.setOnClickListener {
            presenter.save(favoriteCategoriesAdapter.selectedItems)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops banner loading when the screen leaves the foreground.
        popupPresenter.stopLoading()
    }

    private fun initCategoryListRecyclerView() {
        favoriteCategoriesAdapter = FavoriteCategoriesAdapter(this, this, GlideApp.with(this))
        favoriteCategoriesList.setHasFixedSize(true)
        favoriteCategoriesList.adapter = favoriteCategoriesAdapter
        favoriteCategoriesList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Null arguments keep whatever text the bottom sheet already shows; expanding the sheet
     * reveals the confirmation and its dimmed background through the slide callback.
     */
    override fun showSuccessMessage(title: String?, shortName: String?) {
        btnSave.visibility = View.VISIBLE
        title?.let {
            titleTextBottomSheet.text = it
        }
        shortName?.let {
            shortTextBottomSheet.text = shortName
        }
        favoriteCategoryOkBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hiding progress does not bring the save button back; updateCategoryList or
     * showSuccessMessage does that.
     */
    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        if (show)
            btnSave.visibility = View.INVISIBLE
    }

    override fun unlockForm() {
    }

    /**
     * The report's contents are ignored; the same fixed message appears for every failure, with
     * the retry button in the error block.
     */
    override fun showError(report: ErrorMessageV3) {
        btnSave.visibility = View.INVISIBLE
        mErrorBlock.visibility = View.VISIBLE
        mErrorText.text = "Не удалось загрузить список категорий"
    }

    override fun lockForm() {
        hideSoftInput()
    }

    override fun updateCategoryList(catalogList: MutableList<FavoriteCategoryDelimeter>) {
        favoriteCategoriesAdapter.updateList(catalogList)
        favoriteCategoriesList.visibility = View.VISIBLE
        btnSave.visibility = View.VISIBLE
        mErrorBlock.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return true
    }

    /**
     * Only a selection reaching the limit enables saving. With count 2, the button stays disabled
     * and asks for MAX_CHANGABLE_ELEMENTS minus 2 more, worded via favCategoryEnding. A negative
     * count matches no branch and leaves the button unchanged.
     */
    override fun onChangeSelectedCount(count: Int) {
        with(btnSave) {
            when {
                count == 0 -> {
                    isEnabled = false
                    text = getString(R.string.choose_favorite_categories, MAX_CHANGABLE_ELEMENTS, MAX_CHANGABLE_ELEMENTS.favCategoryEnding())
                }
                count >= MAX_CHANGABLE_ELEMENTS -> {
                    isEnabled = true
                    text = getString(R.string.save)
                }
                count > 0 -> {
                    isEnabled = false
                    text = getString(R.string.choose_another_one_favorite_categories, MAX_CHANGABLE_ELEMENTS - count, (MAX_CHANGABLE_ELEMENTS - count).favCategoryEnding())
                }
            }
        }
    }

    /**
     * Passes the banner as an extra and suppresses the transition animation.
     */
    override fun showBanner(item: PopupBannerItem) {
        val intent = Intent(this, PopUpActivity::class.java)
        intent.putExtra("banner", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    private fun setupFavoriteCategoryOk() {
        favoriteCategoryOkBottomSheetBehavior = BottomSheetBehavior.from(favoriteCategoryOkBottomSheet)
        favoriteCategoryOkBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hides the dim layer once the sheet is fully down.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    bgFavoriteCategory.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Below a small offset the dim layer is hidden entirely; above it, its alpha
                // follows the slide so it fades in with the sheet.
                if (slideOffset < 0.06f)
                    bgFavoriteCategory.visibility = View.GONE
                else
                    bgFavoriteCategory.visibility = View.VISIBLE
                bgFavoriteCategory.alpha = slideOffset
            }
        })
        // Tapping outside the sheet and pressing OK both collapse it and close the screen, so the
        // confirmation ends the flow.
        bgFavoriteCategory.setOnClickListener {
            favoriteCategoryOkBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            finish()
        }
        btnOkFavoriteCategory.setOnClickListener {
            favoriteCategoryOkBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            finish()
        }
    }
}
