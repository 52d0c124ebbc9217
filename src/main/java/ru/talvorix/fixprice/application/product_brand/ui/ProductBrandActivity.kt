/*
 * Shows a product list as a Moxy view of ProductBrandPresenter, using the same layout binding,
 * adapters and bottom sheets for filter, sort, low rating and promotion as
 * ProductBrandListActivity. Presenter calls arrive through ProductBrandListView and are mostly
 * forwarded to the product, filter and sort adapters. Taps travel back from the adapters, for
 * which this activity is the listener, and from buttons wired in onCreate, and each ends in a
 * presenter call. The screen also has a server error block with its own retry, and a subcatalog
 * tap opens ProductBrandListActivity rather than another instance of this screen.
 */
package ru.talvorix.fixprice.application.product_brand.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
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
import ru.talvorix.fixprice.application.product_brand.mvp.ProductBrandListView
import ru.talvorix.fixprice.application.product_brand.mvp.ProductBrandPresenter
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity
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
 * Intent extra key names; CATALOG_NAME equals the key that onCreate reads for the title.
 */
const val BRAND_ID = "brandId"
const val CATALOG_NAME = "catalogName"

/**
 * As the listener for both adapters, this class receives every tap from the list rows and filter
 * chips.
 */
class ProductBrandActivity : RootActivity(),
    ProductBrandListView,
    ProductListClickListener,
    FilterClickListener {

    /**
     * Expanded by showBadRatingDialog. When the sheet collapses, its callback empties the comment
     * and hides the keyboard.
     */
    private lateinit var badRatingViewSheetBehavior: BottomSheetBehavior<View>
    private lateinit var binding: CatalogProductBrandBinding
    private lateinit var mSortBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var promotion7ViewSheetBehavior: BottomSheetBehavior<View>

    /**
     * Moxy builds the presenter from presenterProvider on first need and reuses it afterwards. It
     * is internal so ProductBrandPaginationListener can query loading and last-page state. The
     * factory runs lazily, so declaring this before the injected provider does not matter.
     */
    internal val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<ProductBrandPresenter>

    /**
     * Set in setupFilter. Like the other lateinit fields, reading it before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mFilterBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var mFilterListAdapter: FilterAdapter
    lateinit var mProductListAdapter: ProductListAdapter
    /**
     * Handed to ProductListAdapter in initProductList, so it must already be injected at that
     * point.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel
    lateinit var mSortListAdapter: SortAdapter
    /**
     * The three star views in order; showStars hides stars by index from the mark onward.
     */
    private lateinit var starsEvaluation: List<ImageView>
    /**
     * Holds the conditions stored by setActionDataDifCostBlock. It stays empty until that call,
     * and openDifCostDialog reads it at tap time.
     */
    var listItemConditions: List<ConditionPromotionResponse> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every setup call below reaches its views through this binding, so it is created first.
        binding = CatalogProductBrandBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar.toolbar)
        // The title comes from the catalogName extra, and it is null when the extra is missing.
        setTitle(getIntent().getStringExtra("catalogName"))
        this.starsEvaluation = listOf(
            binding.badRatingLayout.star1BadEvaluation,
            binding.badRatingLayout.star2BadEvaluation,
            binding.badRatingLayout.star3BadEvaluation
        )
        window?.setSoftInputMode(32)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // initListeners runs after setupFilter, so the bg click handler it sets is the one that
        // stays.
        initProductList()
        setupFilter()
        setupSort()
        initListeners()
        setupBadRatingDialog()
        setupPromotiongDialog()
        binding.srtSearchView.setSearchHint(
            R.string.find_products_text
        )
    }

    /**
     * Builds a new sheet on each tap, filled with the current conditions.
     */
    private fun openDifCostDialog() {
        val infoBottomSheetDialog = DifCostSheetDialog()
        infoBottomSheetDialog.listConditions = listItemConditions
        // A link tap only dismisses the sheet, through ProductBrandDifCostUrlClickListener.
        infoBottomSheetDialog.setOnUrlClickListener(ProductBrandDifCostUrlClickListener(infoBottomSheetDialog))
        infoBottomSheetDialog.show(getSupportFragmentManager(), "InfoBottomSheetDialog")
    }

    private fun setupFilter() {
        this.mFilterBottomSheetBehavior = BottomSheetBehavior.from(binding.catalogFilterBottomsheet.filterBottomSheet)
        mFilterBottomSheetBehavior.setBottomSheetCallback(
            object : BottomSheetCallback() {
                // The dim view follows the slide: at offset 0.05 it is GONE, at 0.5 it is VISIBLE
                // with alpha 0.5. Below 0.06 it is hidden, so a nearly closed sheet leaves no dim
                // layer taking clicks.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    binding.bg.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                    binding.bg.setAlpha(slideOffset)
                }

                // Any collapse hides bg and sends the adapter's onCancel() list to
                // presenter.swapFilterList. After apply, saveState has already run by then.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.bg.visibility = View.GONE
                        presenter.swapFilterList(mFilterListAdapter.onCancel())
                    }
                }
            })
        // Only asks the presenter. The chips reset when the clearFilter() view method reaches the
        // adapter.
        binding.catalogFilterBottomsheet.cleanBtn.setOnClickListener { _: View? ->
            presenter.clearFilter()
        }
        binding.catalogFilterBottomsheet.cancelBtn.setOnClickListener { _: View? ->
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The order is: the presenter gets brands and prices as LongArrays plus the type list and
        // both flags, then the adapter saves its state, then the presenter applies the filter, and
        // the collapse finally fires the swap in the callback above.
        binding.catalogFilterBottomsheet.applyBtn.setOnClickListener { _: View? ->
            presenter.setFilter(
                mFilterListAdapter.selectedBrands.toLongArray(),
                mFilterListAdapter.selectedPrices.toLongArray(),
                mFilterListAdapter.dividedPrice,
                mFilterListAdapter.selectedTypes, mFilterListAdapter.specialPrice
            )
            mFilterListAdapter.saveState()
            presenter.applyFilters()
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Replaced later in onCreate by the bg handler in initListeners.
        binding.bg.setOnClickListener { _: View? ->
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The button handlers above read mFilterListAdapter only when tapped, so creating it here
        // is early enough.
        this.mFilterListAdapter = FilterAdapter(this, this)
        binding.catalogFilterBottomsheet.filterList.adapter = mFilterListAdapter
        val flexboxLayoutManager =
            FlexboxLayoutManager(this, 0, 1)
        binding.catalogFilterBottomsheet.filterList.layoutManager = flexboxLayoutManager
    }

    private fun setupSort() {
        this.mSortBottomSheetBehavior =
            BottomSheetBehavior.from(binding.catalogSortBottomsheet.sortBottomSheet)
        mSortBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bgSort.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bgSort.setAlpha(slideOffset)
            }

            // Only a collapse hides bgSort; while the sheet moves, onSlide controls it.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bgSort.visibility = View.GONE
                }
            }
        })
        binding.bgSort.setOnClickListener { _: View? ->
            mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Picking a sort collapses the sheet and asks the presenter for products in that order.
        // The rows change only through updateSortList.
        this.mSortListAdapter = SortAdapter(
            this
        ) { it: SortViewState ->
            mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            presenter.getSortedProducts(it)
        }
        binding.catalogSortBottomsheet.sortList.adapter = mSortListAdapter
        binding.catalogSortBottomsheet.sortList.layoutManager =
            LinearLayoutManager(this)
    }

    override fun showMaxProductsCountNotification() {
        // 3000 is a custom duration in milliseconds, and the Snackbar is anchored to parentView.
        Snackbar.make(
            binding.parentView,
            getString(R.string.products_max_count_notification),
            3000
        ).show()
    }

    /**
     * While a low rating is being sent, the overlay and spinner show, the button is disabled and
     * its label is blank. Passing false restores the send label.
     */
    override fun showProgressFromButtonBad(show: Boolean) {
        binding.badRatingLayout.viewBlockBadSend.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.badRatingLayout.btSendBadMark.isEnabled = !show
        binding.badRatingLayout.pbLoadingBadSend.visibility =
            if (!show) View.GONE else View.VISIBLE
        binding.badRatingLayout.btSendBadMark.text =
            if (!show) getString(R.string.send) else ""
    }

    /**
     * Trims the stars to the mark before the sheet expands.
     */
    override fun showBadRatingDialog(mark: Int) {
        showStars(mark)
        badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The 15 only fills the message text, and nothing in this file measures the comment. show
     * toggles the border and the text, and the comment watcher calls this with false on every
     * edit.
     */
    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        binding.badRatingLayout.textError.text =
            getString(R.string.minimum_message_length_in_case_of_poor_evaluation, 15)
        binding.badRatingLayout.borderError.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.badRatingLayout.textError.visibility =
            if (!show) View.GONE else View.VISIBLE
    }

    /**
     * Switches to the thank-you state. Most views turn INVISIBLE so they keep their space, and
     * only the border is GONE. Nothing here shows the stars, comment or button again.
     */
    override fun showSendingCompletedEvaluation() {
        binding.badRatingLayout.thankText.visibility = View.INVISIBLE
        binding.badRatingLayout.border.visibility = View.GONE
        binding.badRatingLayout.thankTextAfterEvaluation.visibility = View.VISIBLE
        for (image in this.starsEvaluation) {
            image.visibility = View.INVISIBLE
        }
        binding.badRatingLayout.userComment.visibility =
            View.INVISIBLE
        binding.badRatingLayout.btSendBadMark.visibility =
            View.INVISIBLE
        binding.badRatingLayout.checkMark.visibility = View.VISIBLE
    }

    /**
     * The evaluation block is a row in the product list, so this call and the evaluation calls
     * below go to the product adapter.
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
     * The position is where the adapter inserts the evaluation row in its list.
     */
    override fun showEvaluationBlock(insertingPositionInTheList: Int) {
        mProductListAdapter.showEvaluationBlock(insertingPositionInTheList)
    }

    override fun addEvaluation(rating: Int) {
        mProductListAdapter.addEvaluation(rating)
    }

    /**
     * Shares one banner with addPromotion8OrderMore, and only the string resource differs. The
     * last call sets the title, and hidePromotion8 hides the banner.
     */
    override fun addPromotion8PlaceAnOrder(description: String) {
        val title = getString(
            R.string.description_promotion_8_place_an_order, description
        )
        binding.promotion8Block.visibility = View.VISIBLE
        binding.titlePromotion8.text = title
    }

    override fun addPromotion8OrderMore(description: String) {
        val title = getString(
            R.string.description_promotion_8_order_more, description
        )
        binding.promotion8Block.visibility = View.VISIBLE
        binding.titlePromotion8.text = title
    }

    override fun hidePromotion8() {
        binding.promotion8Block.visibility = View.GONE
    }

    /**
     * Colors all the stars, then hides them from index mark to the end. With three stars, mark 2
     * hides index 2 only, mark 0 hides all, and mark 3 or more hides none. A negative mark would
     * index -1 and throw.
     */
    private fun showStars(mark: Int) {
        for (item in this.starsEvaluation) {
            item.setColorFilter(ContextCompat.getColor(this, R.color.yellow_star_rating))
        }
        var i = mark
        val length = this.starsEvaluation.size
        while (i < length) {
            this.starsEvaluation[i].visibility = View.GONE
            i++
        }
    }

    private fun setupBadRatingDialog() {
        badRatingViewSheetBehavior = BottomSheetBehavior.from(binding.badRatingLayout.badRatingLayout)
        // Shares the dim view bg with the filter sheet, so the same fade applies.
        badRatingViewSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bg.setAlpha(slideOffset)
            }

            // Empties the comment on collapse, so the next low rating starts with a blank field,
            // and hides the keyboard.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bg.visibility = View.GONE
                    hideSoftInput()
                    binding.badRatingLayout.userComment.setText("")
                }
            }
        })
    }

    /**
     * The promotion sheet has its own dim view, bgPromotion, separate from bg.
     */
    private fun setupPromotiongDialog() {
        promotion7ViewSheetBehavior = BottomSheetBehavior.from(binding.promotionBottomsheet.promotion7BottomSheet)
        promotion7ViewSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bgPromotion.visibility =
                    if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.bgPromotion.setAlpha(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bgPromotion.visibility = View.GONE
                }
            }
        })
        // A tap on the dim view or on OK collapses the sheet, and the callback then hides
        // bgPromotion.
        binding.bgPromotion.setOnClickListener { _: View? ->
            promotion7ViewSheetBehavior.state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
        val okBtn = binding.promotionBottomsheet.okBtn
        okBtn.setOnClickListener { _: View? ->
            promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Known errors get a warning dialog that OK closes. Any other report shows a long Snackbar, or
     * nothing when its message is null.
     */
    override fun showErrorEvaluation(report: ErrorMessageV3) {
        if (report.knownError) {
            var errorMessage = report.message
            if (report.hasAdditionMessages()) {
                // If the report says it has additional messages but the map is null, the method
                // returns here without showing anything.
                val additionalMessages = report.additionalMessages ?: return
                // Only mobileId is appended, after a space and a newline. For the message "Error",
                // the text becomes "Error \n" followed by the combined mobileId errors. Other keys
                // are dropped.
                if (additionalMessages.containsKey("mobileId")) {
                    val combinedErrorMessages = additionalMessages.get("mobileId")
                    errorMessage += " \n" + combinedErrorMessages!!.combineErrors()
                }
            }
            SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
                progressHelper.barColor = Color.parseColor("#A5DC86")
                setContentText(errorMessage)
                setConfirmText("OK")
                setConfirmClickListener { cancel() }
                show()
            }
        } else {
            val errorMessage = report.message ?: return
            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG).show()
        }
    }

    fun initProductList() {
        // The callbacks are positional: rating tap, mark update, closing the evaluation block, and
        // expanding the promotion sheet.
        mProductListAdapter = ProductListAdapter(
            this, GlideApp.with(this), this,
            { index -> presenter.onActionEvaluateClick(index) },
            { position -> presenter.updateBlockEvaluation(position) },
            {
                // Storing "hide" under show_block_evaluation_category in shared preferences
                // records the dismissal before the row is removed from the list.
                SharedPrefsUtils.setStringPreference(this, "show_block_evaluation_category", "hide")
                mProductListAdapter.hideEvaluationBlock()
            },
            userAgeConfirmationModel,
            { promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED })

        // The list's auth link opens sign-in, and a spec-price tap is reported to the presenter.
        mProductListAdapter.onAuthLinkClick = { openLoginActivity() }
        mProductListAdapter.onSpecPriceClick = { presenter.onSpecPriceClick() }

        val layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerView.layoutManager = layoutManager
        // A fixed size lets RecyclerView skip measuring itself again on adapter changes. Change
        // animations are off so rows rebound by updateProduct do not cross-fade.
        binding.mainRecyclerView.setHasFixedSize(true)
        val itemAnimator = binding.mainRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.mainRecyclerView.adapter = mProductListAdapter

        // Touching the list hides the keyboard. Returning false leaves the event to the list so it
        // still scrolls.
        binding.mainRecyclerView.setOnTouchListener { _, _ ->
            hideSoftInput()
            false
        }

        // Pages load through ProductBrandPaginationListener, which asks this activity's presenter
        // whether it is loading or on its last page.
        binding.mainRecyclerView.addOnScrollListener(
            ProductBrandPaginationListener(
                layoutManager,
                this
            )
        )
    }

    private fun initListeners() {
        // The full-screen error block's button reloads everything.
        binding.tryAgainBtn.setOnClickListener {
            presenter.reloadAll()
        }
        // Replaces the bg handler from setupFilter. A tap collapses the low-rating sheet and
        // clears the comment.
        binding.bg.setOnClickListener {
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.badRatingLayout.userComment.setText("")
        }
        // Sends the comment trimmed, so "  ok " arrives as "ok", and hides the keyboard after the
        // call.
        binding.badRatingLayout.btSendBadMark.setOnClickListener {
            presenter.onSendBadMark(
                binding.badRatingLayout.userComment.text.toString().trim()
            )
            Utils.hideKeyboardFrom(this, binding.badRatingLayout.userComment)
        }
        // Any edit removes the length error until the next failed send.
        binding.badRatingLayout.userComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                showErrorLenghtBtSendEvaluation(false)
            }
        })
        // Done on the keyboard sends the same trimmed comment and consumes the action. Other
        // actions return false and keep their default handling.
        binding.badRatingLayout.userComment.setOnEditorActionListener { v, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                presenter.onSendBadMark(
                    binding.badRatingLayout.userComment.text.toString().trim()
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.difNotificationCatalogProduct.difBlock.setOnClickListener {
            openDifCostDialog()
        }
        // The server error block retries with reloadProducts, not with reloadAll like the
        // full-screen error.
        binding.serverTryAgainBtn.setOnClickListener {
            presenter.reloadProducts()
        }
    }

    /**
     * The search stream is subscribed on every resume, not just once per creation.
     */
    override fun onResume() {
        super.onResume()
        presenter.searchSubscribe(binding.srtSearchView.rxTextListener)
    }

    /**
     * Both branches hide both error blocks. While loading, the list is INVISIBLE so it keeps its
     * layout.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.mainRecyclerView.visibility = View.INVISIBLE
            binding.errorBlock.visibility = View.GONE
            binding.serverErrorBlock.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.errorBlock.visibility = View.GONE
            binding.serverErrorBlock.visibility = View.GONE
            binding.mainRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Full-screen error; showListError below shows an error inside the list instead.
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
     * This method and the two below reuse the server error block with different text. A timeout or
     * server error shows the retry button; an empty result hides it.
     */
    override fun showSocketTimeout() {
        binding.serverErrorBlock.visibility = View.VISIBLE
        binding.serverTryAgainBtn.visibility = View.VISIBLE
        binding.serverErrorText.text = getString(R.string.error_no_internet)
    }

    override fun showServerError(error: String) {
        binding.serverErrorBlock.visibility = View.VISIBLE
        binding.serverTryAgainBtn.visibility = View.VISIBLE
        binding.serverErrorText.text = error
    }

    override fun showEmptyResult() {
        binding.serverErrorBlock.visibility = View.VISIBLE
        binding.serverTryAgainBtn.visibility = View.GONE
        binding.serverErrorText.text = getString(R.string.products_not_found)
    }

    /**
     * Also hides the keyboard after the row is refreshed.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        mProductListAdapter.updateProduct(productViewState)
        hideSoftInput()
    }

    /**
     * The adapter gets a new mutable copy of the list, and the layout animation replays after each
     * swap.
     */
    override fun swapItems(items: List<BaseViewState>) {
        mProductListAdapter.swapList(items.toMutableList())
        binding.mainRecyclerView.scheduleLayoutAnimation()
    }

    /**
     * Appends a page and replays the layout animation, as swapItems does.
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
     * When hidden, GONE removes the block from the layout.
     */
    override fun showDifCostBlock(show: Boolean) {
        binding.difNotificationCatalogProduct.difBlock.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * This setter and the two below write the same text view, so the last call decides the text.
     */
    override fun setFreeTitleDifCost() {
        binding.difNotificationCatalogProduct.difDescription.text =
            getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        binding.difNotificationCatalogProduct.difDescription.text =
            getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        binding.difNotificationCatalogProduct.difDescription.text =
            getString(R.string.dif_cost_description, price, discount)
    }

    /**
     * Only stores the list; openDifCostDialog reads it when the dif block is tapped.
     */
    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        this.listItemConditions = listConditions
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
     * Passes the filter button's visibility to the product adapter.
     */
    override fun showFilterBtn(show: Boolean) {
        mProductListAdapter.showFilterBtn(show)
    }

    /**
     * The adapter callbacks from here on pass the item unchanged to the presenter, some under
     * other names, such as onInCartBtnClicked to onAddInCartClick and onPlusButtonClicked to
     * increaseProductCount.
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
     * Snapshots the adapter state each time the sheet opens, as apply also does.
     */
    override fun onFilterClick() {
        mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mFilterListAdapter.saveState()
    }

    /**
     * The in-list retry calls tryAgain, unlike the two block-level retry buttons.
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
     * Opens ProductBrandListActivity, not this screen. The id goes into both catalogId and
     * subCatalogId, and the title into subCatalogName, which that screen shows as its title. For
     * example, id 7 titled Tea gives 7, 7 and "Tea".
     */
    override fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog) {
        // A null id becomes -1L, which is the default ProductBrandListBindingModule uses for a
        // missing id.
        val catalogId = if (subcatalog.id != null) subcatalog.id!! else -1L

        val eventProperties = HashMap<String, Any>()
        if (catalogId != -1L) {
            eventProperties["id"] = catalogId
        }
        if (subcatalog.title != null) {
            eventProperties["name"] = subcatalog.title!!
        }

        val intent = Intent(this, ProductBrandListActivity::class.java)
        intent.putExtra("catalogId", catalogId)
        intent.putExtra("subCatalogId", catalogId)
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
     * This method and the select and deselect methods below mirror presenter decisions into the
     * filter adapter. typeSelectChanged carries the state as a flag instead.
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

    override fun setSortedType(type: SortType) {
        mProductListAdapter.setSortedType(type)
    }

    /**
     * The three age prompts differ only in their factory method.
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
     * All three age prompts share the tag AgeAlertDialogFragment.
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
     * The product id is sent as a String extra, not as an Int.
     */
    override fun openChoosePickupActivity(productId: Int) {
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
     * The signed-in variant has its title and body from resources and no link handler.
     */
    override fun showAuthSpecPriceInfo() {
        val message = getString(R.string.spec_description_auth_long)
        val title = getString(R.string.spec_price_title)
        val dialog = InfoBottomSheetDialog()
        dialog.setTitle(title)
        dialog.setContent(message)
        dialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    /**
     * The signed-out variant has a fixed title string. A link tap dismisses the sheet and opens
     * sign-in through ProductBrandInfoUrlClickListener.
     */
    override fun showUnAuthSpecPriceInfo() {
        val message = getString(R.string.spec_description_unauth_long)
        val title = "Спец цена по карте"
        val infoBottomSheetDialog = InfoBottomSheetDialog()
        infoBottomSheetDialog.setTitle(title)
        infoBottomSheetDialog.setContent(message)
        infoBottomSheetDialog.setOnUrlClickListener(ProductBrandInfoUrlClickListener(infoBottomSheetDialog, this))
        infoBottomSheetDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun setHideSpecPriceSticker(hide: Boolean) {
        mProductListAdapter.hideSpecPriceSticker = hide
    }

    override fun setLoginStatusForList(isLogin: Boolean) {
        mProductListAdapter.isLogin = isLogin
    }

    /**
     * Public so that ProductBrandInfoUrlClickListener and the adapter's auth link can open
     * sign-in.
     */
    fun openLoginActivity() {
        startActivity(Intent(this, RegistrationAuthWithPasswordActivity::class.java))
    }

    /**
     * Hides the keyboard, sets RESULT_CANCELED for any caller waiting on a result, and finishes;
     * finish() has already been called when false is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(RESULT_CANCELED)
        finish()
        return false
    }
}
