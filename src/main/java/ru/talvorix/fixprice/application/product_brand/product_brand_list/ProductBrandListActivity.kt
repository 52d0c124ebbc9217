/*
 * Shows a catalog's product list as a Moxy view backed by ProductListPresenter, with filter, sort,
 * low-rating and promotion bottom sheets in one layout binding. Presenter output arrives through
 * the ProductListView callbacks, which mostly forward to the product, filter and sort adapters or
 * switch views on and off. User input flows back from the adapters, for which this activity is the
 * click listener, and from buttons wired in onCreate, and each path ends in a presenter call. The
 * binding, adapters and sheet behaviors are lateinit and are all set in onCreate, so nothing may
 * touch them before it has run. Opening a subcatalog starts another instance of this same screen,
 * with the ids passed as intent extras.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListView
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductsHeader
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
import ru.talvorix.fixprice.application.catalog_product_list.ui.FilterAdapter
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListAdapter
import ru.talvorix.fixprice.application.catalog_product_list.ui.SortAdapter
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductListClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.databinding.CatalogProductBrandBinding
import ru.talvorix.fixprice.utils.ApplicationPage
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Minimum comment length for a low rating. Here it only fills the error text in
 * showErrorLenghtBtSendEvaluation; nothing in this file measures the comment.
 */
const val MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION = 15

/**
 * Implements the view and both listener interfaces itself, so the ProductListAdapter and
 * FilterAdapter built in onCreate call straight back into this object, and every tap they report
 * ends at a presenter method.
 */
class ProductBrandListActivity: RootActivity(), ProductListView, ProductListClickListener, FilterClickListener {

    /**
     * Read only inside the moxyPresenter factory below, so it has to be injected before presenter
     * is first accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<ProductListPresenter>

    /**
     * Moxy calls the factory when it has no presenter for this view and reuses that presenter
     * afterwards. The property is internal so that ProductBrandListPaginationListener can ask it
     * for loading and last-page state.
     */
    internal val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Set in initProductList. Reading this, or any other lateinit adapter or behavior below,
     * before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var mProductListAdapter: ProductListAdapter
    lateinit var mFilterListAdapter: FilterAdapter
    lateinit var mSortListAdapter: SortAdapter
    /**
     * Collapsing this sheet through cancel, apply or the dim view runs the callback from
     * setupFilter, which hands the adapter's onCancel() list back to the presenter.
     */
    lateinit var mFilterBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mSortBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Expanded by showBadRatingDialog. When the sheet collapses, its callback hides the keyboard
     * and empties the comment field.
     */
    private lateinit var badRatingViewSheetBehavior: BottomSheetBehavior<View>
    /**
     * Expanded by the promotion callback given to ProductListAdapter. The OK button or a tap on
     * its own dim view collapses it.
     */
    private lateinit var promotion7ViewSheetBehavior: BottomSheetBehavior<View>
    private lateinit var binding: CatalogProductBrandBinding
    /**
     * Holds the three star views in order. showStars hides stars by index, so index 0 must stay
     * the first star.
     */
    private lateinit var starsEvaluation: List<ImageView>

    /**
     * Passed to ProductListAdapter in initProductList, so it must already be injected when
     * onCreate reaches that call.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding comes first because every setup method and callback below reaches its views
        // through it.
        binding = CatalogProductBrandBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar.toolbar)
        // Uses the subCatalogName extra that openSubcatalog puts; if that extra is missing, the
        // title is null.
        setTitle(intent.getStringExtra("subCatalogName"))

        starsEvaluation = listOf(
            binding.badRatingLayout.star1BadEvaluation,
            binding.badRatingLayout.star2BadEvaluation,
            binding.badRatingLayout.star3BadEvaluation
        )

        // Pans the window instead of resizing it when the keyboard opens, for example over the
        // low-rating comment field.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Order matters here. setupFilter gives bg a click handler, and initListeners later
        // replaces it with one that collapses both the filter sheet and the low-rating sheet. The
        // promotion lambda in initProductList reads promotion7ViewSheetBehavior only when it is
        // tapped, so setting that behavior later in setupPromotiongDialog is enough.
        initProductList()
        setupFilter()
        setupSort()
        initListeners()
        setupBadRatingDialog()
        setupPromotiongDialog()
        binding.srtSearchView.setSearchHint(R.string.find_products_text)
    }

    /**
     * The last list passed to setActionDataDifCostBlock. It stays empty until that call, and
     * openDifCostDialog uses whatever it holds at tap time.
     */
    var listItemConditions: List<ConditionPromotionResponse> = emptyList()

    /**
     * Builds a new sheet on every tap, filled with the stored conditions. A link tap inside the
     * sheet only dismisses it; the url is not used.
     */
    private fun openDifCostDialog() {
        val difCostDialog: DifCostSheetDialog = DifCostSheetDialog()
        difCostDialog.listConditions = listItemConditions
        difCostDialog.setOnUrlClickListener(object : DifCostSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String?) {
                difCostDialog.dismiss()
            }
        })
        difCostDialog.show(supportFragmentManager, InfoBottomSheetDialog::class.java.simpleName)
    }

    /**
     * This method and showToolTip are empty, so calling them changes nothing on this screen.
     */
    override fun showPopupWindow(popupWindow: PopupWindow) {
    }

    override fun showToolTip() {
    }

    private fun setupFilter() {

        // The filter sheet shares the dim view bg with the low-rating sheet.
        mFilterBottomSheetBehavior = BottomSheetBehavior.from(binding.catalogFilterBottomsheet.filterBottomSheet)
        mFilterBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Every collapse, whatever caused it, hides bg and passes the adapter's onCancel()
            // result to presenter.swapFilterList. On apply, saveState runs before the collapse, so
            // this callback sees the state that was just saved. All other states are ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bg.visibility = View.GONE
                        presenter.swapFilterList(mFilterListAdapter.onCancel())
                    }
                    else -> {
                    }
                }
            }

            // Fades the dim view along with the sheet. At slideOffset 0.05 it stays GONE; at 0.5
            // it is VISIBLE with alpha 0.5. Below 0.06 it is GONE, so a nearly closed sheet leaves
            // no dim layer taking clicks.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bg.alpha = slideOffset
            }
        })
        // This button only asks the presenter. The adapter itself is cleared only when the
        // clearFilter() view method below is called.
        binding.catalogFilterBottomsheet.cleanBtn.setOnClickListener { presenter.clearFilter() }
        binding.catalogFilterBottomsheet.cancelBtn.setOnClickListener { mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        // The steps run in this order. The presenter first gets brands and prices as LongArrays,
        // plus the type list and both price flags. Then the adapter saves its state, then the
        // presenter applies the filter, and finally the collapse triggers swapFilterList in the
        // callback above.
        binding.catalogFilterBottomsheet.applyBtn.setOnClickListener {
            presenter.setFilter(
                mFilterListAdapter.selectedBrands.toLongArray(),
                mFilterListAdapter.selectedPrices.toLongArray(),
                mFilterListAdapter.dividedPrice,
                mFilterListAdapter.selectedTypes,
                mFilterListAdapter.specialPrice
            )
            mFilterListAdapter.saveState()
            presenter.applyFilters()
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Overwritten by the bg handler in initListeners, which runs later in onCreate.
        binding.bg.setOnClickListener { mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        // Created after the button handlers, which read mFilterListAdapter only when tapped, so
        // they find it already set.
        mFilterListAdapter = FilterAdapter(this, this)

        binding.catalogFilterBottomsheet.filterList.adapter = mFilterListAdapter
        // Lays filter chips out in rows that wrap onto new lines.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.catalogFilterBottomsheet.filterList.layoutManager = layoutManager
    }

    private fun setupSort() {
        mSortBottomSheetBehavior = BottomSheetBehavior.from(binding.catalogSortBottomsheet.sortBottomSheet)
        mSortBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only a collapse hides bgSort; while the sheet moves, onSlide controls it.
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.bgSort.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bgSort.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bgSort.alpha = slideOffset
            }
        })
        binding.bgSort.setOnClickListener { mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }

        // Picking a sort collapses the sheet and asks the presenter for products in that order.
        // The sort rows themselves change only through updateSortList.
        mSortListAdapter = SortAdapter(this) { sortViewState: SortViewState ->
            mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            presenter.getSortedProducts(sortViewState)
        }
        binding.catalogSortBottomsheet.sortList.adapter = mSortListAdapter
        binding.catalogSortBottomsheet.sortList.layoutManager = LinearLayoutManager(this)
    }

        /**
         * While a low rating is being sent, an overlay and a spinner appear, the send button is
         * disabled and its label is cleared so the spinner stands alone. Passing false restores
         * the label from resources.
         */
        override fun showProgressFromButtonBad(show: Boolean) {

            binding.badRatingLayout.viewBlockBadSend.visibility = if (show) View.VISIBLE else View.GONE
            binding.badRatingLayout.btSendBadMark.isEnabled = !show
            binding.badRatingLayout.pbLoadingBadSend.visibility = if (show) View.VISIBLE else View.GONE
            binding.badRatingLayout.btSendBadMark.text = if (show) "" else getString(R.string.send)
        }
    /**
     * Trims the stars to the mark before expanding, so the sheet opens already showing the chosen
     * rating.
     */
    override fun showBadRatingDialog(mark: Int) {
        showStars(mark)
        badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sets the message text with MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION on every call; show only
     * toggles the error border and text. The comment watcher in initListeners calls this with
     * false on every edit.
     */
    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        val textError = binding.badRatingLayout
        textError.textError.text = getString(R.string.minimum_message_length_in_case_of_poor_evaluation, MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION)
        textError.borderError.visibility = if (show) View.VISIBLE else View.GONE
        textError.textError.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Switches the sheet to its thank-you state. Most views become INVISIBLE rather than GONE, so
     * they keep their space and the sheet keeps its size; only the border is GONE. Nothing in this
     * file makes the stars, comment or button visible again.
     */
    override fun showSendingCompletedEvaluation() {
        val thanks = binding.badRatingLayout
        thanks.thankText.visibility = View.INVISIBLE
        thanks.border.visibility = View.GONE
        thanks.thankTextAfterEvaluation.visibility = View.VISIBLE
        for (star in starsEvaluation) {
            star.visibility = View.INVISIBLE
        }
        thanks.userComment.visibility = View.INVISIBLE
        thanks.btSendBadMark.visibility = View.INVISIBLE
        thanks.checkMark.visibility = View.VISIBLE
    }

    /**
     * The evaluation block is a row inside the product list, so this call and the ones below for
     * completion, visibility and rating all go to the product adapter.
     */
    override fun showProgressFromButtonEvaluation(show: Boolean) {
        mProductListAdapter.showProgressFromButtonEvaluation(show)
    }

    override fun evaluationCompleted() {
        mProductListAdapter.evaluationCompleted()
    }

    override fun openApplicationPage() {
        ApplicationPage(this).openApplicationPage()
    }

    override fun hideEvaluationBlock() {
        mProductListAdapter.hideEvaluationBlock()
    }

    /**
     * The position is the index in the adapter's list where the evaluation row is inserted.
     */
    override fun showEvaluationBlock(insertingPositionInTheList: Int) {
        mProductListAdapter.showEvaluationBlock(insertingPositionInTheList)
    }

    override fun addEvaluation(rating: Int) {
       mProductListAdapter.addEvaluation(rating)
    }

    /**
     * This method and addPromotion8OrderMore share one banner, and only the string resource
     * differs. Whichever runs last sets the title, and hidePromotion8 hides the banner.
     */
    override fun addPromotion8PlaceAnOrder(description: String) {
        val title = getString(R.string.description_promotion_8_place_an_order, description)
        binding.promotion8Block.visibility = View.VISIBLE
        binding.titlePromotion8.text = title
    }

    override fun addPromotion8OrderMore(description: String) {
        val title = getString(R.string.description_promotion_8_order_more, description)
        binding.promotion8Block.visibility = View.VISIBLE
        binding.titlePromotion8.text = title
    }

    override fun hidePromotion8() {
        binding.promotion8Block.visibility = View.GONE
    }

    /**
     * Colors every star, then hides the stars from index mark onward. With three stars, mark 1
     * hides indices 1 and 2 and leaves one star, mark 3 hides none, and mark 0 hides all. A
     * negative mark would index -1 and throw.
     */
    private fun showStars(mark: Int) {
        for (star in starsEvaluation) {
            star.setColorFilter(ContextCompat.getColor(this, R.color.yellow_star_rating))
        }
        for (i in mark until starsEvaluation.size) {
            starsEvaluation[i].visibility = View.GONE
        }
    }

    private fun setupBadRatingDialog() {
        badRatingViewSheetBehavior = BottomSheetBehavior.from(binding.badRatingLayout.badRatingLayout)
        // Added with addBottomSheetCallback, so this callback sits alongside any others on the
        // behavior.
        badRatingViewSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Hides the shared dim view and the keyboard and empties the comment, so the
                    // next low rating starts with a blank field.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bg.visibility = View.GONE
                        hideSoftInput()
                        binding.badRatingLayout.userComment.setText("")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The same fade as the filter sheet: hidden below 0.06, with alpha following the
                // slide offset.
                binding.bg.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bg.alpha = slideOffset
            }
        })
    }

    /**
     * The promotion sheet uses its own dim view, bgPromotion, separate from the bg used by the
     * filter and low-rating sheets.
     */
    private fun setupPromotiongDialog() {
        promotion7ViewSheetBehavior = BottomSheetBehavior.from(binding.promotionBottomsheet.promotion7BottomSheet)
        promotion7ViewSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bgPromotion.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bgPromotion.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bgPromotion.alpha = slideOffset
            }
        })
        // A tap on the dim view or on OK collapses the sheet, and the callback then hides
        // bgPromotion.
        binding.bgPromotion.setOnClickListener { promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.promotionBottomsheet.okBtn.setOnClickListener { promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }

    /**
     * Known errors get a warning dialog that OK closes. Any other report shows its message in a
     * long Snackbar, or nothing if the message is null.
     */
    override fun showErrorEvaluation(report: ErrorMessageV3) {
        if (report.knownError) {
            var message = report.message
            if (report.hasAdditionMessages()) {
                // If the report says it has additional messages but the map is null, the method
                // returns here and no dialog appears.
                val additionalMessages = report.additionalMessages ?: return
                // Only the mobileId entry is appended, after a space and a newline. For the
                // message "Error", the text becomes "Error \n" followed by the mobileId errors
                // joined by combineErrors. Other keys are dropped.
                if (additionalMessages.containsKey("mobileId")) {
                    message = message + " \n" + combineErrors(additionalMessages["mobileId"]!!)
                }
            }
            SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
                progressHelper.setBarColor(Color.parseColor("#A5DC86"))
                setContentText(message)
                setConfirmText("OK")
                setConfirmClickListener { cancel() }
                show()
            }
        } else {
            val message = report.message ?: return
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun initListeners() {

        // The button in the full-screen error block reloads everything through the presenter.
        binding.tryAgainBtn.setOnClickListener { presenter.reloadAll() }
        // Replaces the bg handler from setupFilter. A tap collapses both sheets that share bg and
        // clears the comment.
        binding.bg.setOnClickListener {
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.badRatingLayout.userComment.setText("")
        }
        // The comment is sent trimmed, so "  ok " arrives as "ok" and a comment of only spaces
        // arrives empty. The keyboard is hidden after the call.
        binding.badRatingLayout.btSendBadMark.setOnClickListener {
            val comment: String = binding.badRatingLayout.userComment.text.toString().trim()
            presenter.onSendBadMark(comment)

            Utils.hideKeyboardFrom(this, binding.badRatingLayout.userComment)
        }
        // Any edit removes the length error, so it stays visible only until the user types again.
        binding.badRatingLayout.userComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showErrorLenghtBtSendEvaluation(false)
            }
        })
        // The keyboard's Done action sends the same trimmed comment as the button and returns true
        // to consume the action. Any other action returns false and keeps its default handling.
        binding.badRatingLayout.userComment.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                val comment: String = binding.badRatingLayout.userComment.text.toString().trim()
                presenter.onSendBadMark(comment)
                return@setOnEditorActionListener true
            }
            false
        }
        // The dif block opens the conditions sheet built in openDifCostDialog.
        binding.difNotificationCatalogProduct.difBlock.setOnClickListener { openDifCostDialog() }
    }

    fun initProductList() {
        // The callbacks are positional. A rating tap goes to onActionEvaluateClick, and a mark
        // change goes to updateBlockEvaluation. Closing the block stores "hide" under
        // show_block_evaluation_category in shared preferences and removes the row. The last
        // lambda expands the promotion sheet.
        mProductListAdapter = ProductListAdapter(
            this,
            GlideApp.with(this),
            this,
            { rating -> presenter.onActionEvaluateClick(rating) },
            { mark -> presenter.updateBlockEvaluation(mark) },
            { SharedPrefsUtils.setStringPreference(this, "show_block_evaluation_category", "hide")
            mProductListAdapter.hideEvaluationBlock() },
            userAgeConfirmationModel,
            { promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        )
        // The auth link in the list opens sign-in, and a spec-price tap is reported to the
        // presenter.
        mProductListAdapter.onAuthLinkClick = { openLoginActivity() }
        mProductListAdapter.onSpecPriceClick = { presenter.onSpecPriceClick() }

        binding.mainRecyclerView.apply {
            val layoutManager = LinearLayoutManager(this@ProductBrandListActivity)
            this.layoutManager = layoutManager
            // A fixed size lets RecyclerView skip measuring itself again when the adapter's
            // content changes. Change animations are turned off so that rows rebound by
            // updateProduct swap in place without a cross-fade.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mProductListAdapter
            // Any touch on the list hides the keyboard. Returning false leaves the touch to the
            // list, so scrolling still works.
            setOnTouchListener { _, _ ->
                hideSoftInput()
                false
            }
            // Loads the next page near the end of the list, while the presenter is neither
            // loading nor on the last page
            addOnScrollListener(ProductBrandListPaginationListener(layoutManager, this@ProductBrandListActivity))
        }
    }

    /**
     * Subscribes the search view's text stream on every resume, not just once per creation.
     */
    override fun onResume() {
        super.onResume()
        presenter.searchSubscribe(binding.srtSearchView.getRxTextListener())
    }

    /**
     * While loading, the list is INVISIBLE rather than GONE, so it keeps its layout. Both branches
     * hide the error block.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.mainRecyclerView.visibility = View.INVISIBLE
            binding.errorBlock.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.errorBlock.visibility = View.GONE
            binding.mainRecyclerView.visibility = View.VISIBLE
        }

    }

    /**
     * Shows the full-screen error, whose button calls reloadAll. showListError below shows an
     * error inside the list instead.
     */
    override fun showError(message: String) {
        binding.errorBlock.visibility = View.VISIBLE
        binding.mainRecyclerView.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.GONE
        binding.errorText.text = message
    }

    override fun showListError() {
        mProductListAdapter.showError(getString(R.string.base_error_text))
    }

    /**
     * Also hides the keyboard after refreshing the row.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        mProductListAdapter.updateProduct(productViewState)
        hideSoftInput()
    }

    /**
     * toMutableList gives the adapter a new list instead of the caller's, and the layout animation
     * replays after each swap.
     */
    override fun swapItems(items: List<BaseViewState>) {
        mProductListAdapter.swapList(items.toMutableList())
        binding.mainRecyclerView.scheduleLayoutAnimation()
    }

    /**
     * Appends a page of products and replays the layout animation, as swapItems does.
     */
    override fun addProducts(products: List<ProductViewState>, productsHeader: ProductsHeader) {
        mProductListAdapter.addProducts(products.toMutableList(), productsHeader)
        binding.mainRecyclerView.scheduleLayoutAnimation()
    }

    override fun hideAll() {
        mProductListAdapter.hideAll()
    }

    override fun notifyProductsChanged() {
        mProductListAdapter.notifyProductsChanged()
    }

    override fun swapSubCatalogs(subcatalogs: List<SubCatalogViewState>) {
        mProductListAdapter.swapSubCatalogs(subcatalogs.toMutableList())
    }

    override fun showEmpty(message: String, isFilter: Boolean) {
        mProductListAdapter.showEmpty(message, isFilter)
    }

    override fun hideProducts() {
        mProductListAdapter.hideProductsList()
    }

    /**
     * Refreshes the search view's clear button.
     */
    override fun updateCleanButton() {
        binding.srtSearchView.updateCleanButton()
    }

    override fun expandSubcatalogs() {
        mProductListAdapter.expandSubList()
    }

    override fun setFilterCount(count: Int) {
        mProductListAdapter.setFilterCount(count)
    }

    override fun setCategoryName(parentCategoryName: String, subcategoryName: String) {
        mProductListAdapter.setCategoryName(parentCategoryName, subcategoryName)
    }

    override fun showSortFilterHeader() {
        mProductListAdapter.showSortFilterHeader()
    }

    override fun updateSortList(items: List<SortViewState>) {
        mSortListAdapter.swapList(items)
    }

    /**
     * When hidden, GONE removes the block from the layout entirely.
     */
    override fun showDifCostBlock(show: Boolean) {
        if(show) {
            binding.difNotificationCatalogProduct.difBlock.visibility = View.VISIBLE
        } else {
            binding.difNotificationCatalogProduct.difBlock.visibility = View.GONE
        }
    }

    /**
     * This setter and the two below write the same text view, so the last call wins: free, an
     * amount still needed for free, or a price with a discount.
     */
    override fun setFreeTitleDifCost() {
        binding.difNotificationCatalogProduct.difDescription.text = getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        binding.difNotificationCatalogProduct.difDescription.text = getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        binding.difNotificationCatalogProduct.difDescription.text = getString(R.string.dif_cost_description, price, discount)
    }

    /**
     * Only stores the list; it is read when the dif block is tapped.
     */
    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        listItemConditions = listConditions
    }

    /**
     * 3000 is a custom duration in milliseconds, and the Snackbar is anchored to parentView.
     */
    override fun showMaxProductsCountNotification() {
        Snackbar.make(binding.parentView, getString(R.string.products_max_count_notification), 3000).show()
    }

    /**
     * A progress row inside the list for page loads, unlike the full-screen showProgress.
     */
    override fun showListProgress(show: Boolean) {
        if (show) {
            mProductListAdapter.showProgress()
        } else {
            mProductListAdapter.hideProgress()
        }
    }

    /**
     * Replaces the subCatalogName title set in onCreate.
     */
    override fun setWindowTitle(titleBrand: String) {
        setSupportActionBar(binding.toolbar.toolbar)
        setTitle(titleBrand)
    }

    /**
     * Adapter callbacks from here on pass the tapped item unchanged to the presenter, some under
     * other names, such as onInCartBtnClicked to onAddInCartClick and onMinusBtnClicked to
     * reduceProductCount.
     */
    override fun onFullCartBtnClicked(productViewState: ProductViewState) {
        presenter.onFullCartBtnClicked(productViewState)
    }

    override fun onProductClicked(productViewState: ProductViewState) {
        presenter.onProductClicked(productViewState)
    }

    override fun onInCartBtnClicked(productViewState: ProductViewState) {
        presenter.onAddInCartClick(productViewState)
    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) {
        presenter.reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: ProductViewState) {
        presenter.increaseProductCount(productViewState)
    }

    override fun onMoreCategoriesClick() {
        presenter.expandSubcatalogs()
    }

    /**
     * Opens the sort sheet, and its dim view appears as it slides up.
     */
    override fun onSortClick() {
        mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * These filter taps only report to the presenter. The chips change when the select or deselect
     * methods below reach the adapter.
     */
    override fun onFilterPriceClicked(priceViewState: FilterPriceViewState) {
        presenter.selectPrice(priceViewState)
    }

    override fun onBrandClicked(brandViewState: FilterBrandViewState) {
        presenter.selectBrand(brandViewState)
    }

    override fun onDividedPriceClicked(dividedPriceViewState: FilterDividedPriceViewState) {
        presenter.selectDividedPrice(dividedPriceViewState)
    }

    override fun onSpecialPriceClicked(specialPriceViewState: FilterSpecialPriceViewState) {
        presenter.selectSpecialPrice(specialPriceViewState)
    }

    override fun onTypeClicked(typeViewState: FilterTypeViewState) {
        presenter.typeSelectChanged(typeViewState)
    }

    /**
     * Takes a snapshot of the adapter state each time the sheet opens, as the apply button also
     * does.
     */
    override fun onFilterClick() {
        mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mFilterListAdapter.saveState()
    }

    /**
     * The in-list try-again button calls tryAgain, while the full-screen one calls reloadAll.
     */
    override fun onTryAgainBtnClicked() {
        presenter.tryAgain()
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        presenter.onAmountChange(productViewState, newAmount)
    }

    override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
        presenter.onFavoriteClicked(productViewState)
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        presenter.onDeleteProductFromCart(productViewState)
    }

    override fun onSubCatalogClicked(subcatalog: Subcatalog) {
        presenter.onSubcatalogClicked(subcatalog)
    }

    /**
     * Opens another instance of this screen. The subcatalog id goes into both catalogId and
     * subCatalogId, and the title goes into subCatalogName, which onCreate uses as the title. For
     * example, id 42 titled Tea gives 42, 42 and "Tea", and a null id becomes -1 in both id
     * extras.
     */
    override fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog) {
        val subCatalogId = subcatalog.id ?: -1
        val subCatalogName = subcatalog.title
        val arg: MutableMap<String, Any> = HashMap()

        if (subCatalogId != -1L) {
            arg["id"] = subCatalogId
        }
        if (subCatalogName != null) {
            arg["name"] = subCatalogName
        }

        val intent = Intent(this, ProductBrandListActivity::class.java)
        intent.putExtra("catalogId", subCatalogId)
        intent.putExtra("subCatalogId", subCatalogId)
        intent.putExtra("subCatalogName", subcatalog.title)
        startActivity(intent)
    }

    /**
     * Replaces every chip with the list from the presenter.
     */
    override fun swapFilterList(filterStates: List<FilterBaseViewState>) {
        mFilterListAdapter.swapList(filterStates)
    }

    /**
     * Each method from here mirrors a presenter decision into the filter adapter.
     * typeSelectChanged carries the new state as a flag instead of using a select and deselect
     * pair.
     */
    override fun selectPrice(priceViewState: FilterPriceViewState) {
        mFilterListAdapter.selectPrice(priceViewState)
    }

    override fun selectBrand(brandViewState: FilterBrandViewState) {
        mFilterListAdapter.selectBrand(brandViewState)
    }

    override fun selectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        mFilterListAdapter.selectDividerPrice(dividedPriceViewState)
    }

    override fun selectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        mFilterListAdapter.selectSpecialPrice(specialPriceViewState)
    }

    /**
     * Resets the chips through the adapter's clear().
     */
    override fun clearFilter() {
        mFilterListAdapter.clear()
    }

    override fun deselectPrice(priceViewState: FilterPriceViewState) {
        mFilterListAdapter.deselectPrice(priceViewState)
    }

    override fun deselectBrand(brandViewState: FilterBrandViewState) {
        mFilterListAdapter.deselectBrand(brandViewState)
    }

    override fun typeSelectChanged(typeViewState: FilterTypeViewState, isSelect: Boolean) {
        mFilterListAdapter.typeSelectChanged(typeViewState, isSelect)
    }

    override fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        mFilterListAdapter.deselectDividerPrice(dividedPriceViewState)
    }

    override fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        mFilterListAdapter.deselectSpecialPrice(specialPriceViewState)
    }

    /**
     * Passes the active sort to the product adapter.
     */
    override fun setSortedType(type: SortType) {
        mProductListAdapter.setSortedType(type)
    }

    /**
     * The three age prompts differ only in the factory used to create them.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForCart() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToFavorites())
    }

    /**
     * All three age prompts use the same tag, AgeAlertDialogFragment.
     */
    private fun show(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(supportFragmentManager, "AgeAlertDialogFragment")
    }

    /**
     * Opens product details for the product's id.
     */
    override fun openProduct(productViewState: ProductViewState) {
        startActivity(ProductActivity.newIntent(this, productViewState.product.id))
    }

    /**
     * The product id travels as a String extra, not as an Int.
     */
    override fun openChoosePickupActivity(productId: Int){
        val intent = Intent(this, ChoosePickupActivity::class.java)
        intent.putExtra("productId", productId.toString())
        startActivity(intent)
    }

    /**
     * Clears the query, then refreshes the clear button for the now empty field.
     */
    override fun cleanSearchField() {
        binding.srtSearchView.clearQueryText()
        binding.srtSearchView.updateCleanButton()
    }

    /**
     * The signed-in variant: title and body come from resources, and there is no link handler.
     */
    override fun showAuthSpecPriceInfo() {
        val title = getString(R.string.spec_price_title)
        val subTitle = getString(R.string.spec_description_auth_long)
        InfoBottomSheetDialog().apply {
            setTitle(title)
            setContent(subTitle)
        }.show(supportFragmentManager, InfoBottomSheetDialog::class.java.simpleName)
    }

    /**
     * The signed-out variant, with a fixed title string. A link tap opens sign-in first and then
     * dismisses the sheet through this@apply.
     */
    override fun showUnAuthSpecPriceInfo() {
        val content = getString(R.string.spec_description_unauth_long)
        InfoBottomSheetDialog().apply {
            setTitle("Спец цена по карте")
            setContent(content)
            setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener {
                override fun onUrlClick(url: String?) {
                    openLoginActivity()
                    this@apply.dismiss()
                }
            })
        }.show(supportFragmentManager, InfoBottomSheetDialog::class.java.simpleName)
    }

    override fun setHideSpecPriceSticker(hide: Boolean) {
        mProductListAdapter.hideSpecPriceSticker = hide
    }

    override fun setLoginStatusForList(isLogin: Boolean) {
        mProductListAdapter.isLogin = isLogin
    }

    /**
     * Public so that ProductBrandListInfoUrlClickListener and the adapter's auth link can open the
     * sign-in screen.
     */
    fun openLoginActivity() {
        startActivity(Intent(this, RegistrationAuthWithPasswordActivity::class.java))
    }

    /**
     * Hides the keyboard, sets RESULT_CANCELED for any caller waiting on a result, and finishes.
     * The returned false does not keep the screen open, because finish() has already been called.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }
}
