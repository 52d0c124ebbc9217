package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.PromotionPriorityEnum
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.markAsRequired
import ru.talvorix.fixprice.utils.pointsEditFormat

/**
 * Checkout screen implementing CheckoutView; the presenter drives every visibility and text change
 * through these overrides, and the activity also handles swipe refresh and desired date clicks.
 */
class CheckoutActivity : RootActivity(),
    CheckoutView, SwipeRefreshLayout.OnRefreshListener, OnDesireDateClickListener {

    //region lateinit

    private lateinit var paymentRestriction: String

    private lateinit var deliveryTypeActivityBlock: DeliveryTypeActivityBlock
    private lateinit var deliveryVariantsActivityBlock: DeliveryVariantsActivityBlock
    private lateinit var replacementOptionsActivityBlock: ReplacementOptionsActivityBlock
    lateinit var deliveryTypeNotificationBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var userInfoActivityBlock: UserInfoActivityBlock
    private lateinit var dateTimeActivityBlock: DateTimeActivityBlock

    //endregion

    //region activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_activity)

        FixPriceApplication.instance.logScreen("Оформление заказа")

        setSupportActionBar(titleToolbar)
        title = getString(R.string.checkout)

        paymentRestriction = getString(R.string.payment_restriction)

        deliveryTypeActivityBlock = DeliveryTypeActivityBlock(this@CheckoutActivity)
        deliveryVariantsActivityBlock = DeliveryVariantsActivityBlock(this@CheckoutActivity)
        replacementOptionsActivityBlock = ReplacementOptionsActivityBlock(this@CheckoutActivity)
        userInfoActivityBlock = UserInfoActivityBlock(this@CheckoutActivity)
        dateTimeActivityBlock = DateTimeActivityBlock(this@CheckoutActivity)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Retrying from the error state reloads through the presenter, the same path as a swipe
        // refresh.
        tryAgainButton.setOnClickListener{ presenter.refresh() }

        // The bottom sheets and dialogs are set up before initListeners, so listeners can
        // reference them.
        setupPlUnauthBottomSheet()
        setupDatetime()
        setupPvzBottomSheet()
        setupDeliveryTypeNotificationBottomSheet()
        setupCommunicationDialog()
        setupPaymentInfoDialog()
        setupPLInfoDialog()

        initListeners()

        // The negative attribute matches the disabled state, so a disabled points field is drawn
        // in gray_hint and an enabled one in neutral_black. Order matters: ColorStateList takes
        // the first matching row, and the two rows pair with the colors array by index.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.gray_hint),
            ContextCompat.getColor(this, R.color.neutral_black)
        )
        val csl = ColorStateList(states, colors)
        loyaltyPointsAmount.setMetTextColor(csl)
        loyaltyPointsAmount.hideDisableState()

        deliveryPhone.markAsRequired()
        deliveryFullname.markAsRequired()
        deliveryEmail.markAsRequired()
        deliveryNoUserInfoFIO.markAsRequired()
        deliveryNoUserInfoPhone.markAsRequired()
        deliveryNoUserInfoEmail.markAsRequired()
        deliveryOtherReceiverPhone.markAsRequired()
        deliveryOtherReceiverFullname.markAsRequired()
        deliveryOtherReceiverEmail.markAsRequired()

        listBonusesPlUnauthBottomSheet.text =
            getString(R.string.list_bonuses_pl_unauth_bottom_sheet).getStyledTextFromHtml()
        // The argument 2 is passed as-is to the promocode field's floating label setting.
        promocodeEditText.setFloatingLabel(2)

    }

    //endregion

    //region implementors

    override fun setAgreementText(
        termsOfUseUrl: String,
        publicOffer: String,
        personalDataUrl: String
    ) {
        // The three URLs fill the placeholders of upon_receipt_agreement in this order: terms of
        // use, public offer, personal data.
        val fullAgreementText = getString(
            R.string.upon_receipt_agreement, termsOfUseUrl,
            publicOffer, personalDataUrl
        )
        val spannableText = fullAgreementText.getStyledTextFromHtml()
        // LinkMovementMethod is required for the links in the HTML agreement text to respond to
        // taps.
        userAgreementText.movementMethod = LinkMovementMethod.getInstance()
        userAgreementText.text = spannableText
    }

    /**
     * Converts 22 dp to pixels for the current density, e.g. 44 px at density 2.0.
     */
    override fun setPaymentBtnMargin() {
        val params = paymentButton.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = dpToPx(this, 22f)
        paymentButton.layoutParams = params
    }

    override fun openPromoActivity(promoId: Int){
        val intent = Intent(this, PromoActivity::class.java)
        intent.putExtra("promoId", promoId)
        startActivity(intent)
    }

    override fun showLoyaltyInfoBlock(show: Boolean) {
        loyaltyInfoBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Disabled radio buttons are also shown at half opacity.
     */
    override fun enableIncreaseTv(enable: Boolean) {
        increaseRb.isEnabled = enable
        increaseRb.alpha = if (enable) 1f else 0.5f

    }

    override fun enableDecreaseTv(enable: Boolean) {
        decreaseRb.isEnabled = enable
        decreaseRb.alpha = if (enable) 1f else 0.5f
    }

    /**
     * The tag records whether the increase option was checked by default rather than by the user;
     * an empty string marks the non-default case, so any code reading the tag must treat empty as
     * "not default".
     */
    override fun setCheckIncreaseTv(check: Boolean, defaultIncrease: Boolean) {
        increaseRb.setTag(if (defaultIncrease) "default_increase" else "")
        increaseRb.isChecked = (check)
    }

    override fun setCheckDecreaseTv(check: Boolean) {
        decreaseRb.isChecked = (check)
    }

    override fun setClearCheckTv() {
        loyaltyInfoRadioGroup.clearCheck()
    }

    override fun enablePointsAmountEditText(enable: Boolean) {
        loyaltyPointsAmount.isEnabled = enable
    }

    override fun showPointsAmountEditText(show: Boolean) {
        loyaltyPointsAmount.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPLoadingIncrease(show: Boolean) {
        pLoadingIncrease.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPLoadingDecrease(show: Boolean) {
        pLoadingDecrease.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setErrorIncreaseDecreaseDescription(text: String) {
        errorIncreaseDecreaseDescription.text = text
    }

    override fun setDefaultErrorIncreaseDecreaseDescription() {
        errorIncreaseDecreaseDescription.text = getString(R.string.default_error_increase_decrease)
    }

    override fun setPointsAmount(pointsAmount: Float) {
        loyaltyPointsAmount.setText(pointsAmount.pointsEditFormat())
        // Setting text puts the cursor at the start; while the user is editing, it is moved to the
        // end so further typing appends to the formatted amount.
        if(loyaltyPointsAmount.isFocused) {
            loyaltyPointsAmount.setSelection(loyaltyPointsAmount.length())
        }
    }

    override fun showLoyaltyInfoAvailablePoints(show: Boolean) {
        loyaltyInfoAvailablePoints.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLoyaltyInfoAvailablePoints(description: String) {
        loyaltyInfoAvailablePoints.text = description
    }

    override fun showLoyaltyInfoMinActualPayment(isShown: Boolean) {
        loyaltyInfoMinActualPaymentBlock.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * An empty description hides the view; otherwise its HTML links are routed to the presenter's
     * complete profile action instead of being opened as URLs.
     */
    override fun setLoyaltyInfoDescription(description: String) {
        if(description.isNotEmpty()) {
            loyaltyInfoDescription.visibility = View.VISIBLE
            loyaltyInfoDescription.text = description.getStyledTextFromHtml()
            loyaltyInfoDescription.handleUrlClicks {
                presenter.onCompleteProfileClick()
            }
        }
        else{
            loyaltyInfoDescription.visibility = View.GONE
        }
    }

    override fun showLoyaltyCompleteProfileNotification(show: Boolean) {
        loyaltyCompleteProfileNotificationBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both complete-profile screens receive a CHECKOUT_CONFIRM entry point under "entry_point" so
     * they know the flow started from checkout.
     */
    override fun openCompleteProfile150_200(){
        val intent = Intent(this, CompleteProfile150_200Activity::class.java)
        intent.putExtra("entry_point",
            LastDeepLinkOperation(LastDeepLinkOperation.Type.CHECKOUT_CONFIRM)
        )
        startActivity(intent)
    }

    override fun openCompleteProfile130(){
        val intent = Intent(this, CompleteProfile130Activity::class.java)
        intent.putExtra("entry_point",
            LastDeepLinkOperation(LastDeepLinkOperation.Type.CHECKOUT_CONFIRM)
        )
        startActivity(intent)
    }

    /**
     * When show is false the text is left unchanged and only the shared discount block is hidden;
     * all discount block types write into the same discountInfoText.
     */
    public override fun showDiscountBlockType1(show: Boolean, isClicked: Boolean) {
        if (show) discountInfoText.text = getString(
            if (isClicked)
                R.string.priority_promotion_type_1_u_text
            else
                R.string.priority_promotion_type_1_text)
            .getStyledTextFromHtml()

        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDiscountBlockType2(
        show: Boolean,
        discountType: PromotionPriorityEnum,
        discount: Float,
        isClicked: Boolean
    ) {
        // Only DISCOUNT_TYPE_1 gets a percent sign after the formatted value; other types show the
        // bare number, so the string chosen by getText must carry its own unit for them.
        if (show) discountInfoText.text = getString(
            PromotionPriorityEnum.getText(discountType, isClicked),
            "${PriceFormatter.fmt(discount)}${if (discountType == PromotionPriorityEnum.DISCOUNT_TYPE_1) "%" else ""}"
        )
            .getStyledTextFromHtml()
        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDiscountBlockType3(show: Boolean, isClicked: Boolean) {
        if (show) discountInfoText.text = getString(
            if (isClicked)
                R.string.priority_promotion_type_3_u_text
            else
                R.string.priority_promotion_type_3_text)
            .getStyledTextFromHtml()

        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideAllPromotions() {
        discountBlock.visibility = View.GONE
    }

    override fun showDiscountBlockType7(show: Boolean, isClicked: Boolean) {
        if (show) {
            discountInfoText.text = getString(
                if (isClicked)
                R.string.priority_promotion_type_7_u_text
            else
                R.string.priority_promotion_type_7_text)
                .getStyledTextFromHtml()
        }

        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPromocodeBlock(show: Boolean){
        promocodeBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showApplyBtnLoading(show: Boolean){
        applyBtnLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCancelBtnLoading(show: Boolean){
        cancelBtnLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Apply and cancel share one slot: one is VISIBLE and the other INVISIBLE, not GONE, so the
     * row keeps its width when they swap. Hiding cancel also clears every promocode result
     * message, and both spinners are always hidden whichever branch runs.
     */
    override fun showCancelBtn(show: Boolean){
        if(show){
            promocodeCancelBtn.visibility = View.VISIBLE
            promocodeApplyBtn.visibility = View.INVISIBLE
        }
        else {
            successfulPromocodeText.visibility = View.GONE
            successfulPromocodeIcon.visibility = View.GONE
            attentionPromocodeText.visibility = View.GONE

            promocodeCancelBtn.visibility = View.INVISIBLE
            promocodeApplyBtn.visibility = View.VISIBLE
        }

        cancelBtnLoading.visibility = View.GONE
        applyBtnLoading.visibility = View.GONE
    }

    /**
     * The success and error states share one text and icon view; the icon drawable is reset on
     * each call because a previous error call may have swapped it.
     */
    override fun showSuccessfulPromocodeText() {
        attentionPromocodeText.visibility = View.GONE
        successfulPromocodeIcon.setImageResource(R.drawable.successful_promocode_icon)
        successfulPromocodeText.text = getString(R.string.successful_promocode_text)
        successfulPromocodeText.visibility = View.VISIBLE
        successfulPromocodeIcon.visibility = View.VISIBLE
    }

    /**
     * Unlike the no-argument overload, this one shows the attention text together with the
     * server-provided error, reusing successfulPromocodeText and its icon with the cancel
     * drawable.
     */
    override fun showErrorPromocodeText(errorText: String){
        successfulPromocodeIcon.setImageResource(R.drawable.cancel_promocode_icon)
        successfulPromocodeText.text = errorText
        successfulPromocodeText.visibility = View.VISIBLE
        attentionPromocodeText.visibility = View.VISIBLE
        successfulPromocodeIcon.visibility = View.VISIBLE
    }

    override fun showErrorPromocodeText() {
        attentionPromocodeText.visibility = View.GONE
        successfulPromocodeIcon.setImageResource(R.drawable.cancel_promocode_icon)
        successfulPromocodeText.text = getString(R.string.error_promocode_text)
        successfulPromocodeText.visibility = View.VISIBLE
        successfulPromocodeIcon.visibility = View.VISIBLE
    }

    override fun deletePromocode(){
        promocodeEditText.text?.clear()
        successfulPromocodeText.visibility = View.GONE
        successfulPromocodeIcon.visibility = View.GONE
    }

    override fun setPromocodeText(promocode: String){
        promocodeEditText.setText(promocode)
    }

    //endregion
}
