/*
 * Shows a catalog category's product list and drives it from a Moxy presenter. User actions on
 * rows, the filter and sort sheets, search and the rating controls are forwarded to
 * ProductListPresenter, which calls back through ProductListView methods that mostly delegate to
 * ProductListAdapter, FilterAdapter or SortAdapter. onCreateView binds every view first, then
 * builds the adapters and four bottom sheets, each starting hidden with zero peek height, and only
 * then wires the click listeners. The filter sheet and the low-rating sheet share one dimming
 * scrim, mFilterViewBackground, whose visibility and alpha follow whichever sheet is sliding; the
 * promotion sheet has its own scrim and the sort sheet uses sortBg. Search text reaches the
 * presenter as an RxBinding observable subscribed in onResume, and openSubcatalog pushes a new
 * instance of this fragment built by newInstance.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.InitialValueObservable
import com.rengwuxian.materialedittext.MaterialEditText

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListView
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductsHeader
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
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
import ru.talvorix.fixprice.application.root.FragmentNavigation
import ru.talvorix.fixprice.application.root.OnBackPressedListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.utils.ApplicationPage
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.srtsearchview.SRTSearchLayoutView
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Minimum comment length that is formatted into the error text shown under the low-rating comment
 * field by showErrorLenghtBtSendEvaluation.
 */
const val MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION = 15
const val GOOGLE_PAGE_IN_PLAY_MARKET = "market://details?id=ru.talvorix.fixprice"
const val GOOGLE_PAGE_IN_BROWSER = "https://play.google.com/store/apps/details?id=ru.talvorix.fixprice"
const val RUSTORE_PAGE = "https://apps.rustore.ru/app/ru.talvorix.fixprice"
const val APPGALLERY_PAGE_IN_STORE = "appmarket://details?id=ru.talvorix.fixprice"
const val APPGALLERY_PAGE_IN_BROWSER = "https://appgallery.huawei.com/app/C105661683"

/**
 * The fragment passes itself as the listener to ProductListAdapter, FilterAdapter and the
 * pagination listener, so list rows and filter items call the overrides below directly.
 */
class ProductListFragment : RootFragment(),
    ProductListView, ProductListClickListener, FilterClickListener, OnBackPressedListener {

    // region viewLateInit

    lateinit var mSearchView: SRTSearchLayoutView

    /**
     * Holds the product rows; while loading or showing the full-screen error it is made INVISIBLE
     * rather than GONE, so its layout space is kept.
     */
    lateinit var mMainRecyclerView: RecyclerView

    lateinit var mParentView: ConstraintLayout

    lateinit var mProgressBar: ProgressBar

    /**
     * Full-screen error state toggled by showError and showProgress; errors that belong inside the
     * list go through the adapter instead, via showListError.
     */
    lateinit var mErrorBlock: LinearLayout
    lateinit var mErrorText: TextView
    lateinit var mTryAgainButton: Button

    lateinit var mFilterBottomSheet: FrameLayout
    lateinit var mFilterClearBtn: TextView
    lateinit var mFilterCancelBtn: TextView

    private lateinit var mSortBottomSheet: FrameLayout
    private lateinit var sortBg: View
    private lateinit var mSortList: RecyclerView

    /**
     * Scrim shared by the filter sheet and the low-rating sheet: both sheets' callbacks set its
     * visibility and alpha, and its active click handler is the one installed in initListeners.
     */
    lateinit var mFilterViewBackground: View
    /**
     * Separate scrim used only by the promotion sheet; tapping it collapses that sheet.
     */
    lateinit var mFilterViewBackgroundPromotion: View
    lateinit var mFilterList: RecyclerView
    lateinit var mFilterApplyBtn: Button

    private lateinit var promotion7Buttom: Button
    private lateinit var promotion7View: ConstraintLayout

    /**
     * Sheet containing the low-rating comment form, opened by showBadRatingDialog and closed by
     * its close button or the shared scrim.
     */
    private lateinit var badRatingView: FrameLayout

    private lateinit var starEvaluation1: ImageView
    private lateinit var starEvaluation2: ImageView
    private lateinit var starEvaluation3: ImageView
    /**
     * The three rating stars in order, so index i is star i+1; showStars relies on this order to
     * hide the stars above the mark.
     */
    private lateinit var starsEvaluation: List<ImageView>

    private lateinit var pbLoadingEvaluation: ProgressBar
    private lateinit var btSendEvaluation: Button
    private lateinit var closeEvaluation: ImageView

    /**
     * Overlay shown over the comment form while a low rating is being sent, blocking further
     * input.
     */
    private lateinit var viewBlockBadEvaluation: View
    private lateinit var userCommentForEvaluation: MaterialEditText
    private lateinit var checkMarkEvaluation: ImageView
    private lateinit var thankTextWithCommentEvaluation: TextView
    private lateinit var thankTextEvaluation: TextView
    private lateinit var borderErrorDialogBadEvaluation: View
    private lateinit var textErrorBadEvaluation: TextView
    private lateinit var borderBadEvaluation: View
    /**
     * Banner shared by both addPromotion8 methods; whichever is called last sets its text.
     */
    private lateinit var promotion8Block: ConstraintLayout
    private lateinit var titlePromotion8: TextView

    /**
     * Tappable block that opens a DifCostSheetDialog; showDifCostBlock toggles it and the
     * setTitleDifCost family fill difDescription.
     */
    private lateinit var difNotification: ConstraintLayout
    private lateinit var difDescription: TextView

    // end region

    // region injectViews

    fun bindViews(view: View) {
        // Must run before anything else touches the lateinit views, otherwise the first access
        // throws; onCreateView calls it right after inflating.
        mSearchView = view.findViewById(R.id.srt_search_view)
        mMainRecyclerView = view.findViewById(R.id.main_recyclerView)
        mParentView = view.findViewById(R.id.parent_view)

        mProgressBar = view.findViewById(R.id.progress_bar)

        mErrorBlock = view.findViewById(R.id.error_block)
        mErrorText = view.findViewById(R.id.error_text)
        mTryAgainButton = view.findViewById(R.id.try_again_btn)

        mFilterBottomSheet = view.findViewById(R.id.filter_bottom_sheet)
        mFilterClearBtn = view.findViewById(R.id.clean_btn)
        mFilterCancelBtn = view.findViewById(R.id.cancel_btn)

        mSortBottomSheet = view.findViewById(R.id.sort_bottom_sheet)
        sortBg = view.findViewById(R.id.bg_sort)
        mSortList = view.findViewById(R.id.sort_list)

        mFilterViewBackground = view.findViewById(R.id.bg)
        mFilterViewBackgroundPromotion = view.findViewById(R.id.bg_promotion)
        mFilterList = view.findViewById(R.id.filter_list)
        mFilterApplyBtn = view.findViewById(R.id.apply_btn)

        promotion7Buttom = view.findViewById(R.id.ok_btn)
        promotion7View = view.findViewById(R.id.promotion7_bottom_sheet)

        badRatingView = view.findViewById(R.id.bad_rating_layout)

        starEvaluation1 = view.findViewById(R.id.star1_bad_evaluation)
        starEvaluation2 = view.findViewById(R.id.star2_bad_evaluation)
        starEvaluation3 = view.findViewById(R.id.star3_bad_evaluation)

        // Built only after the three stars are found; showStars and showSendingCompletedEvaluation
        // iterate this list.
        starsEvaluation = listOf(starEvaluation1, starEvaluation2, starEvaluation3)

        pbLoadingEvaluation = view.findViewById(R.id.pb_loading_bad_send)
        btSendEvaluation = view.findViewById(R.id.bt_send_bad_mark)
        closeEvaluation = view.findViewById(R.id.close_evaluation)

        viewBlockBadEvaluation = view.findViewById(R.id.view_block_bad_send)
        userCommentForEvaluation = view.findViewById(R.id.user_comment)
        checkMarkEvaluation = view.findViewById(R.id.check_mark)
        thankTextWithCommentEvaluation = view.findViewById(R.id.thank_text_after_evaluation)
        thankTextEvaluation = view.findViewById(R.id.thank_text)
        borderErrorDialogBadEvaluation = view.findViewById(R.id.border_error)
        textErrorBadEvaluation = view.findViewById(R.id.text_error)
        borderBadEvaluation = view.findViewById(R.id.border)
        promotion8Block = view.findViewById(R.id.promotion8_block)
        titlePromotion8 = view.findViewById(R.id.title_promotion8)

        difNotification = view.findViewById(R.id.dif_notification_catalog_product)
        difDescription = view.findViewById(R.id.dif_description)
    }

    // endregion

    // region bottomSheet

    lateinit var mFilterBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mSortBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var badRatingViewSheetBehavior: BottomSheetBehavior<View>
    private lateinit var promotion7ViewSheetBehavior: BottomSheetBehavior<View>

    // endregion

    @Inject
    lateinit var presenterProvider: Provider<ProductListPresenter>

    /**
     * Moxy creates the presenter lazily from presenterProvider on first access, so the provider
     * must be injected by then; ProductListPaginationScrollListener also reaches the presenter
     * through this internal property.
     */
    internal val presenter: ProductListPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Created in initProductList and set on mMainRecyclerView; most ProductListView calls are
     * passed straight to it.
     */
    lateinit var mProductListAdapter: ProductListAdapter

    /**
     * Created at the end of setupFilter; it holds the selections that the apply button sends to
     * the presenter.
     */
    lateinit var mFilterListAdapter: FilterAdapter

    lateinit var mSortListAdapter: SortAdapter

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * Conditions supplied by setActionDataDifCostBlock and handed to each new DifCostSheetDialog;
     * empty until the presenter provides them.
     */
    var listItemConditions = listOf<ConditionPromotionResponse>()

    /**
     * Title restored by onFragmentSelected and passed as catalogName to child fragments in
     * openSubcatalog; setWindowTitle overwrites it.
     */
    private var fragmentTitle = "Каталог товаров"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.catalog_product_list, container, false)
        // Puts the whole activity window in pan mode, so an open keyboard shifts the window
        // content instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Order matters here: views are bound first, then adapters and sheets, and initListeners
        // comes after setupFilter because it replaces the scrim click handler that setupFilter
        // installs. Lambdas built in initProductList read promotion7ViewSheetBehavior, which is
        // assigned only later in setupPromotiongDialog, so they work only because they run after
        // onCreateView has finished.
        bindViews(view)
        initProductList()
        setupFilter()
        setupSort()
        initListeners()
        setupBadRatingDialog()
        setupPromotiongDialog()
        mSearchView.setSearchHint(R.string.find_products_text)
        return view
    }

    /**
     * A fresh dialog is built on every tap and receives the current listItemConditions reference,
     * so later updates to the list do not reach a dialog that is already open.
     */
    private fun openDifCostDialog() {
        val fragmentDialog: DifCostSheetDialog = DifCostSheetDialog()
        fragmentDialog.listConditions = listItemConditions
        fragmentDialog.onUrlClickListener = DifCostUrlClickListener(fragmentDialog)
        fragmentDialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    private fun setupFilter() {
        // With STATE_HIDDEN and zero peek height the sheet is invisible until onFilterClick
        // expands it, and collapsing returns it to a zero-height, invisible state.
        mFilterBottomSheetBehavior = BottomSheetBehavior.from(mFilterBottomSheet)


        mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mFilterBottomSheetBehavior.peekHeight = 0
        mFilterBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Cancel, the scrim and apply all end in COLLAPSED, so this hides the scrim and
                // pushes the adapter's onCancel result back through presenter.swapFilterList;
                // after apply it runs once saveState has already been called.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mFilterViewBackground.visibility = View.GONE
                    presenter.swapFilterList(mFilterListAdapter.onCancel())
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The scrim fades with the sheet: an offset of 0.5 shows it at alpha 0.5, while
                // any offset under 0.06 hides it entirely, so a nearly closed sheet leaves no
                // faint clickable layer behind.
                if (slideOffset < 0.06f) {
                    mFilterViewBackground.visibility = View.GONE
                } else mFilterViewBackground.visibility = View.VISIBLE
                mFilterViewBackground.alpha = slideOffset
            }
        })

        mFilterClearBtn.setOnClickListener {
            // Clearing goes through the presenter rather than the adapter; the adapter itself is
            // reset only in the clearFilter view override further down.
            presenter.clearFilter()
        }
        mFilterCancelBtn.setOnClickListener {
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        mFilterApplyBtn.setOnClickListener {
            // Apply runs in a fixed order: send the current selections to the presenter, snapshot
            // the adapter with saveState, ask the presenter to apply, then collapse, which in turn
            // fires the collapse callback above.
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

        mFilterViewBackground.setOnClickListener {
            mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The flexbox manager lays filter items out in rows that wrap onto new lines instead of
        // one column.
        mFilterListAdapter = FilterAdapter(requireContext(), this)
        mFilterList.adapter = mFilterListAdapter
        mFilterList.layoutManager = FlexboxLayoutManager(
            requireContext(),
            FlexDirection.ROW,
            FlexWrap.WRAP
        )
    }

    private fun setupSort() {
        mSortBottomSheetBehavior = BottomSheetBehavior.from(mSortBottomSheet)
        // Same hidden, zero-peek start as the filter sheet; onSortClick is the only place in this
        // fragment that expands it.
        mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mSortBottomSheetBehavior.peekHeight = 0
        mSortBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sortBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Same 0.06 threshold and alpha rule as the filter scrim, applied to the sort
                // sheet's own background.
                sortBg.visibility = if (slideOffset < 0.06f) View.GONE else View.VISIBLE
                sortBg.alpha = slideOffset
            }
        })

        sortBg.setOnClickListener {
            mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Each sort choice closes the sheet first and then asks the presenter for products in that
        // order, passing the tapped SortViewState.
        mSortListAdapter = SortAdapter(requireContext()) {
            mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            presenter.getSortedProducts(it)
        }
        mSortList.adapter = mSortListAdapter
        mSortList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun showProgressFromButtonBad(show: Boolean) {
        // While sending, the overlay blocks the form, the button is disabled and its label is
        // blanked so only the spinner shows; false reverses all four and restores the localized
        // send label.
        viewBlockBadEvaluation.visibility = if (show) View.VISIBLE else View.GONE
        btSendEvaluation.isEnabled = !show

        pbLoadingEvaluation.visibility = if (show) View.VISIBLE else View.GONE
        btSendEvaluation.text = if (show) "" else requireContext().getString(R.string.send)
    }

    override fun showBadRatingDialog(mark: Int) {
        // The stars are prepared before expanding, so the sheet opens already showing the mark.
        showStars(mark)
        badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        // The text is refreshed on every call, but only the visibility decides whether the user
        // sees it; the TextWatcher in initListeners calls this with false on each edit.
        textErrorBadEvaluation.text =
            getString(R.string.minimum_message_length_in_case_of_poor_evaluation, MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION)
        borderErrorDialogBadEvaluation.visibility = if (show) View.VISIBLE else View.GONE
        textErrorBadEvaluation.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSendingCompletedEvaluation() {
        // Switches the sheet to its thank-you state; INVISIBLE keeps the form's space so the sheet
        // height does not jump while the check mark and thank-you text take its place.
        thankTextEvaluation.visibility = View.INVISIBLE
        borderBadEvaluation.visibility = View.GONE
        thankTextWithCommentEvaluation.visibility = View.VISIBLE
        starsEvaluation.forEach { it.visibility = View.INVISIBLE }
        userCommentForEvaluation.visibility = View.INVISIBLE
        btSendEvaluation.visibility = View.INVISIBLE
        checkMarkEvaluation.visibility = View.VISIBLE
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        // The app evaluation block is a row inside the product list, so these evaluation calls go
        // to the adapter, unlike the low-rating sheet, which is part of this fragment's layout.
        mProductListAdapter.showProgressFromButtonEvaluation(show)
    }

    override fun evaluationCompleted() {
        mProductListAdapter.evaluationCompleted()
    }

    override fun openApplicationPage() {
        // Opening the store page is left entirely to ApplicationPage.
        ApplicationPage(requireContext()).openApplicationPage()
    }

    override fun hideEvaluationBlock() {
        mProductListAdapter.hideEvaluationBlock()
    }

    override fun showEvaluationBlock(insertingPositionInTheList: Int) {
        mProductListAdapter.showEvaluationBlock(insertingPositionInTheList)
    }

    override fun addEvaluation(rating: Int) {
        mProductListAdapter.addEvaluation(rating)
    }


    override fun addPromotion8PlaceAnOrder(description: String) {
        val title =
            getString(R.string.description_promotion_8_place_an_order, description)

        promotion8Block.visibility = View.VISIBLE
        titlePromotion8.text = title
    }

    override fun addPromotion8OrderMore(description: String) {
        val title =
            getString(R.string.description_promotion_8_order_more, description)
        promotion8Block.visibility = View.VISIBLE
        titlePromotion8.text = title
    }

    override fun hidePromotion8() {
        promotion8Block.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        // Missing arguments or a missing key both count as false.
        val fromMainTitle: Boolean = arguments?.getBoolean("fromMainTitle") ?: false
        // presenter.onBack runs on every back press, before any navigation takes place.
        presenter.onBack()
        if (fromMainTitle) {
            (requireActivity() as FragmentNavigation).run {
                this.popFragment()
                this.switchToTab(0)
            }
            return false
        }
        return true
    }

    private fun showStars(mark: Int) {
        // Every star gets the same yellow tint; the mark only decides how many of them stay shown.
        starsEvaluation.forEach {
            it.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.new_yellow_star_rating
                )
            )
        }

        // Hides the stars whose index is mark or higher: mark 2 hides starEvaluation3, mark 0
        // hides all three, and a mark of 3 or more hides none.
        for (i in mark until starsEvaluation.size) {
            starsEvaluation[i].visibility = View.GONE
        }
    }

    private fun setupBadRatingDialog() {
        // This sheet uses addBottomSheetCallback, while setupFilter and setupSort use
        // setBottomSheetCallback.
        badRatingViewSheetBehavior = BottomSheetBehavior.from(badRatingView)

        badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        badRatingViewSheetBehavior.peekHeight = 0

        badRatingViewSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // On close the shared scrim is hidden, the keyboard dismissed and the comment
                // cleared, so the next opening starts with an empty field.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mFilterViewBackground.visibility = View.GONE
                    hideSoftInput()
                    userCommentForEvaluation.setText("")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Drives the same scrim as the filter sheet, using the same 0.06 threshold and
                // alpha rule.
                if (slideOffset < 0.06f) {
                    mFilterViewBackground.visibility = View.GONE
                } else mFilterViewBackground.visibility = View.VISIBLE
                mFilterViewBackground.alpha = slideOffset
            }
        })
    }

    private fun setupPromotiongDialog() {
        // Hidden with zero peek height; it is expanded only by the last lambda passed to
        // ProductListAdapter in initProductList.
        promotion7ViewSheetBehavior = BottomSheetBehavior.from(promotion7View)

        promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        promotion7ViewSheetBehavior.peekHeight = 0

        promotion7ViewSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mFilterViewBackgroundPromotion.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    mFilterViewBackgroundPromotion.visibility = View.GONE
                } else mFilterViewBackgroundPromotion.visibility = View.VISIBLE
                mFilterViewBackgroundPromotion.alpha = slideOffset
            }
        })

        // The promotion scrim and the OK button only collapse the sheet; nothing is sent to the
        // presenter.
        mFilterViewBackgroundPromotion.setOnClickListener {
            promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        promotion7Buttom.setOnClickListener {
            promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun showErrorEvaluation(report: ErrorMessageV3) {
        // Known errors get a warning dialog with an OK button; any other error falls back to a
        // long Snackbar on mParentView.
        if (report.knownError) {
            var message = report.message
            if (report.hasAdditionMessages()) {
                // If hasAdditionMessages is true but the map is null, the method returns here and
                // no dialog is shown.
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("mobileId")) {
                    // Only messages stored under the mobileId key are appended, after a space and
                    // a line break; other keys in the map are left out.
                    message += " \n" + combineErrors(additionalMessages["mobileId"]!!)
                }
            }

            val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
            dialog.progressHelper.setBarColor(Color.parseColor("#A5DC86"))
            dialog.contentText = message
            dialog.setConfirmText("OK")
            dialog.setConfirmClickListener {
                dialog.cancel()
            }
            dialog.show()
        } else {
            // A null message shows nothing at all.
            val message: String = report.message ?: return
            Snackbar.make(mParentView, message, Snackbar.LENGTH_LONG).show()
        }
    }

    fun initProductList() {
        // The lambdas follow the adapter's constructor order: rating tap, evaluation block
        // visibility, closing the block, then, after the age model, opening the promotion sheet;
        // the fragment itself is the row click listener.
        mProductListAdapter = ProductListAdapter(
            requireContext(),
            GlideApp.with(requireActivity()),
            this,
            { rating ->
                presenter.onActionEvaluateClick(rating)
            },
            { show ->
                presenter.updateBlockEvaluation(show)
            },
            {
                // Storing hide under this key records that the user closed the category evaluation
                // block, and the block is then removed from the list immediately.
                SharedPrefsUtils.setStringPreference(
                    requireContext(),
                    "show_block_evaluation_category",
                    "hide"
                )
                mProductListAdapter.hideEvaluationBlock()
            },
            userAgeConfirmationModel,
            {
                // promotion7ViewSheetBehavior is read only when this lambda runs, which is after
                // setupPromotiongDialog has assigned it in onCreateView.
                promotion7ViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        ).apply { onAuthLinkClick = { openLoginActivity() } }

        // Same adapter instance; apply only adds the special-price tap handler, which forwards to
        // the presenter.
        mProductListAdapter = mProductListAdapter.apply {
            onSpecPriceClick = { presenter.onSpecPriceClick() }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        mMainRecyclerView.layoutManager = layoutManager
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter content
        // changes; the next line turns off change animations so a rebound row is redrawn without a
        // cross-fade, and its cast throws if the item animator is not a SimpleItemAnimator.
        mMainRecyclerView.setHasFixedSize(true)
        (mMainRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mMainRecyclerView.adapter = mProductListAdapter
        // Any touch on the list hides the keyboard; returning false leaves the event to
        // RecyclerView, so scrolling and taps still work.
        mMainRecyclerView.setOnTouchListener { _, _ ->
            hideSoftInput()
            return@setOnTouchListener false
        }

        // Scrolling near the end asks the presenter for the next page through
        // ProductListPaginationScrollListener.
        mMainRecyclerView.addOnScrollListener(ProductListPaginationScrollListener(layoutManager, this))
    }

    private fun initListeners() {
        // This full-screen button reloads everything through reloadAll, whereas the in-list
        // try-again row goes to presenter.tryAgain via onTryAgainBtnClicked.
        mTryAgainButton.setOnClickListener {
            presenter.reloadAll()
        }

        // This replaces the filter sheet's background listener. Tapping the shared scrim collapses
        // an open filter sheet and the rating sheet and clears its comment.
        mFilterViewBackground.setOnClickListener {
            if (mFilterBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            userCommentForEvaluation.setText("")
        }

        btSendEvaluation.setOnClickListener {
            // The comment is trimmed before it is sent; the keyboard is hidden after the presenter
            // call.
            presenter.onSendBadMark(userCommentForEvaluation.text.toString().trim())
            Utils.hideKeyboardFrom(context, userCommentForEvaluation)
        }
        closeEvaluation.setOnClickListener {
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Only onTextChanged does any work: every edit hides the length error until the presenter
        // shows it again.
        userCommentForEvaluation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showErrorLenghtBtSendEvaluation(false)
            }
        })

        // Done on the keyboard hides it first and then sends the same trimmed comment as the
        // button; any other action returns false so default handling continues.
        userCommentForEvaluation.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(context, v)
                presenter.onSendBadMark(userCommentForEvaluation.text.toString().trim())
                true
            } else false
        }

        // Each tap opens a new cost sheet built from the latest conditions.
        difNotification.setOnClickListener {
            openDifCostDialog()
        }
    }


    override fun onResume() {
        // The subscription is made on every resume; an InitialValueObservable emits the current
        // text as soon as it is subscribed, so the presenter receives the present query at once.
        super.onResume()
        val observable: InitialValueObservable<CharSequence> = mSearchView.rxTextListener
        presenter.searchSubscribe(observable)
    }

    override fun showProgress(show: Boolean) {
        // The error block is hidden in both branches, so loading and finished states always clear
        // a previous full-screen error.
        if (show) {
            mProgressBar.visibility = View.VISIBLE
            mMainRecyclerView.visibility = View.INVISIBLE
            mErrorBlock.visibility = View.GONE
        } else {
            mProgressBar.visibility = View.GONE
            mErrorBlock.visibility = View.GONE
            mMainRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showError(message: String) {
        // The error replaces both the list and the spinner; mTryAgainButton leads back through
        // presenter.reloadAll.
        mErrorBlock.visibility = View.VISIBLE
        mMainRecyclerView.visibility = View.INVISIBLE
        mProgressBar.visibility = View.GONE
        mErrorText.text = message
    }

    override fun showListError() {
        // Unlike showError, this places the generic error text inside the list through the adapter
        // and leaves the rest of the screen as it is.
        mProductListAdapter.showError(getString(R.string.base_error_text))
    }

    override fun updateProduct(productViewState: ProductViewState) {
        // The keyboard is hidden after each product update.
        mProductListAdapter.updateProduct(productViewState)
        hideSoftInput()
    }

    override fun swapItems(items: List<BaseViewState>) {
        // toMutableList hands the adapter a copy, so later changes to the caller's list do not
        // reach it; scheduleLayoutAnimation replays the list's layout animation on the next layout
        // pass.
        mProductListAdapter.swapList(items.toMutableList())
        mMainRecyclerView.scheduleLayoutAnimation()
    }

    override fun addProducts(products: List<ProductViewState>, productsHeader: ProductsHeader) {
        // Products are copied the same way before being added together with their header, and the
        // layout animation runs again.
        mProductListAdapter.addProducts(products.toMutableList(), productsHeader)
        mMainRecyclerView.scheduleLayoutAnimation()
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
        mSearchView.updateCleanButton()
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

    override fun showDifCostBlock(show: Boolean) {
        // Only toggles the block; its text comes from the three setter methods below.
        difNotification.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setFreeTitleDifCost() {
        // Three text variants exist: a fixed text for free, one with the amount still missing
        // before it becomes free, and one with a price and a discount.
        difDescription.text = requireContext().getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        difDescription.text =
            requireContext().getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        difDescription.text =
            requireContext().getString(R.string.dif_cost_description, price, discount)
    }

    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        // Only stored here; it is used the next time the block is tapped, and a dialog that is
        // already open keeps its old list.
        listItemConditions = listConditions
    }

    override fun showMaxProductsCountNotification() {
        // The duration is given directly as 3000 milliseconds instead of a Snackbar length
        // constant.
        Snackbar.make(
            mParentView,
            getString(R.string.products_max_count_notification),
            3000
        ).show()
    }

    override fun showListProgress(show: Boolean) {
        // The list progress is drawn by the adapter, separately from the full-screen mProgressBar.
        if (show) mProductListAdapter.showProgress()
        else mProductListAdapter.hideProgress()
    }

    override fun onFragmentSelected() {
        // Restores the last title, at first the fixed catalog title, and logs a screen view each
        // time the fragment is selected.
        setWindowTitle(fragmentTitle)
        FixPriceApplication.getInstance().logScreen("Список товаров")
    }

    override fun setWindowTitle(title: String) {
        // The title is stored in TitleManager under this fragment's tag with the value 1 and also
        // kept in fragmentTitle; navigation is updated only when fragmentNavigation is present.
        TitleManager.getInstance().putTitle(tag, TitleData(title, 1))
        fragmentTitle = title
        if (fragmentNavigation != null) {
            fragmentNavigation?.setWindowTitle(title, 1)
        }
    }

    companion object {
        /**
         * catalogName and subCatalogName may be null and are stored that way; fromMainTitle
         * defaults to false and decides what onBackPressed does.
         */
        fun newInstance(catalogId: Long, subcatalogId: Long, parentCatalogId: Long, catalogName: String? = null, subCatalogName: String? = null, fromMainTitle: Boolean = false): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            args.putLong("catalogId", catalogId)
            args.putLong("subcatalogId", subcatalogId)
            args.putLong("parentCatalogId", parentCatalogId)
            args.putString("catalogName", catalogName)
            args.putString("subCatalogName", subCatalogName)
            args.putBoolean("fromMainTitle", fromMainTitle)
            fragment.arguments = args
            return fragment
        }
    }

    // region ProductListClickListener

    override fun onFullCartBtnClicked(productViewState: ProductViewState) {
        // Row actions from the adapter are forwarded to the presenter unchanged; only the sort and
        // filter taps are handled here by opening their sheets.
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
        // The sort sheet opens fully expanded, because its peek height is zero.
        mSortBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onFilterPriceClicked(priceViewState: FilterPriceViewState) {
        // Filter item taps go to the presenter rather than straight to FilterAdapter; the adapter
        // changes only through the FilterClickListener overrides below.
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

    override fun onFilterClick() {
        // Expands the sheet and calls saveState, so the adapter holds a saved state from the
        // moment the sheet opens.
        mFilterBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mFilterListAdapter.saveState()
    }

    override fun onTryAgainBtnClicked() {
        // Comes from the in-list error row and calls tryAgain, not the reloadAll used by the
        // full-screen button.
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

    override fun openSubcatalog(parentCatalogId: Long, subcatalog: Subcatalog) {
        // A null id becomes -1, which is left out of the analytics params but is still passed as
        // both catalogId and subcatalogId of the new fragment.
        val id = subcatalog.id ?: -1

        val params = HashMap<String, Any>()
        if (id != -1L) {
            params["id"] = id
        }
        subcatalog.title?.let {
            params["name"] = it
        }
        // For example, id 42 with title Milk logs the params id=42 and name=Milk; with both null
        // the event is logged with an empty map.
        FixPriceApplication.getInstance().logEvent("Категория", params)

        // The current fragmentTitle becomes the child's catalogName; nothing is pushed when
        // fragmentNavigation is null, although the event above has already been logged.
        fragmentNavigation?.pushFragment(newInstance(id, id, parentCatalogId, fragmentTitle, subcatalog.title))
    }

    // endregion

    // region FilterClickListener

    override fun swapFilterList(filterStates: List<FilterBaseViewState>) {
        // These overrides let the presenter change FilterAdapter state; the divided-price pair
        // maps onto the adapter's selectDividerPrice and deselectDividerPrice.
        mFilterListAdapter.swapList(filterStates)
    }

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
        // Resets the adapter itself; the clear button reaches this only through
        // presenter.clearFilter.
        mFilterListAdapter.clear()
    }

    override fun deselectPrice(priceViewState: FilterPriceViewState) {
        mFilterListAdapter.deselectPrice(priceViewState)
    }

    override fun deselectBrand(brandViewState: FilterBrandViewState) {
        mFilterListAdapter.deselectBrand(brandViewState)
    }

    override fun typeSelectChanged(typeViewState: FilterTypeViewState, isSelect: Boolean) {
        // Unlike the other filter kinds, type changes come through a single method that carries
        // the new selection flag.
        mFilterListAdapter.typeSelectChanged(typeViewState, isSelect)
    }

    override fun deselectDividedPrice(dividedPriceViewState: FilterDividedPriceViewState) {
        mFilterListAdapter.deselectDividerPrice(dividedPriceViewState)
    }

    override fun deselectSpecialPrice(specialPriceViewState: FilterSpecialPriceViewState) {
        mFilterListAdapter.deselectSpecialPrice(specialPriceViewState)
    }

    // endregion

    override fun setSortedType(type: SortType) {
        // The chosen sort type is shown by the product adapter; the sort sheet list is updated
        // separately through updateSortList.
        mProductListAdapter.setSortedType(type)
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        //Переход в продукт
        val userAgeConfirmationDialogFragment = UserAgeConfirmationDialogFragment.newInstanceOpenProduct()
        // The three age dialogs differ only in the factory used; all are shown through the private
        // show helper.
        show(userAgeConfirmationDialogFragment)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        //Добавление в корзину
        val userAgeConfirmationDialogFragment = UserAgeConfirmationDialogFragment.newInstanceAddToCart()
        show(userAgeConfirmationDialogFragment)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        //Добавление в избранное
        val userAgeConfirmationDialogFragment = UserAgeConfirmationDialogFragment.newInstanceAddToFavorites()
        show(userAgeConfirmationDialogFragment)
    }

    private fun show(dialogFragment: UserAgeConfirmationDialogFragment) {
        // Every age dialog goes through the child fragment manager under the same tag.
        val fm = childFragmentManager
        dialogFragment.show(fm, "AgeAlertDialogFragment")
    }

    override fun openProduct(productViewState: ProductViewState) {
        // Opens the product screen using only the product's id.
        startActivity(ProductActivity.newIntent(requireContext(), productViewState.product.id))
    }

    override fun cleanSearchField() {
        // The query is cleared first, then the clean button is updated to match the empty field.
        mSearchView.clearQueryText()
        mSearchView.updateCleanButton()
    }

    override fun showAuthSpecPriceInfo() {
        // This signed-in variant sets no link listener, unlike showUnAuthSpecPriceInfo.
        val content = getString(R.string.spec_description_auth_long)
        val title = getString(R.string.spec_price_title)
        val fragmentDialog = InfoBottomSheetDialog()
        fragmentDialog.title = title
        fragmentDialog.content = content
        fragmentDialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun showUnAuthSpecPriceInfo() {
        val content = getString(R.string.spec_description_unauth_long)
        val fragmentDialog = InfoBottomSheetDialog()
        fragmentDialog.title = "Спец цена по карте"
        fragmentDialog.content = content
        // Any link tap in this dialog dismisses it and opens the login screen.
        fragmentDialog.onUrlClickListener = UnAuthSpecPriceInfoUrlClickListener(fragmentDialog, this)
        fragmentDialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun setHideSpecPriceSticker(hide: Boolean) {
        // Only sets the flag on the adapter; this fragment does not refresh the rows after it.
        mProductListAdapter.hideSpecPriceSticker = hide
    }

    override fun setLoginStatusForList(isLogin: Boolean) {
        mProductListAdapter.isLogin = isLogin
    }

    override fun openChoosePickupActivity(productId: Int) {
        val intent = Intent(requireContext(), ChoosePickupActivity::class.java)
        // The product id is sent as a String extra under productId, so the receiving activity has
        // to read it as a string.
        intent.putExtra("productId", productId.toString())
        startActivity(intent)
    }

    fun openLoginActivity() {
        // Public because UnAuthSpecPriceInfoUrlClickListener and the adapter's auth link both open
        // login through it.
        val intent = Intent(requireContext(), RegistrationAuthWithPasswordActivity::class.java)
        startActivity(intent)
    }

    override fun showToolTip() {
    }

    override fun showPopupWindow(popupWindow: PopupWindow) {
    }

    override fun getWindowTag(): String {
        // A fixed tag for this screen type, the same for every instance of this fragment.
        return "CATALOG_PRODUCT_LIST"
    }
}
