package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.DecimalFormat
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.pointsEditFormat

class CheckoutActivity :
        RootActivity(),
        CheckoutView,
        SwipeRefreshLayout.OnRefreshListener,
        OnDesireDateClickListener {

    private lateinit var plInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var dateTimeActivityBlock: DateTimeActivityBlock
    private lateinit var userInfoActivityBlock: UserInfoActivityBlock

    override fun updateDatetimeAdapter(datetime: List<DesireDate>) {
        dateTimeActivityBlock.updateDatetimeAdapter(datetime)
    }

    override fun updateDatetime(datetime: DesireDate) {
        dateTimeActivityBlock.updateDatetime(datetime)
    }

    /**
     * Only the generic error frame and error block are cleared here. The no-internet and menu-load
     * blocks keep their current state.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = View.GONE
        errorBlock.visibility = View.GONE
        if (show) {
            result.visibility = View.GONE
            progressFrame.visibility = View.VISIBLE
        } else {
            result.visibility = View.VISIBLE
            progressFrame.visibility = View.GONE
        }
    }

    /**
     * A null message leaves the previous error text in place and only switches the visible frame.
     */
    override fun showError(message: String?) {
        if (message != null) {
            errorText.text = message
        }
        result.visibility = View.GONE
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
        errorBlock.visibility = View.GONE
        loadMenuErrorBlock.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
    }

    override fun showDesireDateError(show: Boolean) {
        errorFrame.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
        loadMenuErrorBlock.visibility = View.GONE
        result.visibility = if (show) View.GONE else View.VISIBLE
        progressFrame.visibility = View.GONE
        errorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun loadMenuError(show: Boolean) {
        errorFrame.visibility = View.GONE
        errorBlock.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
        // Hiding this error does not bring the result view back. Another call has to restore it.
        if (show) result.visibility = View.GONE
        loadMenuErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNoInternetError(show: Boolean) {
        // The progress frame is hidden only when the error appears. Clearing the error leaves
        // progress as it is and shows the result view.
        if (show) progressFrame.visibility = View.GONE
        noInternetErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
        result.visibility = if (show) View.GONE else View.VISIBLE
        loadMenuErrorBlock.visibility = View.GONE
        errorBlock.visibility = View.GONE
        errorFrame.visibility = View.GONE
    }

    override fun openAccountRequestCodeActivity() {
        val presentActivity = AccountRequestCodeActivity::class.java
        val intent = Intent(this, presentActivity)
        // BONUS_SMS_CODE is the request code that pairs this launch with its result callback.
        startActivityForResult(intent, BONUS_SMS_CODE)
    }

    override fun showPLInfoBottomSheet(link: String) {
        plInfoContentText.text =
                getStyledTextFromHtml(getString(R.string.list_bonuses_pl_unauth_bottom_sheet))
        // Link clicks are enabled only when a non-blank link is given. A blank link uses the plain
        // string without HTML styling.
        val bodyPLInfo = if (link.isNotBlank()) {
            plInfoLinkText.movementMethod = LinkMovementMethod.getInstance()
            getStyledTextFromHtml(getString(R.string.description_text_pl_auth, link))
        } else {
            getString(R.string.description_text_pl_auth_without_link)
        }
        plInfoLinkText.text = bodyPLInfo
        plInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showErrorLoyaltyInfo(show: Boolean) {
        errorIncreaseDecreaseBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each row follows the same rule: its group's visibility comes from its flag, and its text is
     * written only while the flag is true. A hidden group keeps whatever text it had before.
     */
    override fun updateFinalPaymentBlock(data: CheckoutPresenter.FinalPaymentBlockData) {
        with(finalPaymentBlockBinding) {
            deliveryTotalCountGroup.visibility =
                if (data.isDeliveryTotalCountGroupVisible) View.VISIBLE else View.GONE
            if (data.isDeliveryTotalCountGroupVisible) {
                deliveryTotalCountNew.text =
                    getString(R.string.total_products, data.deliveryTotalCount)
            }

            totalWeightGroup.visibility =
                if (data.isTotalWeightGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWeightGroupVisible) {
                totalWeight.text =
                    getString(R.string.weight_kg, DecimalFormat.getInstance().format(data.totalWeight))
            }

            deliveryCostGroup.visibility =
                if (data.isDeliveryCostGroupVisible) View.VISIBLE else View.GONE
            if (data.isDeliveryCostGroupVisible) {
                // The old delivery cost is struck through and shown only when both costs are
                // positive. The new cost is then bold. For example, old 199 and new 99 gives "199"
                // struck out next to a bold "99". In every other case the old cost is hidden and
                // the new one uses the normal typeface.
                if (data.deliveryCostOld > 0f && data.deliveryCostNew > 0f) {
                    deliveryCostOld.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = getRoublePrice(data.deliveryCostOld)
                        visibility = View.VISIBLE
                    }
                    deliveryCostNew.typeface = Typeface.DEFAULT_BOLD
                } else {
                    deliveryCostNew.typeface = Typeface.DEFAULT
                    deliveryCostOld.visibility = View.GONE
                }
                // A new cost of zero or less is shown as the "free" string, never as a price. This
                // also covers the case where the old cost is positive but the new one is zero.
                deliveryCostNew.text = when {
                    data.deliveryCostNew <= 0f -> getString(R.string.cost_free)
                    else -> getRoublePrice(data.deliveryCostNew)
                }
            }

            totalWithoutYourBenefitGroup.visibility =
                if (data.isTotalWithoutYourBenefitGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithoutYourBenefitGroupVisible) {
                totalWithoutYourBenefit.text = getRoublePrice(data.totalWithoutYourBenefit)
            }

            totalWithYourBenefitGroup.visibility =
                if (data.isTotalWithYourBenefitGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithYourBenefitGroupVisible) {
                totalWithYourBenefit.text = getRoublePrice(data.totalWithYourBenefit)
            }

            totalWithoutCardGroup.visibility =
                if (data.isTotalWithoutCardGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithoutCardGroupVisible) {
                totalWithoutCardNew.text = getRoublePrice(data.totalWithoutCard)
            }

            totalCostProductsGroup.visibility =
                if (data.isTotalCostProductsGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalCostProductsGroupVisible) {
                totalCostProducts.text = getRoublePrice(data.totalCostProducts)
            }

            totalBonusIncreaseGroup.visibility =
                if (data.isTotalBonusIncreaseGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBonusIncreaseGroupVisible) {
                // Points are shown with a decimal comma
                totalBonusIncrease.text = pointsEditFormat(data.totalBonusIncrease).replace('.', ',')
                // The click listener is set again on every update while the group is visible. It
                // is not removed when the group is hidden.
                totalBonusIncreaseInfo.setOnClickListener { presenter.onBonusIncreaseInfoClick() }
            }

            totalBonusDecreaseGroup.visibility =
                if (data.isTotalBonusDecreaseGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBonusDecreaseGroupVisible) {
                // This uses the same comma formatting as the bonus increase above.
                totalBonusDecrease.text =
                    pointsEditFormat(data.totalBonusDecrease).replace('.', ',')
            }

            totalBenefitSpecPriceGroup.visibility =
                if (data.isTotalBenefitSpecPriceGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBenefitSpecPriceGroupVisible) {
                totalBenefitSpecPrice.text = getRoublePrice(data.totalBenefitSpecPrice)
            }

            totalWithCardGroup.visibility =
                if (data.isTotalWithCardGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithCardGroupVisible) {
                totalWithCard.text = getRoublePrice(data.totalWithCard)
            }

            totalGroup.visibility = if (data.isTotalGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalGroupVisible) {
                total.text = getRoublePrice(data.total)
            }

            totalBenefitWithCardGroup.visibility =
                if (data.isTotalBenefitWithCardGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBenefitWithCardGroupVisible) {
                totalBenefitWithCard.text = getRoublePrice(data.totalBenefitWithCard)
            }
        }
    }

    /**
     * The flag enables or disables payment, comment and replacement controls together with the
     * address field.
     */
    override fun updateFieldAvailability(flag: Boolean) {
        userInfoActivityBlock.updateUserAddressFieldAvailability(flag)
        if (flag) {
            paymentButton.isEnabled = true
            deliveryComment.isEnabled = true
            replacementOptionsHeader.isEnabled = true
            replacementOptionNotification.isEnabled = true
        } else {
            paymentButton.isEnabled = false
            deliveryComment.isEnabled = false
            replacementOptionsHeader.isEnabled = false
            replacementOptionNotification.isEnabled = false
        }
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    /**
     * The activity is finished here directly, so false is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        finish()
        return false
    }

    /**
     * The email subscription is made on every resume and dropped on every pause. These two calls
     * must stay paired, or a second resume would subscribe again.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribeEmail(deliveryEmail)
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    /**
     * A null message clears the field error. A non-null message sets it and moves focus to the
     * field. The validation callbacks below follow the same rule.
     */
    override fun onEmailValidation(message: String?) {
        deliveryEmail.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    override fun onEmailNoUserInfoValidation(message: String?) {
        deliveryNoUserInfoEmail.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    override fun onEmailValidationFromOtherReceiver(message: String?) {
        deliveryOtherReceiverEmail.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    override fun onFIOValidation(isOtherReceiver: Boolean, message: String?) {
        if (isOtherReceiver) {
            deliveryOtherReceiverFullname.apply {
                error = message
                message?.apply {
                    requestFocus()
                }
            }
        } else {
            deliveryFullname.apply {
                error = message
                message?.apply {
                    requestFocus()
                }
            }
        }
    }

    override fun onFIOUserValidation(message: String?) {
        deliveryNoUserInfoFIO.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    /**
     * This always sets the error and never clears it. The error text is the same for both the
     * receiver and the user.
     */
    override fun onPhoneValidation(isOtherReceiver: Boolean) {
        val errorPhone = getString(R.string.enter_your_phone_number)
        if (isOtherReceiver) {
            deliveryOtherReceiverPhone.error = errorPhone
        } else {
            deliveryPhone.error = errorPhone
        }
    }

    /**
     * The progress frame together with its background covers the form while it is locked. The soft
     * keyboard is closed first.
     */
    override fun lockForm() {
        hideSoftInput()
        progressFrame.visibility = View.VISIBLE
        progressBackground.visibility = View.VISIBLE
    }

    /**
     * This hides the progress frame even if showProgress made it visible.
     */
    override fun unlockForm() {
        progressFrame.visibility = View.GONE
        progressBackground.visibility = View.GONE
    }
}
