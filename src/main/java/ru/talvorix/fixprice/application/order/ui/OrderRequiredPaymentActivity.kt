/*
 * Shows the full details of one order and acts as the passive Moxy view for
 * OrderRequiredPaymentPresenter. The presenter pushes the order header, the courier, pickup-point
 * or store details, the price breakdown, bonus points, tracking links and cancellation state into
 * the views through the view-interface overrides. Taps on pay, cancel, map, copy-track-number,
 * product rows and cancel-reason rows go back to the presenter. onCreate must finish its setup
 * calls before any listener fires, because the click handlers read the lateinit bottom-sheet
 * behaviors and adapters. Three bottom sheets (pickup-point info, cancel reasons, how-to-cancel)
 * share one dimming backdrop. Payment runs in a separate activity for a result, and a paid or
 * cancelled order ends this screen with RESULT_OK and extras that tell the caller which one
 * happened.
 */
package ru.talvorix.fixprice.application.order.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.PROFILE_ORDER_PAYMENT
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.order.mvp.OrderRequiredPaymentPresenter
import ru.talvorix.fixprice.application.order.mvp.OrderRequiredPaymentView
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
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.TextViewWithDots

/**
 * Plays three roles: the screen, the presenter's view, and the click listener that
 * CancelOptionsAdapter receives in initCancelAdapter, where `this` is passed for both the context
 * and the listener.
 */
class OrderRequiredPaymentActivity : RootActivity(), OrderRequiredPaymentView, CancelOptionItemClickListener {

    private val presenter by moxyPresenter { presenterProvider.get() }
    @Inject
    lateinit var presenterProvider: Provider<OrderRequiredPaymentPresenter>

    /**
     * Used only to build VerticalProductListAdapter in initProductList.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * Anchor view for the snackbars in showCancellingError and showSnackBar.
     */
    val rootLayout: ConstraintLayout by bindView(this, R.id.rootLayout)

    val scrollView: NestedScrollView by bindView(this, R.id.scroll_view)
    val orderNumber: TextView by bindView(this, R.id.order_number)
    val orderType: TextView by bindView(this, R.id.order_type)

    val deliveryType: TextView by bindView(this, R.id.delivery_type)
    val deliveryAddress: TextView by bindView(this, R.id.delivery_address)
    val deliveryShopName: TextView by bindView(this, R.id.delivery_shop_name)
    val deliveryShopIcon: ImageView by bindView(this, R.id.delivery_shop_icon)
    val deliveryShopLabel: TextView by bindView(this, R.id.delivery_shop_label)
    val deliveryAddressLabel: TextView by bindView(this, R.id.delivery_address_label)

    /**
     * The top and bottom buttons both call presenter.onPaymentClick. showPaymentBlock shows the
     * bottom button only while paymentBlock is hidden, so one placement is visible at a time.
     */
    val paymentButtonTop : Button by bindView(this, R.id.pay_btn)
    val paymentButtonBottom : Button by bindView(this, R.id.pay_btn_bottom)

    val paymentBlock : ConstraintLayout by bindView(this, R.id.payment_block)

    /**
     * Container driven by pvzInfoBottomSheetBehavior. updatePvzSelected fills its title, name,
     * address, work-time and comment rows.
     */
    val pvzinfoBottomSheet: ConstraintLayout by bindView(this, R.id.delivery_type_info)
    val bsTitle: AppCompatTextView by bindView(this, R.id.bs_title)
    val bsPvzInfoBlock: LinearLayout by bindView(this, R.id.bs_pvz_info_block)
    val bsPvzPoint: AppCompatTextView by bindView(this, R.id.pvz_point)
    val bsAddressBlock: LinearLayout by bindView(this, R.id.bs_address_block)
    val bsAddressText: AppCompatTextView by bindView(this, R.id.bs_address_text)
    val bsDateTimeBlock: LinearLayout by bindView(this, R.id.bs_date_time_block)
    val bsDateTime: AppCompatTextView by bindView(this, R.id.bs_date_time)
    val bsCommentBlock: LinearLayout by bindView(this, R.id.bs_comment_block)
    val bsAddressComment: AppCompatTextView by bindView(this, R.id.bs_address_comment)

    /**
     * Shown by showPickupDelivery. It is hidden by showCourierDelivery and hideShowOnMapButton, so
     * on a pickup order the presenter can still remove it after the order is drawn.
     */
    val pvzInfoBtn: TextView by bindView(this, R.id.pvz_info_btn)

    val productLabel: TextView by bindView(this, R.id.product_label)
    val productList: RecyclerView by bindView(this, R.id.product_list)

    val productCost: TextView by bindView(this, R.id.product_cost)

    /**
     * deliveryBlock and pickupBlock are alternatives. Only showShopOrder switches them, hiding
     * delivery and showing pickup.
     */
    val deliveryBlock: ConstraintLayout by bindView(this, R.id.delivery_block)

    val pickupBlock: ConstraintLayout by bindView(this, R.id.pickup_block)
    val pickupShop: TextView by bindView(this, R.id.pickup_shop_name)
    val pickupAddress: TextView by bindView(this, R.id.pickup_address_name)
    val pickupWorkTime: TextView by bindView(this, R.id.pickup_worktime_name)
    val shopMapBtn: TextView by bindView(this, R.id.shop_map_btn)

    val productCountText: TextView by bindView(this, R.id.product_count)
    val productsWeightText: TextView by bindView(this, R.id.product_weight)
    val deliveryCost: TextView by bindView(this, R.id.delivery_cost)
    val totalCost: TextView by bindView(this, R.id.total_cost)

    /**
     * Visibility comes from both updateButton and showHowToCancelButton, so whichever of them runs
     * last decides. Enabled state comes from enabledButtonCancel.
     */
    val cancelOrderBtn: RelativeLayout by bindView(this, R.id.cancel_order_btn)
    /**
     * One backdrop shared by all three sheets. Each sheet's onSlide rewrites its visibility and
     * alpha, so the sheet that moved last controls it.
     */
    val sheetBackground: View by bindView(this, R.id.bg)
    val cancelSheetButton: Button by bindView(this, R.id.cancel_sheet_btn)

    val progressFrame: FrameLayout by bindView(this, R.id.progress_bar)
    val errorFrame: FrameLayout by bindView(this, R.id.error_frame)
    val errorText: TextView by bindView(this, R.id.error_text)
    val tryAgainBtn: Button by bindView(this, R.id.try_again_btn)

    /**
     * Host of cancelSheetBehavior. It holds the reason list and the free-text comment.
     */
    val cancelFrame: FrameLayout by bindView(this, R.id.cancel_frame)
    val cancelVariants: RecyclerView by bindView(this, R.id.cancel_variants)
    /**
     * Enabled only through showOtherCommentVisibility. Its text-change stream goes to the
     * presenter in onResume.
     */
    val cancelComment: MaterialEditText by bindView(this, R.id.cancel_comment)

    /**
     * Toggled by showCancellingProgress while a cancel request is running. It is separate from
     * progressFrame, which covers the order load.
     */
    val cancellingProgressBar: FrameLayout by bindView(this, R.id.cancelling_progress_bar)

    /**
     * The three delivery-time views are shown or hidden together by
     * visibilityTimeDeliveryPostRussianBlock. Their text comes from
     * setDescriptionDeliveryPostRussianBlock.
     */
    val deliveryTimeLabel: TextView by bindView(this, R.id.delivery_time_label)
    val deliveryTimeName: TextView by bindView(this, R.id.delivery_time_name)
    val deliveryTimeIcon: ImageView by bindView(this, R.id.delivery_time_icon)

    /**
     * Shared by showDatePvzBlock and showDateCourierBlock. Each of them rewrites the label text
     * and icon, so the later call decides the wording, and setDate fills the value.
     */
    private val deliveryDateLabel: TextView by bindView(this, R.id.delivery_date_label)
    private val deliveryDate: TextView by bindView(this, R.id.delivery_date)
    private val deliveryDateIcon: ImageView by bindView(this, R.id.delivery_date_icon)

    /**
     * The tracking views keep their layout state until showTrackOrderBlock or showWithTrackNumber
     * makes them visible. The track-number icon also acts as the copy button.
     */
    private val deliveryTrackOrderLabel: TextView by bindView(this, R.id.delivery_track_order_label)
    private val deliveryTrackOrderIcon: ImageView by bindView(this, R.id.delivery_track_order_icon)
    private val deliveryTrackNumber: TextView by bindView(this, R.id.delivery_track_number)
    private val deliveryTrackNumberIcon: ImageView by bindView(this, R.id.delivery_track_number_icon)

    val titleToolbar: Toolbar by bindView(this, R.id.toolbar)

    /**
     * The rows from here down to discountSpecialPriceBlock form the price summary. Each update*
     * method decides between the single total row (totalCostBlock) and the before-discount total,
     * discount rows and after-discount total.
     */
    private val productCountBlock: RelativeLayout by bindView(this, R.id.product_count_block)
    private val productCountLabel: TextView by bindView(this, R.id.product_count_label)

    private val productCostBlock: RelativeLayout by bindView(this, R.id.product_cost_block)
    private val productCostLabel: TextView by bindView(this, R.id.product_cost_label)

    private val productWeightBlock: RelativeLayout by bindView(this, R.id.product_weight_block)
    private val productWeightLabel: TextView by bindView(this, R.id.product_weight_label)

    private val deliveryCostBlock: RelativeLayout by bindView(this, R.id.delivery_cost_block)
    private val deliveryCostLabel: TextView by bindView(this, R.id.delivery_cost_label)

    private val totalCostBlock: RelativeLayout by bindView(this, R.id.total_cost_block)
    private val totalCostLabel: TextView by bindView(this, R.id.total_label)

    private val totalWithoutCartBlock: RelativeLayout by bindView(this, R.id.total_without_cart_block)
    private val totalWithoutCartLabel: TextView by bindView(this, R.id.total_without_cart_label)
    private val totalWithoutCart: TextView by bindView(this, R.id.total_without_cart)

    private val discountBlock: RelativeLayout by bindView(this, R.id.discount_block)
    private val discountLabel: TextView by bindView(this, R.id.discount_label)
    private val discount: TextView by bindView(this, R.id.discount)

    private val totalWithCartBlock: RelativeLayout by bindView(this, R.id.total_with_cart_block)
    private val totalWithCartLabel: TextView by bindView(this, R.id.total_with_cart_label)
    private val totalWithCart: TextView by bindView(this, R.id.total_with_cart)

    private val discountSpecialPriceBlock: RelativeLayout by bindView(this, R.id.discount_special_price_block)
    private val discountSpecialPrice: TextView by bindView(this, R.id.discount_special_price)

    /**
     * Entry to the how-to-cancel sheet. showHowToCancelButton(true) shows it in place of
     * cancelOrderBtn.
     */
    val howToCancelButton: RelativeLayout by bindView(this, R.id.btn_how_to_cancel)
    private val howToCancelFrame: FrameLayout by bindView(this, R.id.how_to_cancel_frame)
    /**
     * Both backGroup and btnOk collapse howToCancelSheetBehavior (see setupHowToCancelDialog).
     */
    private val backGroup: View by bindView(this, R.id.back_group)
    private val btnOk: Button by bindView(this, R.id.btn_ok)
    private val howToCancelDescription: TextView by bindView(this, R.id.how_to_cancel_description)

    private val paymentTypeIcon: ImageView by bindView(this, R.id.payment_type_icon)
    private val paymentTypeLabel: TextView by bindView(this, R.id.payment_type_label)
    private val paymentTypeName: TextView by bindView(this, R.id.payment_type_name)

    /**
     * initParamsBonusBlock fills the label, amount and balance rows. Each show*Bonus* method also
     * decides whether infoBonusBlock appears, and showUnAuthBonusBlock hides the amount and
     * balance rows.
     */
    private val bonusBlock: ConstraintLayout by bindView(this, R.id.bonus_block)
    private val pointsDebitedLabel: TextViewWithDots by bindView(this, R.id.points_debited_label)
    private val pointsDebited: TextView by bindView(this, R.id.points_debited)
    private val pointsBalance: TextView by bindView(this, R.id.points_balance)
    private val infoBonusBlock: LinearLayout by bindView(this, R.id.info_bonus_block)
    private val infoBonusDescription: TextView by bindView(this, R.id.info_bonus_description)
    private val bonusInfoBtn: ImageView by bindView(this, R.id.bonus_info_btn)
    private val unAuthInfoBonusBlock: LinearLayout by bindView(this, R.id.unauth_info_bonus_block)
    private val pointsBalanceBlock: RelativeLayout by bindView(this, R.id.points_balance_block)
    private val pointsDebitedBlock: RelativeLayout by bindView(this, R.id.points_debited_block)

    /**
     * These lateinit fields are assigned by the setup calls in onCreate. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var productListAdapter: VerticalProductListAdapter
    lateinit var pvzInfoBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var cancelOptionAdapter: CancelOptionsAdapter
    lateinit var cancelSheetBehavior: BottomSheetBehavior<View>
    lateinit var howToCancelSheetBehavior: BottomSheetBehavior<View>

    /**
     * Resolved once in onCreate and null until then.
     */
    var blackColor:Int? = null
    var redColor:Int? = null

    /**
     * setContentView has to run before the setup calls below, since each of them looks up views
     * from this layout. The behaviors and adapters they create are only read later, when a
     * listener fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_required_payment_activity)
        // Reports the screen under a fixed Russian title through the application's logScreen.
        FixPriceApplication.getInstance().logScreen("Заказ")
        setupToolbar()
        initListener()
        initProductList()
        setupPvzBottomSheet()
        setupCancelOptions()
        setupHowToCancelDialog()
        // Resources.getColor(int, Theme) exists only from API 23 (M). Older devices take the
        // single-argument overload.
        blackColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resources.getColor(R.color.gray_hint,null)
        } else {
            this.resources.getColor(R.color.gray_hint)
        }
        redColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resources.getColor(R.color.red_text,null)
        } else {
            this.resources.getColor(R.color.red_text)
        }
    }

    /**
     * Installs the toolbar as the action bar with an Up arrow, then requests the slide-from-bottom
     * and fade-out animation pair for this screen's transition.
     */
    fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = "Заказ"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        overridePendingTransition(R.anim.slide_from_bottom_to_top, R.anim.fade_out)
    }

    /**
     * Up finishes without calling setResult, so the caller gets RESULT_CANCELED unless onPaid or
     * onCanceled already set a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Wires every tap to either a presenter call or a bottom-sheet state change. Several handlers
     * collapse an expanded pickup-point sheet first, so two sheets are never expanded over each
     * other.
     */
    fun initListener() {
        howToCancelButton.setOnClickListener {
            if (pvzInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        pvzInfoBtn.setDebounceClickListener {
            presenter.openInfoPvzMap()
        }
        tryAgainBtn.setOnClickListener {
            presenter.loadOrder()
        }
        // Both payment placements share one presenter entry and pass the same 1000L interval to
        // setDebounceClickListener.
        paymentButtonTop.setDebounceClickListener(1000L){
            this.presenter.onPaymentClick()
        }
        paymentButtonBottom.setDebounceClickListener(1000L){
            this.presenter.onPaymentClick()
        }
        // Confirms cancellation. It collapses the sheets and hides the keyboard before calling
        // presenter.cancelOrder. Progress and outcome come back through showCancellingProgress,
        // showCancellingError and onCanceled.
        cancelSheetButton.setOnClickListener {
            if (cancelSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                cancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            if (pvzInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            hideSoftInput()
            presenter.cancelOrder()
        }
        // Opens the reason sheet, which initCancelAdapter filled and updateOptions refreshes.
        cancelOrderBtn.setOnClickListener {
            if (pvzInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            cancelSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        shopMapBtn.setDebounceClickListener{
            presenter.openShopMap()
        }
        // The presenter decides what to copy, and the actual clipboard write happens in
        // copyTrackNumber.
        deliveryTrackNumberIcon.setOnClickListener {
            presenter.onCopyTrackNumberClicked()
        }
        bonusInfoBtn.setOnClickListener {
            presenter.clickBlockInfoBtn()
        }
    }

    /**
     * Does the same as openProduct: both start ProductActivity with the product id.
     */
    override fun navigateToProduct(productId: Int) {
        startActivity(ProductActivity.newIntent(this, productId))
    }

    /**
     * Sets up the vertical order-product list. Product taps reach presenter.onProductClicked
     * through the adapter's lambda.
     */
    fun initProductList() {
        productListAdapter = VerticalProductListAdapter(this, GlideApp.with(this), userAgeConfirmationModel) { product -> presenter.onProductClicked(product) }
        productList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        productList.adapter = productListAdapter
        // The list's own size does not depend on its adapter contents, so adapter updates skip a
        // full relayout of the RecyclerView.
        productList.setHasFixedSize(true)
        var itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The default divider is replaced with R.drawable.line_divider. The !! throws if that
        // drawable cannot be loaded. Below, change animations are turned off so rebinding a row
        // does not cross-fade; the cast assumes the default SimpleItemAnimator subclass.
        itemDecoration!!.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider)!!)
        productList.addItemDecoration(itemDecoration)
        (productList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

     /**
      * Starts payment for a result under PROFILE_ORDER_PAYMENT and passes "orderId" and
      * "orderToken". onActivityResult reacts only when RESULT_OK comes back with a true "paid"
      * extra.
      */
     override fun onPayButtonClick(orderId: Int, orderToken: String?) {
         val i = Intent(this, ProfileOrderPaymentActivity::class.java)
         i.putExtra("orderId", orderId)
         i.putExtra("orderToken", orderToken)
         startActivityForResult(i, PROFILE_ORDER_PAYMENT)
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    /**
     * Uses the fixed tag "AgeAlertDialogFragment" in the support fragment manager.
     */
    private fun show(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(supportFragmentManager, "AgeAlertDialogFragment")
    }

    override fun openProduct(productId: Int) {
        startActivity(ProductActivity.newIntent(this, productId))
    }

    /**
     * Rebinds every row. notifyProductsChanged below goes through the adapter's own
     * notifyProductsChanged instead.
     */
    override fun refreshProducts() {
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * Binds the cancel-reason sheet to its behavior and the shared backdrop, then builds the
     * reason list.
     */
    fun setupCancelOptions() {
        cancelSheetBehavior = BottomSheetBehavior.from(cancelFrame)
        cancelSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When the sheet collapses, the backdrop is hidden and the keyboard from the
                // comment field is closed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                    hideSoftInput()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset is 0 when collapsed and 1 when expanded. Below 0.06 the backdrop is
                // removed entirely. Above that its alpha follows the offset, so a sheet half-open
                // at 0.5 leaves the backdrop half transparent.
                if (slideOffset < 0.06f)
                    sheetBackground.visibility = View.GONE
                else
                    sheetBackground.visibility = View.VISIBLE
                sheetBackground.alpha = slideOffset
            }
        })
        // setOnClickListener keeps only one listener. Since this runs after setupPvzBottomSheet in
        // onCreate, a backdrop tap collapses the cancel sheet rather than the pickup-point sheet.
        sheetBackground.setOnClickListener {
            cancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        initCancelAdapter()
    }

    /**
     * Shows or hides the three delivery-time views as one group.
     */
    override fun visibilityTimeDeliveryPostRussianBlock(isShow: Boolean) {
        deliveryTimeIcon.visibility = when(isShow) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        deliveryTimeLabel.visibility = when(isShow) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        deliveryTimeName.visibility = when(isShow) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
    }

    override fun setDescriptionDeliveryPostRussianBlock(description: String) {
        deliveryTimeName.setText(description)
    }

    /**
     * Returns RESULT_OK with the order id, token and "cancelOrder"=true, then closes. onPaid uses
     * the same keys but with "paid"=true, so the caller can tell the two outcomes apart.
     */
    override fun onCanceled(orderId: Int,orderToken: String?) {
        var i = Intent()
        i.putExtra("orderId", orderId)
        i.putExtra("orderToken", orderToken)
        i.putExtra("cancelOrder", true)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun onPaid(orderId: Int, orderToken: String?) {
        var i = Intent()
        i.putExtra("orderId", orderId)
        i.putExtra("orderToken", orderToken)
        i.putExtra("paid", true)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    /**
     * Replaces the reason rows shown in the cancel sheet.
     */
    override fun updateOptions(options: List<CancelConfigOption>) {
        cancelOptionAdapter.update(options)
    }

    /**
     * With true, the comment field is enabled, focused and given the keyboard. With false it is
     * disabled, loses focus and the keyboard closes.
     */
    override fun showOtherCommentVisibility(flag: Boolean) {
        cancelComment.isEnabled = flag
        if (flag) {
            // SHOW_IMPLICIT asks for the keyboard as a soft request that the system may decline.
            cancelComment.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(cancelComment, InputMethodManager.SHOW_IMPLICIT)
        } else {
            cancelComment.clearFocus()
            hideSoftInput()
        }
    }

    /**
     * The adapter receives this activity as its CancelOptionItemClickListener, so row taps arrive
     * in onItemClick. Dividers and change animations are set up the same way as in the product
     * list.
     */
    private fun initCancelAdapter() {
        cancelOptionAdapter = CancelOptionsAdapter(this, this)

        cancelVariants.setHasFixedSize(true)
        cancelVariants.adapter = cancelOptionAdapter
        cancelVariants.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(cancelVariants.context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider)!!)
        cancelVariants.addItemDecoration(itemDecoration)
        (cancelVariants.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Replaces the loading overlay with the error frame. tryAgainBtn in that frame calls
     * presenter.loadOrder.
     */
    override fun showError(message: String?) {
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
    }

    /**
     * The error frame is always hidden first, so a retry's showProgress(true) or a finished load's
     * showProgress(false) both clear an earlier error.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = View.GONE
        if (show)
            progressFrame.visibility = View.VISIBLE
        else
            progressFrame.visibility = View.GONE
    }

    /**
     * Hands the new product list to the adapter's swapItems.
     */
    override fun updateProductList(products: List<FullOrderProduct>) {
        productListAdapter.swapItems(products)
    }

    /**
     * Special-price layout: the base sum before discount, the special-price discount and the sum
     * after it. For example, base 500, delivery 99, total 450 and discount 50 give 599 before and
     * 549 after. The single total row and the cart discount row stay hidden.
     */
    override fun updateProductsInfoSpecialPrice(delivery: Float,
                                totalBaseProductCost: Float,
                                totalProductCost: Float,
                                productCount: Int,
                                productsWeight: Float,
                                discount: Float,
                                showProductCost: Boolean,
                                showDeliveryCost: Boolean
    ) {
        deliveryCostBlock.visibility = when(showDeliveryCost) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        if (showDeliveryCost)
            // Any delivery at or below zero shows the cost_free string instead of a price.
            deliveryCost.text =
                if (delivery <= 0.0f)
                    getString(R.string.cost_free)
                else getRoublePrice(delivery)

        // The count is shown with a "шт." suffix, for example 3 becomes "3 шт.".
        productCountText.text = "$productCount шт."

        // Kotlin's Float toString keeps the decimal, so 2f becomes "2.0 кг" and 1.25f becomes
        // "1.25 кг".
        productsWeightText.text = "$productsWeight кг"

        productCostBlock.visibility = when(showProductCost) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        if (showProductCost)
            // This row uses the base cost before special prices, not totalProductCost.
            productCost.text = getRoublePrice(totalBaseProductCost)

        totalCostBlock.visibility = View.GONE
        totalWithoutCartBlock.visibility = View.VISIBLE
        totalWithoutCart.text =
            getRoublePrice(totalBaseProductCost + delivery)

        // The discount argument goes into the special-price row. discountBlock is hidden here
        // whatever its value.
        discountSpecialPriceBlock.visibility = View.VISIBLE
        discountSpecialPrice.text = getRoublePrice(discount)

        discountBlock.visibility = View.GONE

        totalWithCartBlock.visibility = View.VISIBLE
        totalWithCart.text = getRoublePrice(totalProductCost + delivery)
    }

    /**
     * Plain layout: only the single total row shows, with delivery plus totalProductCost, for
     * example 150 + 850 = 1000. Every before-discount, discount and after-discount row is hidden.
     */
    override fun updateProductsInfoNoSpecialPrice(delivery: Float,
                                 totalProductCost: Float,
                                 productCount: Int,
                                 productsWeight: Float,
                                 discount: Float,
                                 showProductCost: Boolean,
                                 showDeliveryCost: Boolean
    ) {
        deliveryCostBlock.visibility = when(showDeliveryCost) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        if (showDeliveryCost)
            deliveryCost.text =
                if (delivery <= 0.0f)
                    getString(R.string.cost_free)
                else getRoublePrice(delivery)

        productCountText.text = "$productCount шт."

        productsWeightText.text = "$productsWeight кг"
        productCostBlock.visibility = when(showProductCost) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        if (showProductCost)
            productCost.text = getRoublePrice(totalProductCost)

        totalCostBlock.visibility = View.VISIBLE
        totalWithoutCartBlock.visibility = View.GONE
        discountSpecialPriceBlock.visibility = View.GONE
        discountBlock.visibility = View.GONE
        totalWithCartBlock.visibility = View.GONE
        totalCost.text = getRoublePrice(delivery + totalProductCost)
    }

    /**
     * Same totals as the special-price layout, but both discount rows depend on showDiscountBlock.
     * For example, base 1000, delivery 0 and total 880 show 1000 before and 880 after, and the two
     * discount figures fill their rows only when the flag is true.
     */
    override fun updateProductsInfoDebited(delivery: Float,
                                 totalBaseProductCost: Float,
                                 totalProductCost: Float,
                                 productCount: Int,
                                 productsWeight: Float,
                                 discountSpecialPrice: Float,
                                 discountCartFixPrice: Float,
                                 showProductCost: Boolean,
                                 showDeliveryCost: Boolean,
                                 showDiscountBlock: Boolean) {
        deliveryCostBlock.visibility = when(showDeliveryCost) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        if (showDeliveryCost)
            deliveryCost.text =
                if (delivery <= 0.0f)
                    getString(R.string.cost_free)
                else getRoublePrice(delivery)

        productCountText.text = "$productCount шт."

        productsWeightText.text = "$productsWeight кг"

        productCostBlock.visibility = when(showProductCost) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        if (showProductCost)
            productCost.text = getRoublePrice(totalBaseProductCost)

        totalCostBlock.visibility = View.GONE
        totalWithoutCartBlock.visibility = View.VISIBLE
        totalWithoutCart.text =
            getRoublePrice(totalBaseProductCost + delivery)

        discountSpecialPriceBlock.visibility = when(showDiscountBlock) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        discountBlock.visibility = when(showDiscountBlock) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
        // The discount texts are written only when their rows are visible. Hidden rows keep
        // whatever text they had.
        if (showDiscountBlock) {
            discount.text = getRoublePrice(discountCartFixPrice)
            this.discountSpecialPrice.text = getRoublePrice(discountSpecialPrice)
        }

        totalWithCartBlock.visibility = View.VISIBLE
        totalWithCart.text = getRoublePrice(totalProductCost + delivery)
    }

    /**
     * Layout chosen by the discount value. This method sets the delivery text but never changes
     * deliveryCostBlock visibility, which is left to showCourierOrder, showPickUpOrder or
     * showShopOrder.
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

        deliveryCost.text =
            if (delivery <= 0.0f)
                getString(R.string.cost_free)
            else getRoublePrice(delivery)

        productCountText.text = "$productCount шт."

        productsWeightText.text = "$productsWeight кг"
        // With a positive discount, the before-discount figure is rebuilt by adding the discount
        // back. For example, total 400, delivery 100 and discount 50 give 550 before and 500
        // after, and the product-cost row is hidden even if showProductCost is true.
        if (discount > 0) {
            productCostBlock.visibility = View.GONE
            totalCostBlock.visibility = View.GONE
            totalWithoutCartBlock.visibility = View.VISIBLE
            totalWithoutCart.text =
                getRoublePrice(totalProductCost + delivery + discount)

            discountBlock.visibility = View.VISIBLE
            this.discount.text = getRoublePrice(discount)

            totalWithCartBlock.visibility = View.VISIBLE
            totalWithCart.text = getRoublePrice(totalProductCost + delivery)
        } else {
            productCostBlock.visibility = when(showProductCost) {
                true ->{ View.VISIBLE }
                false ->{ View.GONE }
            }
            if (showProductCost)
                productCost.text = getRoublePrice(totalProductCost)

            totalCostBlock.visibility = View.VISIBLE
            totalWithoutCartBlock.visibility = View.GONE
            discountBlock.visibility = View.GONE
            totalWithCartBlock.visibility = View.GONE
            totalCost.text = getRoublePrice(delivery + totalProductCost)
        }
    }

    /**
     * Overwrites the three price texts without changing any row visibility. For example, cost 99
     * and products 500 show a total of 599.
     */
    override fun updateTotalCost(cost: Float, totalProductCost: Float) {
        productCost.text = getRoublePrice(totalProductCost)
        deliveryCost.text = getRoublePrice(cost)
        totalCost.text = getRoublePrice(cost + totalProductCost)
    }

    /**
     * Fills the header and courier address. It returns before touching any view when the order has
     * no delivery.
     */
    override fun showCourierOrder(order: Order) {
        val delivery = order.delivery ?: return
        showOrderNumber(order.id.toString(), order.date)
        showCourierDelivery(delivery)
        // A cancelled status gets the red sticker with the status title alone. Any other status
        // gets the green sticker.
        if (order.orderStatusId != null &&
            order.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
            orderType.setBackgroundResource(R.drawable.red_sticker)
            orderType.text = order.orderStatusTitle.toString()
        } else {
            // With a non-blank status title "A" and payment title "B" the sticker reads "A, B".
            // With a blank title it reads "B".
            val orderStatus = if (!order.orderStatusTitle.isNullOrBlank()) {
                "${order.orderStatusTitle}, ${order.payStatusTitle}"
            } else {
                "${order.payStatusTitle}"
            }
            orderType.setBackgroundResource(R.drawable.green_sticker)
            orderType.text = orderStatus
        }
        // Courier and pickup orders show the delivery cost row, and store orders hide it.
        deliveryCostBlock.visibility = View.VISIBLE
    }

    /**
     * The pickup path additionally shows the payment type and fills the pickup-point sheet through
     * updatePvzSelected. It returns early, changing nothing, when delivery is null.
     */
    override fun showPickUpOrder(order: Order) {
        val delivery = order.delivery ?: return
        showPaymentType(order.payTypeTitle)
        showOrderNumber(order.id.toString(), order.date)
        showPickupDelivery(delivery)
        updatePvzSelected(delivery)
        if (order.orderStatusId != null &&
            order.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
            orderType.setBackgroundResource(R.drawable.red_sticker)
            orderType.text = order.orderStatusTitle.toString()
        } else {
            val orderStatus = if (!order.orderStatusTitle.isNullOrBlank()) {
                "${order.orderStatusTitle}, ${order.payStatusTitle}"
            } else {
                "${order.payStatusTitle}"
            }
            orderType.setBackgroundResource(R.drawable.green_sticker)
            orderType.text = orderStatus
        }
        deliveryCostBlock.visibility = View.VISIBLE
    }

    /**
     * Store order: replaces the delivery block with the pickup block and prefixes the store's pfm
     * with "№ ". It returns before any change when the order has no store.
     */
    override fun showShopOrder(order: Order) {
        val store = order.store ?: return

        deliveryBlock.visibility = View.GONE
        pickupBlock.visibility = View.VISIBLE
        pickupAddress.text = store.address
        pickupShop.text = "№ ${store.pfm}"
        pickupWorkTime.text = store.workTime

        showOrderNumber(order.id.toString(), order.date)

            if (order.orderStatusId != null &&
                order.orderStatusId == OrderHistoryResponseDTO.ORDER_CANCEL) {
                orderType.setBackgroundResource(R.drawable.red_sticker)
                orderType.text = order.orderStatusTitle.toString()
            } else {
                val orderStatus = if (!order.orderStatusTitle.isNullOrBlank()) {
                    "${order.orderStatusTitle}, ${order.payStatusTitle}"
                } else {
                    "${order.payStatusTitle}"
                }
                orderType.setBackgroundResource(R.drawable.green_sticker)
                orderType.text = orderStatus
            }
        deliveryCostBlock.visibility = View.GONE
    }

    /**
     * Writes the same visibility that showHowToCancelButton also controls, so the order of the
     * presenter's calls matters.
     */
    override fun updateButton(canCancel: Boolean) {
        cancelOrderBtn.visibility = if (canCancel) View.VISIBLE else View.GONE
    }

    /**
     * A disabled view does not deliver its click, so the cancel sheet cannot be opened while this
     * is false.
     */
    override fun enabledButtonCancel(isEnabled: Boolean) {
        cancelOrderBtn.isEnabled = isEnabled
    }

    override fun hideShowOnMapButton() {
        pvzInfoBtn.visibility = View.GONE
    }

    /**
     * A "yyyy-MM-dd" date is rewritten as "dd.MM.yyyy" after " от ". A null or unparsable date is
     * dropped silently and only the number is shown.
     */
    private fun showOrderNumber(id: String?, date: String?) {
        val num = id ?: "-"
        var showDate = ""
        if (date != null) {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
            try {
                var result: Date? = dateFormat.parse(date)
                showDate =
                    " от " + SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                        .format(result)

            } catch (e: ParseException) {
            }
        }
        orderNumber.text = "Заказ №$num $showDate"
    }

    /**
     * Pickup point: the shop name is inserted into a format string, and the map button is made
     * visible.
     */
    private fun showPickupDelivery(deliveryInfo: DeliveryFull) {
        deliveryShopName.text = getString(R.string.delivery_shop_name, deliveryInfo.deliveryName)
        deliveryAddress.text = getAddress(deliveryInfo)
        deliveryType.text = getString(R.string.delivery_to_the_pickup_point_of_orders)
        pvzInfoBtn.visibility = View.VISIBLE
    }

    /**
     * Courier: fixed Russian type and label texts, and the three shop rows and the map button are
     * hidden.
     */
    private fun showCourierDelivery(deliveryInfo: DeliveryFull) {
        deliveryAddress.text = getAddress(deliveryInfo).toString()
        deliveryType.text = "Доставка курьером"
        deliveryAddressLabel.text = "Адрес доставки"

        deliveryShopName.visibility = View.GONE
        deliveryShopIcon.visibility = View.GONE
        deliveryShopLabel.visibility = View.GONE

        pvzInfoBtn.visibility = View.GONE
    }

    /**
     * A null title hides the icon, label and value together. A non-null title, even an empty one,
     * shows all three.
     */
    private fun showPaymentType(payTypeTitle: String?) {
        if (payTypeTitle != null) {
            paymentTypeName.text = payTypeTitle
            paymentTypeIcon.visibility = View.VISIBLE
            paymentTypeLabel.visibility = View.VISIBLE
            paymentTypeName.visibility = View.VISIBLE
        } else {
            paymentTypeIcon.visibility = View.GONE
            paymentTypeLabel.visibility = View.GONE
            paymentTypeName.visibility = View.GONE
        }
    }

    /**
     * Each non-blank part is appended with its own separator. City "C", street "S", house "7" and
     * apartment "15" give "C, S, д. 7, кв. 15". Housing and building values are appended as they
     * are, after a comma.
     */
    private fun getAddress(deliveryInfo: DeliveryFull): StringBuilder {
        val result = StringBuilder()
        if (!deliveryInfo.city.isNullOrBlank())
            result.append(deliveryInfo.city)
        if (!deliveryInfo.street.isNullOrBlank())
            result.append(", ").append(deliveryInfo.street)
        if (!deliveryInfo.house.isNullOrBlank())
            result.append(", д. ").append(deliveryInfo.house)
        if (!deliveryInfo.housing.isNullOrBlank())
            result.append(", ${deliveryInfo.housing}")
        if (!deliveryInfo.building.isNullOrBlank())
            result.append(", ${deliveryInfo.building}")
        if (!deliveryInfo.apartment.isNullOrBlank())
            result.append(", кв. ${deliveryInfo.apartment}")
        return result
    }

    /**
     * Binds the pickup-point sheet to the shared backdrop. Unlike the other two sheets, collapsing
     * it does not hide the keyboard.
     */
    fun setupPvzBottomSheet() {
        pvzInfoBottomSheetBehavior = BottomSheetBehavior.from(pvzinfoBottomSheet)
        pvzInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f)
                    sheetBackground.visibility = View.GONE
                else
                    sheetBackground.visibility = View.VISIBLE
                sheetBackground.alpha = slideOffset
            }
        })
        sheetBackground.setOnClickListener {
            pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Called by CancelOptionsAdapter when a reason row is tapped, and forwards the choice to the
     * presenter.
     */
    override fun onItemClick(option: CancelConfigOption) {
        presenter.onCancelOptionSelected(option)
    }

    /**
     * Builds a "day month, с HH по HH" range. Any missing date or time, or a parse failure, yields
     * "-".
     */
    private fun getCourierDateTime(deliveryInfo: DeliveryFull): String {
        deliveryInfo.desiredDate ?: return "-"
        deliveryInfo.timeTo ?: return "-"
        deliveryInfo.timeFrom ?: return "-"

        val dateFormatSrc: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
        try {
            val date = dateFormatSrc.parse(deliveryInfo.desiredDate!!)
            val dayMonth = SimpleDateFormat("dd MMMM", Locale("ru")).format(date)

            // Times arrive as "HH:mm:ss" and only the hour is kept. "09:30:00" becomes "09", so a
            // 09:30–13:00 window reads "с 09 по 13".
            val dateNoFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

            val timeTo = SimpleDateFormat("HH", Locale("ru"))
                .format(dateNoFormat.parse(deliveryInfo.timeTo!!))
            val timeFrom = SimpleDateFormat("HH", Locale("ru"))
                .format(dateNoFormat.parse(deliveryInfo.timeFrom!!))

            return "$dayMonth, с $timeFrom по $timeTo"
        } catch (ex: ParseException) {
            return "-"
        }
    }

    /**
     * Fills the pickup-point sheet and hides each row whose data is blank. The time and comment
     * rows depend on pickupPoint being present.
     */
    private fun updatePvzSelected(deliveryInfo: DeliveryFull) {

        //заголовок
        bsTitle.text = "Информация"

        // Название ПВЗ и номер
        val name = deliveryInfo.deliveryName ?: ""
        // A missing name or point number becomes "", so name "X" with no point gives "X №". The
        // row is hidden only when both are blank.
        val pic = deliveryInfo.picPoint ?: ""
        val pvz = "$name №$pic"
        if (name.isBlank() && pic.toString().isBlank()) {
            bsPvzInfoBlock.visibility = View.GONE
        } else {
            bsPvzInfoBlock.visibility = View.VISIBLE
            bsPvzPoint.text = pvz
        }

        // Адрес
        val address = getAddress(deliveryInfo)
        // Uses the same address builder as the main screen. A fully blank address hides the row.
        if (address.isBlank()) {
            bsAddressBlock.visibility = View.GONE
        } else {
            bsAddressBlock.visibility = View.VISIBLE
            bsAddressText.text = address
        }

        // Without a pickup point, the work-time and comment rows are hidden and the method stops.
        if (deliveryInfo.pickupPoint == null) {
            bsDateTimeBlock.visibility = View.GONE
            bsCommentBlock.visibility = View.GONE
            return
        }

        // The work-time and comment rows are each shown only when their text is not null or blank.
        val ppoint = deliveryInfo.pickupPoint ?: return

        // Время работы
        if (ppoint.workTimeRaw.isNullOrBlank()) {
            bsDateTimeBlock.visibility = View.GONE
        } else {
            bsDateTimeBlock.visibility = View.VISIBLE
            bsDateTime.text = ppoint.workTimeRaw
        }

        // Комментарий
        if (ppoint.comment.isNullOrBlank()) {
            bsCommentBlock.visibility = View.GONE
        } else {
            bsCommentBlock.visibility = View.VISIBLE
            bsAddressComment.text = ppoint.comment
        }
    }

    /**
     * Shows or hides the overlay used while a cancel request is in flight.
     */
    override fun showCancellingProgress(show: Boolean) {
        cancellingProgressBar.visibility = when(show) {
            true ->{ View.VISIBLE }
            false ->{ View.GONE }
        }
    }

    /**
     * A known error opens a BaseDialog that closes on its own button. Any other error shows its
     * message in a snackbar, and nothing is shown when that message is null.
     */
    override fun showCancellingError(report: ErrorMessageV3) {
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val text = report.message ?: return
            Snackbar.make(rootLayout, text, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Lets the presenter enable the confirm button only when the chosen reason and comment allow
     * it.
     */
    override fun setCancelBtnEnable(enable: Boolean) {
        cancelSheetButton.isEnabled = enable
    }

    /**
     * Each resume hands the presenter a fresh RxTextView stream of the comment field's text.
     * onPause pairs with it through dissmissFromTextChanges.
     */
    override fun onResume() {
        super.onResume()
        presenter.cancelReasonSubscribe(RxTextView.textChanges(cancelComment))
    }

    override fun notifyProductsChanged() {
        productListAdapter.notifyProductsChanged()
    }

    /**
     * Shows exactly one of the two buttons: how-to-cancel when true, the cancel button when false.
     */
    override fun showHowToCancelButton(show: Boolean) {
        cancelOrderBtn.visibility = if (show) View.GONE else View.VISIBLE
        howToCancelButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setDescriptionHowToCancelButton(description: String) {
        howToCancelDescription.text = description
    }

    /**
     * Binds the how-to-cancel sheet to the shared backdrop. The sheet's own backGroup and btnOk
     * collapse it, while the backdrop's click listener stays the one set in setupCancelOptions.
     */
    private fun setupHowToCancelDialog() {
        howToCancelSheetBehavior = BottomSheetBehavior.from(howToCancelFrame)
        howToCancelSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                    hideSoftInput()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f)
                    sheetBackground.visibility = View.GONE
                else
                    sheetBackground.visibility = View.VISIBLE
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

    /**
     * Tells the presenter the text-change stream from onResume is no longer in use.
     */
    override fun onPause() {
        super.onPause()
        presenter.dissmissFromTextChanges()
    }

    /**
     * Only PROFILE_ORDER_PAYMENT is handled here. Other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        when (requestCode) {
            PROFILE_ORDER_PAYMENT -> {
                if (resultCode == RESULT_OK) {
                    // The order counts as paid only when the returned intent exists and has
                    // "paid"=true. Any other RESULT_OK leaves the screen unchanged.
                    if (data!=null && data!!.getBooleanExtra("paid", false)) {
                        presenter.onOrderPaid()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes the store under the "shop" extra. The pickup-point variant below uses "pvz".
     */
    override fun openShopMapActivity(shop: Order.Store) {
        var i = Intent(this, OrderShopMapActivity::class.java)
        i.putExtra("shop", shop)
        startActivity(i)
    }

    override fun openPvzMapActivity(pvz: Pvz) {
        var i = Intent(this, OrderPvzMapActivity::class.java)
        i.putExtra("pvz", pvz)
        startActivity(i)
    }

    override fun showSnackBar(msg: String) {
        Snackbar.make(rootLayout, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the date row with the pickup-point wording and icon. showDateCourierBlock reuses the
     * same views with courier wording.
     */
    override fun showDatePvzBlock(show: Boolean) {
        deliveryDate.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        deliveryDateLabel.text = getString(R.string.delivery_required_date)
        deliveryDateIcon.setImageResource(R.drawable.order_delivery_date_icon)
        deliveryDateLabel.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        deliveryDateIcon.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun showDateCourierBlock(show: Boolean) {
        deliveryDate.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        deliveryDateLabel.text = getString(R.string.delivery_date_time)
        deliveryDateIcon.setImageResource(R.drawable.icon_delivery_date_time)
        deliveryDateLabel.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        deliveryDateIcon.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Sets only the value text. Visibility comes from showDatePvzBlock or showDateCourierBlock.
     */
    override fun setDate(date: String) {
        deliveryDate.text = date
    }

    /**
     * The url is placed into an HTML string resource, and LinkMovementMethod makes the link inside
     * it tappable.
     */
    override fun showTrackOrderBlock(url: String) {
        var urlLink = getString(R.string.delivery_track_order_text, url)
        val text = getStyledTextFromHtml(
            urlLink
        )
        deliveryTrackOrderLabel.setMovementMethod(LinkMovementMethod.getInstance())
        deliveryTrackOrderLabel.text = text
        // Re-anchors the icon to the top and bottom of the label alone, so it centers on that
        // single line.
        val layoutParams = deliveryTrackOrderIcon.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topToTop = findViewById<View>(R.id.delivery_track_order_label).getId()
        layoutParams.bottomToBottom = findViewById<View>(R.id.delivery_track_order_label).getId()
        deliveryTrackOrderIcon.setLayoutParams(layoutParams)
        deliveryTrackOrderIcon.visibility = View.VISIBLE
        deliveryTrackOrderLabel.visibility = View.VISIBLE
    }

    /**
     * Same link row plus the track number. Here the icon spans from the top of the label to the
     * bottom of the number, so it centers across both lines.
     */
    override fun showWithTrackNumber(url: String, trackNumber: String) {
        var urlLink = getString(R.string.delivery_track_order_text, url)
        val text = getStyledTextFromHtml(urlLink)
        deliveryTrackOrderLabel.setMovementMethod(LinkMovementMethod.getInstance())
        deliveryTrackOrderLabel.text = text
        deliveryTrackNumber.text = getString(R.string.delivery_track_number_text, trackNumber)
        val layoutParams = deliveryTrackOrderIcon.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topToTop = findViewById<View>(R.id.delivery_track_order_label).getId()
        layoutParams.bottomToBottom = findViewById<View>(R.id.delivery_track_number).getId()
        deliveryTrackOrderIcon.setLayoutParams(layoutParams)

        deliveryTrackNumber.visibility = View.VISIBLE
        deliveryTrackNumberIcon.visibility = View.VISIBLE
        deliveryTrackOrderIcon.visibility = View.VISIBLE
        deliveryTrackOrderLabel.visibility = View.VISIBLE
    }

    /**
     * Puts the number on the clipboard as plain text, then gives visual feedback. The icon fades
     * to its selected state over 500 ms and, after 1000 ms, fades back over another 500 ms.
     */
    override fun copyTrackNumber(trackNumber: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text Fix-Price Android", trackNumber)
        clipboard.setPrimaryClip(clip)
        setImageDrawableWithAnimation(deliveryTrackNumberIcon, AppCompatResources.getDrawable(this, R.drawable.icon_copy_selected), 500)
        Handler().postDelayed({
            setImageDrawableWithAnimation(deliveryTrackNumberIcon, AppCompatResources.getDrawable(this, R.drawable.icon_copy), 500)
        }, 1000)
    }

    /**
     * Issued order earning points: the amount is bonusDelta as given and the balance is
     * activeBonuses, each 0 when null. The info description block is hidden.
     */
    override fun showIssuedBonusInfoDeltaPlus(bonus: BonusDTO) {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.GONE
        val label = getString(R.string.points_awarded_label)
        val debited = bonus.bonusDelta?.toFloat() ?: 0f
        val balance = bonus.activeBonuses?.toFloat() ?: 0f
        initParamsBonusBlock(label, debited, balance)
    }

    /**
     * Same figures with the credited label, plus the info block whose HTML text embeds url as a
     * tappable link.
     */
    override fun showBonusInfoDeltaPlus(bonus: BonusDTO, url: String) {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.VISIBLE
        val label = getString(R.string.points_credited_label)
        val debited = bonus.bonusDelta?.toFloat() ?: 0f
        val balance = bonus.activeBonuses?.toFloat() ?: 0f
        initParamsBonusBlock(label, debited, balance)
        infoBonusDescription.setMovementMethod(LinkMovementMethod.getInstance())
        val text = getStyledTextFromHtml(
            getString(
                R.string.info_bonus_description_points_credited,
                url
            )
        )
        infoBonusDescription.text = text
    }

    /**
     * Spent points are shown as a positive number, so a bonusDelta of -150.0 displays as 150. A
     * null delta displays 0.
     */
    override fun showIssuedBonusInfoDeltaMinus(bonus: BonusDTO) {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.GONE
        val label = getString(R.string.points_deducted_label)
        val debited = bonus.bonusDelta?.let { Math.abs(it).toFloat() } ?: 0f
        val balance = bonus.activeBonuses?.toFloat() ?: 0f
        initParamsBonusBlock(label, debited, balance)
    }

    /**
     * Here the description is plain formatted text, not HTML. It carries the update time, the
     * absolute delta as a string and the ending that bonusPointsEnding chooses, with 0.0 used for
     * a null delta.
     */
    override fun showBonusInfoDeltaMinus(bonus: BonusDTO) {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.VISIBLE
        val label = getString(R.string.points_debited_label)
        val debited = bonus.bonusDelta?.let { Math.abs(it).toFloat() } ?: 0f
        val balance = bonus.activeBonuses?.toFloat() ?: 0f
        initParamsBonusBlock(label, debited, balance)
        infoBonusDescription.text =
            getString(
                R.string.info_bonus_description_points_debited,
                bonus.bonusUpdateTime.toString(),
                bonus.bonusDelta?.let { Math.abs(it) }.toString(),
                bonusPointsEnding(bonus.bonusDelta ?: 0.0)
            )
    }

    /**
     * Shows the same label and figures as showIssuedBonusInfoDeltaMinus, with the info block
     * hidden.
     */
    override fun showIssuedBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO) {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.GONE
        val label = getString(R.string.points_deducted_label)
        val debited = bonus.bonusDelta?.let { Math.abs(it).toFloat() } ?: 0f
        val balance = bonus.activeBonuses?.toFloat() ?: 0f
        initParamsBonusBlock(label, debited, balance)
    }

    /**
     * Debited label with an HTML description in which url is a tappable link.
     */
    override fun showBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO, url: String) {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.VISIBLE
        val label = getString(R.string.points_debited_label)
        val debited = bonus.bonusDelta?.let { Math.abs(it).toFloat() } ?: 0f
        val balance = bonus.activeBonuses?.toFloat() ?: 0f
        initParamsBonusBlock(label, debited, balance)
        infoBonusDescription.setMovementMethod(LinkMovementMethod.getInstance())
        val text = getStyledTextFromHtml(
            getString(
                R.string.info_delta_minus_other_variants,
                url
            )
        )
        infoBonusDescription.text = text
    }

    /**
     * Passes the participation text to setTitle and the relevant-date text, built with
     * bonusUpdateTime, to setContent.
     */
    override fun showBlockInfo(bonusUpdateTime: String) {
        val title = getString(R.string.relevant_date, bonusUpdateTime)
        val content = getString(R.string.participation_in_loyalty_program)
        val dialog = InfoBottomSheetDialog()
        dialog.setTitle(content)
        dialog.setContent(title)
        dialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun hideBonusBlock() {
        bonusBlock.visibility = View.GONE
    }

    /**
     * For unauthenticated users, the bonus block shows only its unauth hint. The info button and
     * the amount and balance rows are hidden.
     */
    override fun showUnAuthBonusBlock() {
        bonusBlock.visibility = View.VISIBLE
        infoBonusBlock.visibility = View.GONE
        unAuthInfoBonusBlock.visibility = View.VISIBLE

        bonusInfoBtn.visibility = View.GONE
        pointsBalanceBlock.visibility = View.GONE
        pointsDebitedBlock.visibility = View.GONE
    }

    /**
     * Both numbers are formatted through PriceFormatter.fmt. The label goes through
     * TextViewWithDots.setInitialText.
     */
    private fun initParamsBonusBlock(pointsDebitedLabelText: String,
                                     pointsDebitedText: Float,
                                     pointsBalanceText: Float) {
        pointsDebitedLabel.setInitialText(pointsDebitedLabelText)
        pointsDebited.text = "${PriceFormatter.fmt(pointsDebitedText)}"
        pointsBalance.text = "${PriceFormatter.fmt(pointsBalanceText)}"
    }

    /**
     * Cross-fades a new drawable in, or sets it directly when the view has no drawable yet.
     */
    private fun setImageDrawableWithAnimation(imageView: ImageView,
                                              newImage: Drawable?,
                                              animationDurationMillis: Int
    ) {
        val currentDrawable = imageView.drawable
        if (currentDrawable == null) {
            imageView.setImageDrawable(newImage)
            return
        }
        // Cross-fades from the current image to the new one
        val td = TransitionDrawable(arrayOf(currentDrawable, newImage))
        // After one call the view holds this TransitionDrawable. A later call, such as the revert
        // in copyTrackNumber, therefore fades from it as its first layer.
        imageView.setImageDrawable(td)
        td.startTransition(animationDurationMillis)
    }

    /**
     * The payment block and the bottom payment button are inverse: showing the block hides the
     * bottom button, and hiding the block brings that button back.
     */
    override fun showPaymentBlock(show : Boolean){
        paymentBlock.visibility = when(show) {
            true ->{View.VISIBLE}
            false ->{View.GONE}
        }
        paymentButtonBottom.visibility = when(show) {
            true ->{View.GONE}
            false ->{View.VISIBLE}
        }
    }
}
