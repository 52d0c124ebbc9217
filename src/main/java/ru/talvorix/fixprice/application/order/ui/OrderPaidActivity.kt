/*
 * Shows one placed order and lets the user act on it, as the passive view of a Moxy presenter
 * taken from an injected provider. onCreate builds the toolbar, click listeners, the product list
 * and three bottom sheets: cancel reasons, how-to-cancel and low-rating feedback. After that the
 * presenter drives the screen through the OrderPaidView methods, which fill the header, the
 * delivery or pickup block, the cost summary, the bonus block and the rating widgets. User actions
 * go back to the presenter, and the cancel comment streams to it between onResume and onPause. A
 * completed cancellation finishes the activity with an OK result.
 */
package ru.talvorix.fixprice.application.order.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.pedant.SweetAlert.SweetAlertDialog

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.abs

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.evaluation.ui.EvaluationView
import ru.talvorix.fixprice.application.order.mvp.OrderPaidPresenter
import ru.talvorix.fixprice.application.order.mvp.OrderPaidView
import ru.talvorix.fixprice.application.order.rest.BonusDTO
import ru.talvorix.fixprice.application.order.rest.CancelConfigOption
import ru.talvorix.fixprice.application.order.rest.DeliveryFull
import ru.talvorix.fixprice.application.order.rest.FullOrderProduct
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.adapter.CancelOptionsAdapter
import ru.talvorix.fixprice.application.order.ui.adapter.VerticalProductListAdapter
import ru.talvorix.fixprice.application.order.ui.listener.CancelOptionItemClickListener
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.FROM_CHECKOUT
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ApplicationPage
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.TextViewWithDots
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Also acts as the CancelOptionItemClickListener handed to CancelOptionsAdapter, so a tapped
 * cancel reason comes back through onItemClick and is forwarded to the presenter.
 */
class OrderPaidActivity : RootActivity(), OrderPaidView, CancelOptionItemClickListener {

    /** Верхний уровень **/
    val rootLayout: ConstraintLayout by bindView(R.id.rootLayout)
    val scrollView: NestedScrollView by bindView(R.id.scroll_view)
    val orderNumber: TextView by bindView(R.id.order_number)
    val orderType: TextView by bindView(R.id.order_type)
    val deliveryType: TextView by bindView(R.id.delivery_type)
    val deliveryAddress: TextView by bindView(R.id.delivery_address)
    val deliveryShopName: TextView by bindView(R.id.delivery_shop_name)
    val deliveryShopIcon: ImageView by bindView(R.id.delivery_shop_icon)
    val deliveryShopLabel: TextView by bindView(R.id.delivery_shop_label)
    val deliveryAddressLabel: TextView by bindView(R.id.delivery_address_label)
    private val deliveryDateLabel: TextView by bindView(R.id.delivery_date_label)
    private val deliveryDate: TextView by bindView(R.id.delivery_date)
    private val deliveryDateIcon: ImageView by bindView(R.id.delivery_date_icon)
    private val deliveryTrackOrderLabel: TextView by bindView(R.id.delivery_track_order_label)
    private val deliveryTrackOrderIcon: ImageView by bindView(R.id.delivery_track_order_icon)
    private val deliveryTrackNumber: TextView by bindView(R.id.delivery_track_number)
    private val deliveryTrackNumberIcon: ImageView by bindView(R.id.delivery_track_number_icon)
    val deliveryTimeLabel: TextView by bindView(R.id.delivery_time_label)
    val deliveryTimeName: TextView by bindView(R.id.delivery_time_name)
    val deliveryTimeIcon: ImageView by bindView(R.id.delivery_time_icon)
    val thanksBlock: CardView by bindView(R.id.thanks_block)
    val pvzInfoBtn: TextView by bindView(R.id.pvz_info_btn)

    /** Список товаров **/
    val productLabel: TextView by bindView(R.id.product_label)
    val productList: RecyclerView by bindView(R.id.product_list)

    /** Стоимость и сумма заказа **/
    val productCost: TextView by bindView(R.id.product_cost)
    val productCount: TextView by bindView(R.id.product_count)
    val productWeight: TextView by bindView(R.id.product_weight)
    val deliveryCost: TextView by bindView(R.id.delivery_cost)
    val totalCost: TextView by bindView(R.id.total_cost)
    val cancelOrderBtn: RelativeLayout by bindView(R.id.cancel_order_btn)
    val thanksText: TextView by bindView(R.id.thanks_text)
    val deliveryBlock: ConstraintLayout by bindView(R.id.delivery_block)
    val pickupBlock: ConstraintLayout by bindView(R.id.pickup_block)

    /** Информация о Пикапе заказа **/
    val pickupShop: TextView by bindView(R.id.pickup_shop_name)
    val pickupAddress: TextView by bindView(R.id.pickup_address_name)
    val pickupWorkTime: TextView by bindView(R.id.pickup_worktime_name)
    val shopMapBtn: TextView by bindView(R.id.shop_map_btn)

    /**
     * Binds the same view id as productCount, so both properties point at one TextView; the
     * cost-summary methods write the piece count through this name.
     */
    val productCountText: TextView by bindView(R.id.product_count)
    /**
     * Binds the same view id as productWeight; the cost-summary methods write the weight text
     * through this name.
     */
    val productsWeightText: TextView by bindView(R.id.product_weight)


    /** Экран отмены заказа **/
    val sheetBackground: View by bindView(R.id.bg)
    /**
     * Separate overlay for the low-rating sheet, so that sheet can dim the screen without touching
     * the overlay used by the two cancel-related sheets.
     */
    val sheetBackgroundFromBadEvaluation: View by bindView(R.id.bg_from_bad_evaluation)

    /**
     * Full-screen loading cover, toggled by showProgress and hidden by showError.
     */
    val progressFrame: FrameLayout by bindView(R.id.progress_bar)

    /**
     * Shown by showError; its retry button asks the presenter to load the order again.
     */
    val errorFrame: FrameLayout by bindView(R.id.error_frame)
    val errorText: TextView by bindView(R.id.error_text)
    val tryAgainBtn: Button by bindView(R.id.try_again_btn)

    /**
     * Confirms the cancellation; the presenter enables or disables it through setCancelBtnEnable,
     * for example while no reason is chosen.
     */
    val cancelSheetButton: Button by bindView(R.id.cancel_sheet_btn)
    val cancelFrame: FrameLayout by bindView(R.id.cancel_frame)
    val cancelVariants: RecyclerView by bindView(R.id.cancel_variants)
    /**
     * Free-text reason field. showOtherCommentVisibility enables or disables it, and while the
     * activity is resumed its text changes are streamed to the presenter.
     */
    val cancelComment: MaterialEditText by bindView(R.id.cancel_comment)
    /**
     * Progress cover shown only while a cancel request is running, through showCancellingProgress.
     */
    val cancellingProgressBar: FrameLayout by bindView(R.id.cancelling_progress_bar)

    /** Плашка оценки приложения **/
    private val mEvaluationView: EvaluationView by bindView(R.id.app_evaluation)

    /** Плашка низкой оценки приложения **/

    private val badRatingView: FrameLayout by bindView(R.id.bad_rating_layout)

    private val starEvaluation1: ImageView by bindView(R.id.star1_bad_evaluation)
    private val starEvaluation2: ImageView by bindView(R.id.star2_bad_evaluation)
    private val starEvaluation3: ImageView by bindView(R.id.star3_bad_evaluation)
    /**
     * Empty until the end of onCreate, where it gets the three star views; showStars and
     * showSendingCompletedEvaluation loop over it, so it must be filled before a low-rating dialog
     * opens.
     */
    private var starsEvaluation: List<ImageView> = listOf()

    private val btSendBadEvaluation: Button by bindView(R.id.bt_send_bad_mark)
    private val closeEvaluation: ImageView by bindView(R.id.close_evaluation)

    private val borderErrorBadEvaluation: View by bindView(R.id.border_error)
    private val textErrorBadEvaluation: TextView by bindView(R.id.text_error)
    private val userCommentEvaluation: MaterialEditText by bindView(R.id.user_comment)
    private val thankTextEvaluation: TextView by bindView(R.id.thank_text)
    private val thankTextWithCommentEvaluation: TextView by bindView(R.id.thank_text_after_evaluation)
    private val borderBadEvaluation: View by bindView(R.id.border)
    private val checkMarkEvaluation: ImageView by bindView(R.id.check_mark)

    /**
     * Shown together with pbLoading while a low rating is being sent, on top of the send button.
     */
    private val viewBlockBadEvaluation: View by bindView(R.id.view_block_bad_send)
    private val pbLoading: ProgressBar by bindView(R.id.pb_loading_bad_send)

    /** Блок суммы заказа **/
    private val productCountBlock: RelativeLayout by bindView(R.id.product_count_block)
    private val productCountLabel: TextView by bindView(R.id.product_count_label)
    private val productCostBlock: RelativeLayout by bindView(R.id.product_cost_block)
    private val productCostLabel: TextView by bindView(R.id.product_cost_label)
    private val productWeightBlock: RelativeLayout by bindView(R.id.product_weight_block)
    private val productWeightLabel: TextView by bindView(R.id.product_weight_label)
    private val deliveryCostBlock: RelativeLayout by bindView(R.id.delivery_cost_block)
    private val deliveryCostLabel: TextView by bindView(R.id.delivery_cost_label)
    private val totalCostBlock: RelativeLayout by bindView(R.id.total_cost_block)
    private val totalCostLabel: TextView by bindView(R.id.total_label)
    /**
     * Row for the total before discounts; the discounted layouts show it, and the plain layout
     * hides it in favour of totalCostBlock.
     */
    private val totalWithoutCartBlock: RelativeLayout by bindView(R.id.total_without_cart_block)
    private val totalWithoutCartLabel: TextView by bindView(R.id.total_without_cart_label)
    private val totalWithoutCart: TextView by bindView(R.id.total_without_cart)
    private val discountBlock: RelativeLayout by bindView(R.id.discount_block)
    private val discountLabel: TextView by bindView(R.id.discount_label)
    private val discount: TextView by bindView(R.id.discount)

    /**
     * Row for the special-price discount; only updateProductsInfoSpecialPrice and
     * updateProductsInfoDebited ever make it visible.
     */
    private val discountSpecialPriceBlock: RelativeLayout by bindView(R.id.discount_special_price_block)
    private val discountSpecialPrice: TextView by bindView(R.id.discount_special_price)
    private val totalWithCartBlock: RelativeLayout by bindView(R.id.total_with_cart_block)
    private val totalWithCartLabel: TextView by bindView(R.id.total_with_cart_label)
    private val totalWithCart: TextView by bindView(R.id.total_with_cart)

    /** Блок бонусных балов **/
    private val bonusBlock: ConstraintLayout by bindView(R.id.bonus_block)
    /**
     * Gets its text through setInitialText in initParamsBonusBlock instead of a plain text
     * assignment.
     */
    private val pointsDebitedLabel: TextViewWithDots by bindView(R.id.points_debited_label)
    private val pointsDebited: TextView by bindView(R.id.points_debited)
    private val pointsBalance: TextView by bindView(R.id.points_balance)
    private val infoBonusBlock: LinearLayout by bindView(R.id.info_bonus_block)
    private val infoBonusDescription: TextView by bindView(R.id.info_bonus_description)
    private val bonusInfoBtn: ImageView by bindView(R.id.bonus_info_btn)
    /**
     * Shown only by showUnAuthBonusBlock, which also hides the balance and debited rows.
     */
    private val unAuthInfoBonusBlock: LinearLayout by bindView(R.id.unauth_info_bonus_block)

    private val pointsBalanceBlock: RelativeLayout by bindView(R.id.points_balance_block)
    private val pointsDebitedBlock: RelativeLayout by bindView(R.id.points_debited_block)

    val titleToolbar: Toolbar by bindView(R.id.toolbar)

    /** Как отменить заказ **/
    val howToCancelButton: RelativeLayout by bindView(R.id.btn_how_to_cancel)
    private val howToCancelFrame: FrameLayout by bindView(R.id.how_to_cancel_frame)
    private val backGroup: View by bindView(R.id.back_group)
    private val btnOk: Button by bindView(R.id.btn_ok)

    private val howToCancelDescription: TextView by bindView(R.id.how_to_cancel_description)
    private val paymentTypeIcon: ImageView by bindView(R.id.payment_type_icon)
    private val paymentTypeLabel: TextView by bindView(R.id.payment_type_label)
    private val paymentTypeName: TextView by bindView(R.id.payment_type_name)

    /**
     * Handed to VerticalProductListAdapter in initProductList, so it must be injected before
     * onCreate reaches that call, or the lateinit read throws.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    @Inject
    lateinit var presenterProvider: Provider<OrderPaidPresenter>

    /**
     * The moxyPresenter delegate gets its instance from presenterProvider when Moxy first needs
     * one, so the provider must be injected before any presenter access, including the listener
     * lambdas.
     */
    private val presenter: OrderPaidPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Set in setupBadRatingDialog during onCreate; the close button, overlay tap and
     * showBadRatingDialog all depend on it.
     */
    lateinit var badRatingViewSheetBehavior: BottomSheetBehavior<View>

    lateinit var productListAdapter: VerticalProductListAdapter

    /**
     * Set in setupHowToCancelDialog during onCreate; the howToCancelButton listener reads it only
     * on click, after onCreate has finished.
     */
    lateinit var howToCancelSheetBehavior: BottomSheetBehavior<View>

    /**
     * Resolved in onCreate from the gray_hint and red_text colours; both stay null until then.
     */
    var blackColor: Int? = null

    var redColor: Int? = null


    /**
     * Order of set-up: the layout must be set before any bound view is read. The listeners only
     * read the sheet behaviours when clicked, so they can be registered before the sheets are
     * built. The stars list is filled last, after the rating sheet exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_paid_activity)

        // Reports this screen to the application's screen logging under the name "Заказ".
        FixPriceApplication.instance.logScreen("Заказ")

        setupToolbar()
        initListener()
        initProductList()
        setupCancelOptions()
        setupHowToCancelDialog()

        // Resources.getColor with a Theme argument exists only from API 23 (M); older devices fall
        // back to the one-argument form.
        blackColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(R.color.gray_hint, null)
        } else {
            resources.getColor(R.color.gray_hint)
        }

        redColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(R.color.red_text, null)
        } else {
            resources.getColor(R.color.red_text)
        }

        setupBadRatingDialog()

        starsEvaluation = listOf(starEvaluation1, starEvaluation2, starEvaluation3)

    }

    /**
     * Sets the toolbar as the action bar with the up arrow. It also sets the enter animation
     * (slide from bottom) and exit animation (fade out) for the transition into this screen.
     */
    fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = "Заказ"

        overridePendingTransition(R.anim.slide_from_bottom_to_top, R.anim.fade_out)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow just finishes the activity without setting a result, unlike onCanceled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun initListener() {
        pvzInfoBtn.setDebounceClickListener {
            presenter.openInfoPvzMap()
        }

        // Retry from the error frame reloads the whole order through the presenter, which then
        // calls showProgress and the fill methods again.
        tryAgainBtn.setOnClickListener {
            presenter.loadOrder()
        }

        howToCancelButton.setOnClickListener {
            howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Collapses the cancel sheet only if it is fully expanded, hides the keyboard, then starts
        // the request. The outcome comes back through showCancellingProgress, showCancellingError
        // or onCanceled.
        cancelSheetButton.setOnClickListener {
            if (cancelSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                cancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            hideSoftInput()
            presenter.cancelOrder()
        }

        cancelOrderBtn.setOnClickListener {
            cancelSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        shopMapBtn.setDebounceClickListener {
            presenter.openShopMap()
        }

        mEvaluationView.setListener { score ->
            presenter.onActionEvaluateClick(score)
        }

        mEvaluationView.setCloseBlockListener {
            presenter.closeBlockEvaluation()
        }

        // Sends the trimmed comment for the low rating; the presenter decides whether it is long
        // enough and reports a short comment through showErrorLenghtBtSend.
        btSendBadEvaluation.setOnClickListener {
            val comment = "${userCommentEvaluation.text}".trim()
            presenter.onSendBadMark(comment)
            Utils.hideKeyboardFrom(this, userCommentEvaluation)
        }

        closeEvaluation.setOnClickListener {
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Any edit to the rating comment hides the length error, so it shows only until the user
        // starts typing again.
        userCommentEvaluation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                showErrorLenghtBtSend(false)
            }
        })

        // The keyboard's Done key does the same as the send button, but hides the keyboard first.
        // It returns true only for Done, so other editor actions keep their default handling.
        userCommentEvaluation.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, userCommentEvaluation)
                val comment = "${userCommentEvaluation.text}".trim()
                presenter.onSendBadMark(comment)
                handled = true
            }
            handled
        }

        // Copying goes through the presenter, which calls copyTrackNumber back with the number it
        // holds.
        deliveryTrackNumberIcon.setOnClickListener {
            presenter.onCopyTrackNumberClicked()
        }

        bonusInfoBtn.setOnClickListener {
            presenter.clickBlockInfoBtn()
        }
    }

    /**
     * Product taps whose product has a null id are dropped before reaching the presenter.
     */
    fun initProductList() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        productListAdapter = VerticalProductListAdapter(this, GlideApp.with(this), userAgeConfirmationModel) { product ->
            product.id?.let {
                presenter.onProductClicked(product)
            }
        }
        productList.layoutManager = layoutManager
        productList.adapter = productListAdapter
        productList.setHasFixedSize(true)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws at start-up if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider)!!)
        productList.addItemDecoration(dividerItemDecoration)
        (productList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    lateinit var cancelSheetBehavior: BottomSheetBehavior<View>

    fun setupCancelOptions() {
        // Attaches the sheet behaviour to cancelFrame, which must be a child of a
        // CoordinatorLayout with a bottom-sheet behaviour in the layout, or
        // BottomSheetBehavior.from throws.
        cancelSheetBehavior = BottomSheetBehavior.from<View>(cancelFrame)
        cancelSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Reaching the collapsed state removes the overlay and the keyboard, whichever way the
            // sheet got there.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetBackground.visibility = GONE
                        hideSoftInput()
                    }
                }
            }

            // Overlay fades with the sheet: at offset 0.5 it is visible at alpha 0.5, at 0.03 it
            // is gone. Negative offsets, which occur below the collapsed position, also hide it.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = GONE
                } else {
                    sheetBackground.visibility = VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        // Tapping the dimmed area outside the sheet collapses it, which triggers the cleanup in
        // onStateChanged.
        sheetBackground.setOnClickListener {
            cancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        initCancelAdapter()
    }

    /**
     * Replaces the reason list with the options the presenter loaded.
     */
    override fun updateOptions(it: MutableList<CancelConfigOption>) {
        cancelOptionAdapter.update(it)
    }

    /**
     * Despite the name, this toggles whether the comment field is enabled rather than visible.
     * When enabled it takes focus and asks for the soft keyboard implicitly; otherwise focus is
     * dropped and the keyboard hidden.
     */
    override fun showOtherCommentVisibility(flag: Boolean) {
        cancelComment.isEnabled = flag
        if (flag) {
            cancelComment.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(cancelComment, InputMethodManager.SHOW_IMPLICIT)
        } else {
            cancelComment.clearFocus()
            hideSoftInput()
        }
    }

    override fun showThankForPayment() {
        thanksBlock.visibility = VISIBLE
    }

    override fun navigateToProduct(productId: Int) {
        startActivity(ProductActivity.newIntent(this, productId))
    }

    lateinit var cancelOptionAdapter: CancelOptionsAdapter

    /**
     * This activity serves both as the adapter's context and as its click listener.
     */
    private fun initCancelAdapter() {
        cancelOptionAdapter = CancelOptionsAdapter(this, this)

        cancelVariants.setHasFixedSize(true)
        cancelVariants.adapter = cancelOptionAdapter
        cancelVariants.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        cancelVariants.addItemDecoration(DividerItemDecoration(cancelVariants.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@OrderPaidActivity, R.drawable.line_divider)!!)
        })
        (cancelVariants.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * A null message leaves the previous error text in place; the loading cover is always hidden
     * and the error frame shown.
     */
    override fun showError(message: String?) {
        message?.let { errorText.text = it }
        progressFrame.visibility = GONE
        errorFrame.visibility = VISIBLE
    }

    /**
     * The error frame is hidden whether show is true or false.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = GONE
        if (show) {
            progressFrame.visibility = VISIBLE
        } else {
            progressFrame.visibility = GONE
        }
    }

    override fun updateProductList(it: List<FullOrderProduct>) {
        productListAdapter.swapItems(it)
    }

    /**
     * Layout for orders with a special-price discount. Example: base 1000, total 850, delivery 200
     * gives "without" 1200 and "with" 1050; the discount parameter fills the special-price row,
     * and the cart discount row stays hidden.
     */
    override fun updateProductsInfoSpecialPrice(
        delivery: Float,
        totalBaseProductCost: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    ) {
        deliveryCostBlock.visibility = if (showDeliveryCost) VISIBLE else GONE
        if (showDeliveryCost) {
            // A delivery cost of zero or below is shown as the free-delivery string instead of a
            // price.
            deliveryCost.text = if (delivery <= 0) getString(R.string.cost_free) else getRoublePrice(delivery)
        }

        // Floats use Kotlin's default text form, so a weight of 2 reads "2.0 кг" and 1.5 reads
        // "1.5 кг".
        productCountText.text = "$productCount шт."
        productsWeightText.text = "$productsWeight кг"

        productCostBlock.visibility = if (showProductCost) { VISIBLE } else { GONE }
        if (showProductCost) { productCost.text = getRoublePrice(totalBaseProductCost) }

        totalCostBlock.visibility = GONE
        totalWithoutCartBlock.visibility = VISIBLE
        totalWithoutCart.text = getRoublePrice(totalBaseProductCost + delivery)

        // Блок специальной цены
        discountSpecialPriceBlock.visibility = VISIBLE
        discountSpecialPrice.text = getRoublePrice(discount)

        discountBlock.visibility = GONE

        totalWithCartBlock.visibility = VISIBLE
        totalWithCart.text = getRoublePrice(totalProductCost + delivery)
    }

    /**
     * Plain layout with no discount rows: only the single total is shown, delivery plus products.
     * The discount parameter is not read here.
     */
    override fun updateProductsInfoNoSpecialPrice(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    ) {
        deliveryCostBlock.visibility = if (showDeliveryCost) VISIBLE else GONE
        if (showDeliveryCost) {
            deliveryCost.text = if (delivery <= 0) getString(R.string.cost_free) else getRoublePrice(delivery)
        }

        productCountText.text = "$productCount шт."
        productsWeightText.text = "$productsWeight кг"

        productCostBlock.visibility = if (showProductCost) { VISIBLE } else { GONE }
        if (showProductCost) { productCost.text = getRoublePrice(totalProductCost) }

        totalCostBlock.visibility = VISIBLE
        totalWithoutCartBlock.visibility = GONE

        discountSpecialPriceBlock.visibility = GONE
        discountBlock.visibility = GONE

        totalWithCartBlock.visibility = GONE
        totalCost.text = getRoublePrice(delivery + totalProductCost)
    }

    /**
     * Like the special-price layout, but both discount rows appear or hide together through
     * showDiscountBlock. The totals use base cost plus delivery for "without" and products plus
     * delivery for "with".
     */
    override fun updateProductsInfoDebited(
        delivery: Float,
        totalBaseProductCost: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discountSpecialPrice: Float,
        discountCartFixPrice: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean,
        showDiscountBlock: Boolean
    ) {
        deliveryCostBlock.visibility = if (showDeliveryCost) VISIBLE else GONE
        if (showDeliveryCost) {
            deliveryCost.text = if (delivery <= 0) getString(R.string.cost_free) else getRoublePrice(delivery)
        }

        productCountText.text = "$productCount шт."
        productsWeightText.text = "$productsWeight кг"

        productCostBlock.visibility = if (showProductCost) { VISIBLE } else { GONE }
        if (showProductCost) {
            productCost.text = getRoublePrice(totalBaseProductCost)
        }

        totalCostBlock.visibility = GONE
        totalWithoutCartBlock.visibility = VISIBLE
        totalWithoutCart.text = getRoublePrice(totalBaseProductCost + delivery)

        discountSpecialPriceBlock.visibility = if (showDiscountBlock) { VISIBLE } else { GONE }
        discountBlock.visibility = if (showDiscountBlock) { VISIBLE } else { GONE }

        if (showDiscountBlock) {
            discount.text = getRoublePrice(discountCartFixPrice)
            // The this. qualifier is needed because the discountSpecialPrice parameter shadows the
            // view property of the same name.
            this.discountSpecialPrice.text = getRoublePrice(discountSpecialPrice)
        }

        totalWithCartBlock.visibility = VISIBLE
        totalWithCart.text = getRoublePrice(totalProductCost + delivery)
    }

    /**
     * Returns the cancelled order to the caller as an Int extra plus a cancelOrder flag. orderId
     * must be numeric, or toInt throws NumberFormatException before the result is set.
     */
    override fun onCanceled(orderId: String) {
        val result = Intent()
        result.putExtra("orderId", orderId.toInt())
        result.putExtra("cancelOrder", true)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Layout chosen by the discount value. Here totalProductCost is already net of the discount:
     * total 900, discount 100, delivery 0 shows "without" 1000, discount 100, "with" 900. With no
     * discount only the plain total shows. Delivery row visibility is not touched here.
     */
    override fun updateProductsInfo(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean
    ) {
        discountSpecialPriceBlock.visibility = View.GONE
        deliveryCost.text = if (delivery <= 0) getString(R.string.cost_free) else getRoublePrice(delivery)

        productCountText.text = "$productCount шт."
        productsWeightText.text = "$productsWeight кг"

        if (discount > 0) {
            productCostBlock.visibility = View.GONE
            totalCostBlock.visibility = View.GONE

            totalWithoutCartBlock.visibility = VISIBLE
            totalWithoutCart.text = getRoublePrice(delivery + totalProductCost + discount)

            discountBlock.visibility = VISIBLE
            this.discount.text = getRoublePrice(discount)

            totalWithCartBlock.visibility = VISIBLE
            totalWithCart.text = getRoublePrice(delivery + totalProductCost)
        } else {
            productCostBlock.visibility = if (showProductCost) { VISIBLE } else { GONE }

            if (showProductCost) {
                productCost.text = getRoublePrice(totalProductCost)
            }

            totalCostBlock.visibility = VISIBLE
            totalWithoutCartBlock.visibility = GONE

            discountBlock.visibility = GONE
            totalWithCartBlock.visibility = GONE
            totalCost.text = getRoublePrice(delivery + totalProductCost)
        }
    }

    /**
     * Does nothing if the order has no delivery. Cancelled orders get a red sticker with the
     * status title. Otherwise the sticker is green, and a blank status shows "В обработке" when
     * opened from checkout, or the pay status when not. A non-blank status shows "status, pay
     * status", and a null title interpolates as the text "null".
     */
    override fun showCourierOrder(order: Order, source: Int) {
        val delivery = order.delivery ?: return
        showOrderNumber(order.id.toString(), order.date)

        showCourierDelivery(delivery)

        if (order.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
            orderType.setBackgroundResource(R.drawable.red_sticker)
            orderType.text = "${order.orderStatusTitle}"
        } else {
            val orderTypeText = if (order.orderStatusTitle.isNullOrBlank()) {
                if (source == FROM_CHECKOUT) {
                    "В обработке"
                } else {
                    "${order.payStatusTitle}"
                }
            } else {
                "${order.orderStatusTitle}, ${order.payStatusTitle}"
            }

            orderType.setBackgroundResource(R.drawable.green_sticker)
            orderType.text = orderTypeText
        }


        // The thanks text is formatted with the order's email.
        thanksText.text = getString(R.string.thanks_text, order.email)

        deliveryCostBlock.visibility = VISIBLE
    }

    /**
     * Same header and sticker rules as the courier case, plus the payment-type row, which only
     * this variant fills.
     */
    override fun showPickUpOrder(order: Order, source: Int) {
        val delivery = order.delivery ?: return
        showOrderNumber(order.id.toString(), order.date)

        showPickupDelivery(delivery)
        showPaymentType(order.payTypeTitle)

        if (order.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
            orderType.setBackgroundResource(R.drawable.red_sticker)
            orderType.text = "${order.orderStatusTitle}"
        } else {
            val orderTypeText = if (order.orderStatusTitle.isNullOrBlank()) {
                if (source == FROM_CHECKOUT) {
                    "В обработке"
                } else {
                    "${order.payStatusTitle}"
                }
            } else {
                "${order.orderStatusTitle}, ${order.payStatusTitle}"
            }

            orderType.setBackgroundResource(R.drawable.green_sticker)
            orderType.text = orderTypeText
        }

        thanksText.text = getString(R.string.thanks_text, order.email)

        deliveryCostBlock.visibility = VISIBLE
    }

    /**
     * Store pickup: returns early with nothing changed when the order has no store. The delivery
     * block is swapped for the pickup block, the store number is prefixed with "№", and the
     * delivery cost row is hidden.
     */
    override fun showShopOrder(order: Order, source: Int) {
        val store = order.store ?: return

        deliveryBlock.visibility = GONE
        pickupBlock.visibility = VISIBLE

        pickupAddress.text = store.address
        pickupShop.text = "№ ${store.pfm}"
        pickupWorkTime.text = store.workTime

        showOrderNumber(order.id.toString(), order.date)

        if (order.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
            orderType.setBackgroundResource(R.drawable.red_sticker)
            orderType.text = "${order.orderStatusTitle}"
        } else {
            val orderTypeText = if (order.orderStatusTitle.isNullOrBlank()) {
                if (source == FROM_CHECKOUT) {
                    "В обработке"
                } else {
                    "${order.payStatusTitle}"
                }
            } else {
                "${order.orderStatusTitle}, ${order.payStatusTitle}"
            }

            orderType.setBackgroundResource(R.drawable.green_sticker)
            orderType.text = orderTypeText
        }


        thanksText.text = getString(R.string.thanks_text, order.email)

        deliveryCostBlock.visibility = GONE

    }

    /**
     * A null title hides the icon, label and value together; an empty string still shows the row.
     */
    private fun showPaymentType(payTypeTitle: String?) {
        if (payTypeTitle != null) {
            paymentTypeName.text = payTypeTitle
            paymentTypeIcon.visibility = VISIBLE
            paymentTypeLabel.visibility = VISIBLE
            paymentTypeName.visibility = VISIBLE
        } else {
            paymentTypeIcon.visibility = GONE
            paymentTypeLabel.visibility = GONE
            paymentTypeName.visibility = GONE
        }
    }

    /**
     * Delivery of zero or below reads as free; the total is delivery plus products.
     */
    override fun updateTotalCost(cost: Float, totalProductCost: Float) {
        productCost.text = getRoublePrice(totalProductCost)
        deliveryCost.text = if (cost <= 0) getString(R.string.cost_free) else getRoublePrice(cost)
        totalCost.text = getRoublePrice(cost + totalProductCost)
    }

    override fun updateButton(canCancel: Boolean) {
        cancelOrderBtn.visibility = if (canCancel) VISIBLE else GONE
    }

    override fun enabledButtonCancel(isEnabled: Boolean) {
        cancelOrderBtn.isEnabled = isEnabled
    }

    /**
     * Shows or hides the three delivery-time views together;
     * setDescriptionDeliveryPostRussianBlock supplies their text.
     */
    override fun visibilityTimeDeliveryPostRussianBlock(isShow: Boolean) {
        deliveryTimeIcon.visibility = if (isShow) VISIBLE else GONE
        deliveryTimeLabel.visibility = if (isShow) VISIBLE else GONE
        deliveryTimeName.visibility = if (isShow) VISIBLE else GONE
    }

    override fun setDescriptionDeliveryPostRussianBlock(description: String) {
        deliveryTimeName.text = description
    }

    /**
     * Turns a "yyyy-MM-dd" date into " от dd.MM.yyyy" after the order number; a null id becomes
     * "-". A null or unparsable date leaves dateText empty, so the header then ends with a
     * trailing space.
     */
    private fun showOrderNumber(id: String?, date: String?) {
        val orderId = id ?: "-"
        var dateText = ""
        if (date != null) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
            try {
                val parsedDate = format.parse(date)
                dateText = " от " + SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(parsedDate)
            } catch (e: ParseException) {
            }
        }
        orderNumber.text = "Заказ №$orderId $dateText"
    }

    /**
     * The address label keeps its layout text here, and the map button is shown;
     * hideShowOnMapButton can hide it again later.
     */
    private fun showPickupDelivery(deliveryInfo: DeliveryFull) {
        deliveryShopName.text = getString(R.string.delivery_shop_name, deliveryInfo.deliveryName)
        deliveryAddress.text = getAddress(deliveryInfo)
        deliveryType.text = getString(R.string.delivery_to_the_pickup_point_of_orders)
        pvzInfoBtn.visibility = VISIBLE
    }

    /**
     * Courier orders hide the shop name, icon and label rows and the map button, and relabel the
     * address row.
     */
    private fun showCourierDelivery(deliveryInfo: DeliveryFull) {
        deliveryAddress.text = getAddress(deliveryInfo).toString()
        deliveryType.text = "Доставка курьером"
        deliveryAddressLabel.text = "Адрес доставки"
        deliveryShopName.visibility = GONE
        deliveryShopIcon.visibility = GONE
        deliveryShopLabel.visibility = GONE
        pvzInfoBtn.visibility = GONE
    }

    /**
     * Joins the non-blank parts with ", ". Example: city X, street Y, house "5", apartment "кв. 7"
     * gives "X, Y, д. 5, кв. 7". A blank city makes the result start with ", ".
     */
    private fun getAddress(deliveryInfo: DeliveryFull): StringBuilder {
        val builder = StringBuilder()
        if (!deliveryInfo.city.isNullOrBlank()) {
            builder.append(deliveryInfo.city)
        }
        if (!deliveryInfo.street.isNullOrBlank()) {
            builder.append(", ")
            builder.append(deliveryInfo.street)
        }
        val house = deliveryInfo.house
        if (!house.isNullOrBlank()) {
            // Префикс «д.» добавляется, только если его ещё нет в номере дома
            if (house.contains("д.")) {
                builder.append(", ")
            } else {
                builder.append(", д. ")
            }
            builder.append(house)
        }
        if (!deliveryInfo.housing.isNullOrBlank()) {
            builder.append(", ")
            builder.append(deliveryInfo.housing)
        }
        if (!deliveryInfo.building.isNullOrBlank()) {
            builder.append(", ")
            builder.append(deliveryInfo.building)
        }
        val apartment = deliveryInfo.apartment
        if (!apartment.isNullOrBlank()) {
            if (apartment.contains("кв.")) {
                builder.append(", ")
            } else {
                builder.append(", кв. ")
            }
            builder.append(apartment)
        }
        return builder
    }

    override fun onItemClick(position: CancelConfigOption) {
        presenter.onCancelOptionSelected(position)
    }

    /**
     * Returns "-" if the date or either time is null or fails to parse. Otherwise it gives the day
     * with the month name in Russian and hours only: timeFrom "09:00:00" and timeTo "18:00:00"
     * give "…, с 09 по 18".
     */
    private fun getCourierDateTime(deliveryInfo: DeliveryFull): String {
        val desiredDate = deliveryInfo.desiredDate ?: return "-"
        val timeTo = deliveryInfo.timeTo ?: return "-"
        val timeFrom = deliveryInfo.timeFrom ?: return "-"
        val format = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
        return try {
            val date = format.parse(desiredDate)
            val dayText = SimpleDateFormat("dd MMMM", Locale("ru")).format(date)
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val toText = SimpleDateFormat("HH", Locale("ru")).format(timeFormat.parse(timeTo))
            "$dayText, с ${SimpleDateFormat("HH", Locale("ru")).format(timeFormat.parse(timeFrom))} по $toText"
        } catch (e: ParseException) {
            "-"
        }
    }

    override fun showCancellingProgress(show: Boolean) {
        cancellingProgressBar.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Known errors open a modal dialog that closes on its button; other errors go to a snackbar,
     * or are dropped when the message is null.
     */
    override fun showCancellingError(report: ErrorMessageV3) {
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun setCancelBtnEnable(enable: Boolean) {
        cancelSheetButton.isEnabled = enable
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        UserAgeConfirmationDialogFragment.newInstanceOpenProduct().show()
    }

    /**
     * Private extension that shows the age dialog on this activity's fragment manager under a
     * fixed tag.
     */
    private fun UserAgeConfirmationDialogFragment.show() {
        show(supportFragmentManager, "AgeAlertDialogFragment")
    }

    override fun openProduct(productId: Int) {
        startActivity(ProductActivity.newIntent(this, productId))
    }

    /**
     * The two buttons are mutually exclusive: true shows the how-to-cancel button and hides the
     * cancel button, false does the reverse.
     */
    override fun showHowToCancelButton(show: Boolean) {
        cancelOrderBtn.visibility = if (!show) VISIBLE else GONE
        howToCancelButton.visibility = if (show) VISIBLE else GONE
    }

    override fun setDescriptionHowToCancelButton(description: String) {
        howToCancelDescription.text = description
    }

    /**
     * Lets the adapter decide what to refresh, whereas refreshProducts below rebinds every row.
     */
    override fun notifyProductsChanged() {
        productListAdapter.notifyProductsChanged()
    }

    /**
     * Mirrors the cancel-sheet set-up and shares the same sheetBackground overlay. Here the back
     * group and the OK button collapse the sheet instead of an overlay tap.
     */
    private fun setupHowToCancelDialog() {
        howToCancelSheetBehavior = BottomSheetBehavior.from<View>(howToCancelFrame)
        howToCancelSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetBackground.visibility = GONE
                        hideSoftInput()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = GONE
                } else {
                    sheetBackground.visibility = VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        backGroup.setOnClickListener {
            howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        btnOk.setOnClickListener {
            howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun refreshProducts() {
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * A new observable is made on each resume. RxBinding's InitialValueObservable emits the
     * current text first when subscribed, so the presenter sees the existing comment straight
     * away. onPause releases it, so subscriptions do not pile up.
     */
    override fun onResume() {
        super.onResume()
        val observable: InitialValueObservable<CharSequence> = RxTextView.textChanges(cancelComment)
        presenter.cancelReasonSubscribe(observable)
    }

    override fun onPause() {
        super.onPause()
        presenter.dissmissFromTextChanges()
    }

    /**
     * The store is passed to the map screen as the "shop" extra; the pvz variant below uses the
     * "pvz" key.
     */
    override fun openShopMapActivity(shop: Order.Store) {
        val intent = Intent(this, OrderShopMapActivity::class.java)
        intent.putExtra("shop", shop)
        startActivity(intent)
    }

    override fun openPvzMapActivity(pvz: Pvz) {
        val intent = Intent(this, OrderPvzMapActivity::class.java)
        intent.putExtra("pvz", pvz)
        startActivity(intent)
    }

    override fun showSnackBar(msg: String) {
        Snackbar.make(rootLayout, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * For known errors, any "mobileId" messages are merged into the text on a new line and shown
     * in a warning dialog. If additional messages are flagged but the map is null, nothing is
     * shown. Unknown errors go to a snackbar unless the message is null.
     */
    override fun showErrorEvaluation(report: ErrorMessageV3) {
        if (report.knownError) {
            var message = report.message
            if (report.hasAdditionMessages()) {
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("mobileId")) {
                    message = "$message \n${combineErrors(additionalMessages["mobileId"]!!)}"
                }
            }
            SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
                progressHelper.barColor = Color.parseColor("#A5DC86")
                setContentText(message)
                setConfirmText("OK")
                setConfirmClickListener { cancel() }
            }.show()
        } else {
            val message = report.message ?: return
            Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * While sending, the button is disabled and its text cleared so the spinner sits in its place;
     * on false the "send" label comes back.
     */
    override fun showProgressFromButtonBadEvaluation(show: Boolean) {
        viewBlockBadEvaluation.visibility = if (show) VISIBLE else GONE
        btSendBadEvaluation.isEnabled = !show
        pbLoading.visibility = if (show) VISIBLE else GONE
        btSendBadEvaluation.text = if (!show) getString(R.string.send) else ""
    }

    /**
     * Trims the stars to the given mark before expanding the sheet.
     */
    override fun showBadRatingDialog(mark: Int) {
        showStars(mark)
        badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The hint always says the minimum is 15 characters; only the error border and text depend on
     * show.
     */
    override fun showErrorLenghtBtSend(show: Boolean) {
        textErrorBadEvaluation.text =
            getString(R.string.minimum_message_length_in_case_of_poor_evaluation, 15)
        borderErrorBadEvaluation.visibility = if (show) VISIBLE else GONE
        textErrorBadEvaluation.visibility = if (show) VISIBLE else GONE
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the sheet keeps its height
     * while the thank-you text and check mark appear.
     */
    override fun showSendingCompletedEvaluation() {
        thankTextEvaluation.visibility = View.INVISIBLE
        borderBadEvaluation.visibility = GONE
        thankTextWithCommentEvaluation.visibility = VISIBLE
        starsEvaluation.forEach { it.visibility = View.INVISIBLE }
        userCommentEvaluation.visibility = View.INVISIBLE
        btSendBadEvaluation.visibility = View.INVISIBLE
        checkMarkEvaluation.visibility = VISIBLE
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        mEvaluationView.showProgress(show)
    }

    override fun evaluationCompleted() {
        mEvaluationView.evaluationCompleted()
    }

    override fun openApplicationPage() {
        ApplicationPage(this).openApplicationPage()
    }

    override fun showEvaluationBlock(show: Boolean) {
        mEvaluationView.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Tints every star yellow, then hides those at or beyond the mark: a mark of 2 hides the third
     * star, 0 hides all, and 3 or more hides none. Nothing here shows hidden stars again.
     */
    private fun showStars(mark: Int) {
        starsEvaluation.forEach {
            it.setColorFilter(ContextCompat.getColor(applicationContext, R.color.new_yellow_star_rating))
        }
        // Звёзды сверх поставленной оценки скрываются
        for (index in mark until starsEvaluation.size) {
            starsEvaluation[index].visibility = GONE
        }
    }

    private fun setupBadRatingDialog() {
        badRatingViewSheetBehavior = BottomSheetBehavior.from<View>(badRatingView)
        // addBottomSheetCallback adds to any existing callbacks, unlike the setBottomSheetCallback
        // used by the other two sheets.
        badRatingViewSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Collapsing also clears the comment, so a reopened sheet starts empty.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetBackgroundFromBadEvaluation.visibility = GONE
                        hideSoftInput()
                        userCommentEvaluation.setText("")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackgroundFromBadEvaluation.visibility = GONE
                } else {
                    sheetBackgroundFromBadEvaluation.visibility = VISIBLE
                }
                sheetBackgroundFromBadEvaluation.alpha = slideOffset
            }
        })

        sheetBackgroundFromBadEvaluation.setOnClickListener {
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            userCommentEvaluation.setText("")
        }
    }

    override fun hideShowOnMapButton() {
        pvzInfoBtn.visibility = GONE
    }

    /**
     * Pickup-point variant: sets the required-date label and icon; the date itself comes from
     * setDate.
     */
    override fun showDatePvzBlock(show: Boolean) {
        deliveryDate.visibility = if (show) VISIBLE else GONE
        deliveryDateLabel.text = getString(R.string.delivery_required_date)
        deliveryDateIcon.setImageResource(R.drawable.order_delivery_date_icon)
        deliveryDateLabel.visibility = if (show) VISIBLE else GONE
        deliveryDateIcon.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Courier variant of the same rows, with the date-and-time label and its own icon.
     */
    override fun showDateCourierBlock(show: Boolean) {
        deliveryDate.visibility = if (show) VISIBLE else GONE
        deliveryDateLabel.text = getString(R.string.delivery_date_time)
        deliveryDateIcon.setImageResource(R.drawable.icon_delivery_date_time)
        deliveryDateLabel.visibility = if (show) VISIBLE else GONE
        deliveryDateIcon.visibility = if (show) VISIBLE else GONE
    }

    override fun setDate(date: String) {
        deliveryDate.text = date
    }

    /**
     * Builds a clickable link from the HTML string; LinkMovementMethod is what makes the link
     * respond to taps. The icon is pinned to the label's top and bottom so it centres on that one
     * line.
     */
    override fun showTrackOrderBlock(url: String) {
        val trackOrderText = getStyledTextFromHtml(getString(R.string.delivery_track_order_text, url))
        deliveryTrackOrderLabel.movementMethod = LinkMovementMethod.getInstance()
        deliveryTrackOrderLabel.text = trackOrderText

        val params = deliveryTrackOrderIcon.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = findViewById<View>(R.id.delivery_track_order_label).id
        params.bottomToBottom = findViewById<View>(R.id.delivery_track_order_label).id
        deliveryTrackOrderIcon.layoutParams = params

        deliveryTrackOrderIcon.visibility = VISIBLE
        deliveryTrackOrderLabel.visibility = VISIBLE
    }

    /**
     * Same link as showTrackOrderBlock, but the icon stretches from the label's top to the track
     * number's bottom so it spans both rows.
     */
    override fun showWithTrackNumber(url: String, trackNumber: String) {
        val trackOrderText = getStyledTextFromHtml(getString(R.string.delivery_track_order_text, url))
        deliveryTrackOrderLabel.movementMethod = LinkMovementMethod.getInstance()
        deliveryTrackOrderLabel.text = trackOrderText
        deliveryTrackNumber.text = getString(R.string.delivery_track_number_text, trackNumber)

        val params = deliveryTrackOrderIcon.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = findViewById<View>(R.id.delivery_track_order_label).id
        params.bottomToBottom = findViewById<View>(R.id.delivery_track_number).id
        deliveryTrackOrderIcon.layoutParams = params

        deliveryTrackNumber.visibility = VISIBLE
        deliveryTrackNumberIcon.visibility = VISIBLE
        deliveryTrackOrderIcon.visibility = VISIBLE
        deliveryTrackOrderLabel.visibility = VISIBLE
    }

    /**
     * Puts the number on the clipboard with a fixed label. The copy icon then cross-fades to its
     * selected state over 500 ms, and a Handler on the current thread's looper fades it back after
     * 1000 ms.
     */
    override fun copyTrackNumber(trackNumber: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text Demo-Store Android", trackNumber)
        clipboard.setPrimaryClip(clip)
        setImageDrawableWithAnimation(
            deliveryTrackNumberIcon,
            AppCompatResources.getDrawable(this, R.drawable.icon_copy_selected),
            500
        )
        Handler().postDelayed({
            setImageDrawableWithAnimation(
                deliveryTrackNumberIcon,
                AppCompatResources.getDrawable(this, R.drawable.icon_copy),
                500
            )
        }, 1000L)
    }

    /**
     * The "Issued" variants hide the explanation block and only fill the rows; null delta or
     * balance show as 0.
     */
    override fun showIssuedBonusInfoDeltaPlus(bonus: BonusDTO) {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = GONE
        initParamsBonusBlock(
            getString(R.string.points_awarded_label),
            bonus.bonusDelta?.toFloat() ?: 0f,
            bonus.activeBonuses?.toFloat() ?: 0f
        )
    }

    /**
     * Credited variant: besides the rows, shows the explanation with a clickable link built from
     * url.
     */
    override fun showBonusInfoDeltaPlus(bonus: BonusDTO, url: String) {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = VISIBLE
        initParamsBonusBlock(
            getString(R.string.points_credited_label),
            bonus.bonusDelta?.toFloat() ?: 0f,
            bonus.activeBonuses?.toFloat() ?: 0f
        )
        val description = getStyledTextFromHtml(getString(R.string.info_bonus_description_points_credited, url))
        infoBonusDescription.movementMethod = LinkMovementMethod.getInstance()
        infoBonusDescription.text = description
    }

    /**
     * Deducted amounts are shown as absolute values: a delta of -150 is displayed as 150.
     */
    override fun showIssuedBonusInfoDeltaMinus(bonus: BonusDTO) {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = GONE
        initParamsBonusBlock(
            getString(R.string.points_deducted_label),
            bonus.bonusDelta?.let { abs(it) }?.toFloat() ?: 0f,
            bonus.activeBonuses?.toFloat() ?: 0f
        )
    }

    override fun showBonusInfoDeltaMinus(bonus: BonusDTO) {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = VISIBLE
        initParamsBonusBlock(
            getString(R.string.points_debited_label),
            bonus.bonusDelta?.let { abs(it) }?.toFloat() ?: 0f,
            bonus.activeBonuses?.toFloat() ?: 0f
        )
        // The explanation takes the update time, the absolute delta and a word ending from
        // bonusPointsEnding, which gets the raw, possibly negative, delta; a null time prints as
        // "null".
        infoBonusDescription.text = getString(
            R.string.info_bonus_description_points_debited,
            "${bonus.bonusUpdateTime}",
            "${bonus.bonusDelta?.let { abs(it) }}",
            bonusPointsEnding(bonus.bonusDelta ?: 0.0)
        )
    }

    override fun showIssuedBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO) {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = GONE
        initParamsBonusBlock(
            getString(R.string.points_deducted_label),
            bonus.bonusDelta?.let { abs(it) }?.toFloat() ?: 0f,
            bonus.activeBonuses?.toFloat() ?: 0f
        )
    }

    override fun showBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO, url: String) {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = VISIBLE
        initParamsBonusBlock(
            getString(R.string.points_debited_label),
            bonus.bonusDelta?.let { abs(it) }?.toFloat() ?: 0f,
            bonus.activeBonuses?.toFloat() ?: 0f
        )
        val description = getStyledTextFromHtml(getString(R.string.info_delta_minus_other_variants, url))
        infoBonusDescription.movementMethod = LinkMovementMethod.getInstance()
        infoBonusDescription.text = description
    }

    /**
     * Despite the parameter names, both amounts arrive as floats and are formatted with
     * PriceFormatter.fmt.
     */
    private fun initParamsBonusBlock(pointsDebitedLabelText: String, pointsDebitedText: Float, pointsBalanceText: Float) {
        pointsDebitedLabel.setInitialText(pointsDebitedLabelText)
        pointsDebited.text = PriceFormatter.fmt(pointsDebitedText)
        pointsBalance.text = PriceFormatter.fmt(pointsBalanceText)
    }

    /**
     * Opens a bottom-sheet dialog whose text holds the bonus update time.
     */
    override fun showBlockInfo(bonusUpdateTime: String) {
        val content = getString(R.string.relevant_date, bonusUpdateTime)
        val title = getString(R.string.participation_in_loyalty_program)
        val dialog = InfoBottomSheetDialog()
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun hideBonusBlock() {
        bonusBlock.visibility = GONE
    }

    /**
     * Unauthenticated layout: the block stays visible with only the sign-in hint, while the info
     * button and both point rows are hidden.
     */
    override fun showUnAuthBonusBlock() {
        bonusBlock.visibility = VISIBLE
        infoBonusBlock.visibility = GONE
        unAuthInfoBonusBlock.visibility = VISIBLE
        bonusInfoBtn.visibility = GONE
        pointsBalanceBlock.visibility = GONE
        pointsDebitedBlock.visibility = GONE
    }

    /**
     * With no current drawable the new one is set directly. Otherwise a TransitionDrawable
     * cross-fades from the old to the new over duration ms; on a repeat call the previous
     * TransitionDrawable becomes the first layer of the next one.
     */
    private fun setImageDrawableWithAnimation(imageView: ImageView, drawable: Drawable?, duration: Int) {
        val currentDrawable = imageView.drawable
        if (currentDrawable == null) {
            imageView.setImageDrawable(drawable)
            return
        }
        val transitionDrawable = TransitionDrawable(arrayOf(currentDrawable, drawable))
        imageView.setImageDrawable(transitionDrawable)
        transitionDrawable.startTransition(duration)
    }

}
