package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeEnum
import ru.talvorix.fixprice.application.checkout.main.mvp.PaymentType
import ru.talvorix.fixprice.application.checkout.main.mvp.TermsOfCommunicationResponse
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.common.FROM_CHECKOUT
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

// Covers the updates to the payment type list, payment info and receipt notification views,
// the payment restriction text, and the setup and handling of the communication bottom sheet.
// Members used here but declared in other parts of the class:
//   val presenter: CheckoutPresenter
//   private val receiptSentToEmailDeliveryAuthorizedGroup: Group
//   private val receiptSentToEmailDeliveryAuthorizedText: TextView
//   private val receiptSentToEmailDeliveryFullnameBlockGroup: Group
//   private val receiptSentToEmailDeliveryFullnameBlockText: TextView
//   private val receiptSentToEmailDeliveryOtherReceiverBlockGroup: Group
//   private val receiptSentToEmailDeliveryOtherReceiverBlockText: TextView
//   val receiptSentToEmailDeliveryNoUserInfoGroup: Group
//   val receiptSentToEmailDeliveryNoUserInfoText: TextView
//   val paymentTypesBlock: ConstraintLayout
//   val paymentTypeLinearLayout: LinearLayout
//   val paymentRestrictionTextView: TextView
//   val paymentButton: Button
//   val sheetBackground: View
//   private val communicationBottomSheet: FrameLayout
//   private val communicationCancelBtn: ImageView
//   private val communicationApplyBtn: Button
//   private val communicationText: TextView
//   private val paymentInfoContentText: TextView
class CheckoutActivity : RootActivity(),
    CheckoutView,
    OnDesireDateClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var communicationBottomSheetBehavior: BottomSheetBehavior<View>
    private var communicationCourier: TermsOfCommunicationResponse? = null
    private var communicationPickup: TermsOfCommunicationResponse? = null
    private var linkForDelivery: TermsOfCommunicationResponse? = null

    private lateinit var paymentInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var paymentRestriction: String

    //Навигация
    override fun openPaymentWindow(url: String, id: Int, token: String?) {
        val intent = Intent(this, CheckoutOrderPaymentActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("from", FROM_CHECKOUT)
        intent.putExtra("orderId", id)
        intent.putExtra("orderToken", token)

        startActivity(intent)
    }

    override fun closeCheckout() {
        // The keyboard is hidden before finishing so it does not stay up over the next screen.
        hideSoftInput()
        finish()
    }

    override fun openOrderWindow(orderId: Int, orderToken: String?) {
        val intent = Intent(this, OrderPaidActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderToken", orderToken)

        startActivity(intent)
    }

    override fun openFailedPaymentActivity(id: Int, token: String?) {
        // This screen finishes after opening the failed-payment screen, so back does not return to
        // checkout. openOrderWindow and openPaymentWindow leave checkout open.
        val intent = Intent(this, OrderRequiredPaymentActivity::class.java).apply {
            putExtra("from", FROM_CHECKOUT)
            putExtra("orderId", id)
            putExtra("orderToken", token)
        }
        startActivity(intent)
        finish()
    }

    //Методы, меняющие вид чекаута
    override fun updatePaymentButtonText(buttonText: String) {
        paymentButton.text = buttonText
    }

    override fun updatePaymentTypeButtons(selectedPaymentType: PaymentType) {
        val root = paymentTypeLinearLayout
        // Matching is by the visible radio text against the type title, so two types with the same
        // title would both end up checked.
        for (i in 0..root.childCount - 1) {
            val container: View = root.getChildAt(i)
            val button: RadioButton = container.findViewById(R.id.payment_type_value)
            button.isChecked = false
            // The state is cleared first and then set, so only buttons whose text matches stay
            // checked. The tint below follows the final state: blue when checked, grey otherwise.
            button.isChecked = button.text == selectedPaymentType.title
            button.buttonTintList = ColorStateList.valueOf(
                if (button.isChecked) {
                    ContextCompat.getColor(this, R.color.deep_blue)
                } else {
                    ContextCompat.getColor(this, R.color.gray_hint)
                }

            )
        }
    }

    private fun paymentSelectedErrorShow(flag: Boolean) {
        // The message is set every time, even when hiding, so showing it later needs only a
        // visibility change.
        paymentRestrictionTextView.text = getString(R.string.select_an_paymant)
        paymentRestrictionTextView.visibility = if (flag) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    private fun setColorPaymentRadioTint(flagError: Boolean) {
        val root = paymentTypeLinearLayout
        for (i in 0..root.childCount - 1) {
            val container: View = root.getChildAt(i)
            val button: RadioButton = container.findViewById(R.id.payment_type_value)
            // This tints every radio, including disabled ones. Red marks the error state and blue
            // is the normal tint.
            if (flagError) {
                button.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.screaming_red)
                )
            } else {
                button.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.deep_blue)
                )
            }

        }
    }

    override fun updatePaymentButton(pvzName: String, pvzAddress: String) {
        // The item is found by its tag, which showPaymentTypesBlock sets to the payment type id,
        // so this targets the type whose id is 3. If no such item was added, nothing changes. The
        // cast assumes the item's child 0 is the RadioButton and child 1 is the info ImageView, as
        // inflated from checkout_payment_type_item.
        val payableOnline: ConstraintLayout? =
            paymentTypeLinearLayout.allViews.firstOrNull { it.tag == 3 } as ConstraintLayout?
        payableOnline?.let { payableOnlineItem ->
            val paymentOnlineBtn: RadioButton = payableOnlineItem.getChildAt(0) as RadioButton
            //map RadioButton onTintColor from default color(whatever color) to some (like Error Gray)
            paymentOnlineBtn.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.gray_hint)
            )
            // Disabling alone leaves the radio looking selectable, so it is also made
            // non-clickable and its tint is set to grey above.
            paymentOnlineBtn.isEnabled = false
            paymentOnlineBtn.isClickable = false
            //cause paymentOnlineInfoBtn is ImageView with InfoIcon
            val paymentOnlineInfoBtn: ImageView = payableOnlineItem.getChildAt(1) as ImageView
            paymentOnlineInfoBtn.visibility = View.VISIBLE
            // The dialog text is shared with hideOnlinePayment, so whichever of the two runs last
            // decides what the info sheet shows.
            paymentInfoContentText.text = getString(
                R.string.payment_info_dialog_content,
                pvzName,
                pvzAddress
            )
            paymentOnlineInfoBtn.setOnClickListener {
                paymentInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun hideOnlinePayment() {
        // Same lookup as updatePaymentButton, but for the type whose id is 2. It relies on the
        // same child order: RadioButton first, info icon second.
        val payableOnline: ConstraintLayout? =
            paymentTypeLinearLayout.allViews.firstOrNull { it.tag == 2 } as ConstraintLayout?
        payableOnline?.let { payableOnlineItem ->
            val paymentOnlineBtn: RadioButton = payableOnlineItem.getChildAt(0) as RadioButton
            //map RadioButton onTintColor from default color(whatever color) to some (like Error Gray)
            paymentOnlineBtn.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.gray_hint)
            )
            paymentOnlineBtn.isEnabled = false
            paymentOnlineBtn.isClickable = false
            val paymentOnlineInfoBtn: ImageView = payableOnlineItem.getChildAt(1) as ImageView
            paymentOnlineInfoBtn.visibility = View.VISIBLE
            paymentInfoContentText.text = getString(
                R.string.payment_online_info_dialog_content
            )
            paymentOnlineInfoBtn.setOnClickListener {
                paymentInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun showElCheckNotificationDefault(isStore: Boolean) {
        receiptSentToEmailDeliveryAuthorizedText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        // Each notification variant shows its own group. hideElCheckNotification hides all four,
        // so callers clear before showing another variant.
        receiptSentToEmailDeliveryAuthorizedGroup.visibility = View.VISIBLE
    }

    override fun showElCheckNotificationOtherReceiver(isStore: Boolean) {
        receiptSentToEmailDeliveryOtherReceiverBlockText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryOtherReceiverBlockGroup.visibility = View.VISIBLE
    }

    override fun showElCheckNotificationUnauthorized(isStore: Boolean) {
        receiptSentToEmailDeliveryFullnameBlockText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryFullnameBlockGroup.visibility = View.VISIBLE
    }

    override fun showElCheckNotificationNoUser(isStore: Boolean) {
        receiptSentToEmailDeliveryNoUserInfoText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryNoUserInfoGroup.visibility = View.VISIBLE
    }

    override fun hideElCheckNotification() {
        receiptSentToEmailDeliveryAuthorizedGroup.visibility = View.GONE
        receiptSentToEmailDeliveryOtherReceiverBlockGroup.visibility = View.GONE
        receiptSentToEmailDeliveryFullnameBlockGroup.visibility = View.GONE
        receiptSentToEmailDeliveryNoUserInfoGroup.visibility = View.GONE
    }

    //Methods that change the appearance of the checkout
    fun showPaymentTypesBlock(
        paymentTypeList: List<PaymentType>,
        delivery: String?,
    ) {
        paymentTypesBlock.visibility = View.VISIBLE
        // Earlier items are cleared first, so calling this again rebuilds the list instead of
        // adding duplicates.
        paymentTypeLinearLayout.removeAllViews()
        paymentTypeLinearLayout.visibility = View.VISIBLE
        for (paymentType in paymentTypeList) {
            val container =
                View.inflate(
                    this,
                    R.layout.checkout_payment_type_item,
                    null
                ) as ConstraintLayout
            val button = container.findViewById<RadioButton>(R.id.payment_type_value)
            button.text = paymentType.title
            // The tag holds the id so updatePaymentButton and hideOnlinePayment can find this item
            // later by comparing with an Int.
            container.tag = paymentType.id
            // Unavailable types get no click listener and are also made non-focusable, so the
            // presenter is never told they were selected.
            if (paymentType.available) {
                button.setOnClickListener {
                    presenter.onPaymentTypeSelected(paymentType)
                }
            } else {
                button.isEnabled = false
                button.isClickable = false
                button.isFocusable = false
            }
            paymentTypeLinearLayout.addView(container)
        }

        val notAvailableList = paymentTypeList.filter {
            !it.available
        }.map { it.title }
        if (notAvailableList.isNotEmpty()) {
            paymentRestrictionTextView.visibility = View.VISIBLE
            // joinToString uses ", " as the separator, so titles "A" and "B" become "A, B".
            val nameListNoEnableType = notAvailableList.joinToString()

            // paymentRestriction must be assigned before this runs, or the lateinit read throws.
            // It is filled with two arguments: the joined titles, then the delivery text, with
            // null becoming "".
            paymentRestrictionTextView.text = String.format(
                paymentRestriction,
                nameListNoEnableType,
                delivery.orEmpty()
            )
        } else {
            paymentRestrictionTextView.visibility = View.GONE
        }
    }

    fun openLink() {
        // The link opens only when an id is present. The description is treated as the URI passed
        // to ACTION_VIEW.
        if (linkForDelivery != null && linkForDelivery!!.id != null)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        linkForDelivery!!.description
                    )
                )
            )
    }

    //Метод вызывает заполненное текстом диалоговое окно
    fun showBottomSheetDialog(typeEnum: DeliveryTypeEnum) {
        var communication: TermsOfCommunicationResponse?
        when (typeEnum) {
            // Only courier and pickup have terms. Any other delivery type returns without showing
            // the sheet.
            DeliveryTypeEnum.COURIER -> communication = communicationCourier
            DeliveryTypeEnum.PICKUP -> communication = communicationPickup
            else -> {
                return
            }
        }

        // The sheet opens only when terms exist with a non-null id. setupCommunicationDialog must
        // already have run so the behavior is initialised.
        if (communication != null && communication!!.id != null) {
            communicationText.text = getTextFromHTML(communication!!.description)
            communicationBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getTextFromHTML(htmlText: String): SpannableStringBuilder {
        // The HTML description is turned into styled text. Wrapping it in a SpannableStringBuilder
        // keeps the spans when it is set on the TextView.
        return SpannableStringBuilder(htmlText.getStyledTextFromHtml())
    }

    private fun setupCommunicationDialog() {
        // This must run before showBottomSheetDialog or any cancel or apply click, since those use
        // the lateinit behavior.
        communicationBottomSheetBehavior = BottomSheetBehavior.from(communicationBottomSheet)
        communicationBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once the sheet is fully collapsed the dim layer is hidden, so it cannot stay
                // visible over the screen.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    sheetBackground.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Near the bottom, below an offset of 0.06, the dim layer is removed entirely.
                // Above that its alpha follows the slide, so at 0.5 the background is half opaque.
                if (slideOffset < 0.06f)
                    sheetBackground.visibility = View.GONE
                else sheetBackground.visibility = View.VISIBLE
                sheetBackground.alpha = slideOffset
            }
        })
        // Cancel and apply both only collapse the sheet. The background is hidden by the callback
        // above.
        communicationCancelBtn.setOnClickListener {
            communicationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        communicationApplyBtn.setOnClickListener {
            communicationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
