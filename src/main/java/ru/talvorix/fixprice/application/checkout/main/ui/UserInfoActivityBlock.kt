/*
 * Drives the recipient section of checkout by switching between four blocks: owner receiver for
 * unauthorized users, another receiver, an authorized profile summary, and a form for an
 * authorized profile missing data. Each switch method makes one block VISIBLE and the other three
 * GONE, then fills that block from a ProfileV2, phone or email. initListeners wires the me and
 * other receiver buttons to the presenter. buildUserInfoValues snapshots every input field into
 * UserInfoValues, whichever block is showing.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.formatPhone

class UserInfoActivityBlock(var activity: CheckoutActivity) {

    fun switchToAuthorizedUserBlock(userProfile: ProfileV2) {
        activity.deliveryOwnerReceiverBlock.visibility = GONE
        activity.deliveryOtherReceiverBlock.visibility = GONE
        activity.deliveryNoUserInfoBlock.visibility = GONE
        activity.deliveryAuthorizedBlock.visibility = VISIBLE
        val emailTmp = userProfile.email
        // Produces three lines: last, first and middle name separated by spaces, then a space plus
        // the formatted phone, then the email. Blank parts still leave their separating spaces.
        val data =
            userProfile.lastName + " " + userProfile.firstName + " " + userProfile.middleName + "\n " + formatPhone(
                userProfile.phone
            ) + "\n" + emailTmp
        activity.deliveryAuthorized.text = data
    }

    fun switchToAuthorizedUserNoInfo(
        userProfile: ProfileV2,
        selectedDeliveryType: ReceiptMethod?
    ) {
        activity.deliveryNoUserInfoBlock.visibility = VISIBLE
        activity.deliveryOwnerReceiverBlock.visibility = GONE
        activity.deliveryOtherReceiverBlock.visibility = GONE
        activity.deliveryAuthorizedBlock.visibility = GONE
        // The email and FIO inputs are revealed only for data the profile lacks, while the phone
        // field is filled every time.
        if (userProfile.email.isBlank()) {
            activity.deliveryNoUserInfoEmail.visibility = VISIBLE
        }
        if (userProfile.lastName.isBlank() || userProfile.firstName.isBlank() || userProfile.middleName.isBlank()) {
            // lastName is joined with firstName when firstName is present; middleName is appended
            // only when firstName is blank. For example, last "L", first "", middle "M" gives "L
            // M". When lastName is blank, trimStart drops the leading space.
            activity.deliveryNoUserInfoFIO.setText(
                (userProfile.lastName + if (!userProfile.firstName.isBlank()) {
                    " " + userProfile.firstName
                } else {
                    "" + if (!userProfile.middleName.isBlank()) {
                        " " + userProfile.middleName
                    } else {
                        ""
                    }
                }).trimStart())
            activity.deliveryNoUserInfoFIO.visibility = VISIBLE
        }
        activity.deliveryNoUserInfoPhone.setText(formatPhone(userProfile.phone))
        // Unlike otherReceiverButton in initListeners, this button passes the presenter a snapshot
        // of the current field values, taken at click time.
        activity.otherReceiverNoUserInfoButton.setOnClickListener {
            activity.presenter.onOtherReceiverClicked(buildUserInfoValues())
        }
    }

    fun switchToUnauthorizedUserBlock(phone: String? = null) {
        activity.deliveryOwnerReceiverBlock.visibility = VISIBLE
        activity.deliveryOtherReceiverBlock.visibility = GONE
        activity.deliveryAuthorizedBlock.visibility = GONE
        activity.deliveryNoUserInfoBlock.visibility = GONE
        // Tapping the phone opens CheckoutAuthorizationActivity, and its result returns to the
        // activity's onActivityResult under CHECKOUT_EDIT_PHONE_REQUEST.
        activity.deliveryPhone.setDebounceClickListener {
            val intent = Intent(activity, CheckoutAuthorizationActivity::class.java)
            activity.startActivityForResult(
                intent,
                CHECKOUT_EDIT_PHONE_REQUEST
            )
        }
        // With the default null, the phone field keeps whatever text it already has.
        if (phone != null) {
            changeUserPhone(phone)
        }
    }

    fun changeUserPhone(phone: String) {
        activity.deliveryPhone.setText(formatPhone(phone))
    }

    fun switchToOtherUserBlock(email: String) {
        activity.deliveryOwnerReceiverBlock.visibility = GONE
        activity.deliveryOtherReceiverBlock.visibility = VISIBLE
        activity.deliveryAuthorizedBlock.visibility = GONE
        activity.deliveryNoUserInfoBlock.visibility = GONE
        activity.deliveryOtherReceiverEmail.setText(email)
    }

    fun initListeners() {
        with(activity)
        {
            otherReceiverButton.setOnClickListener {
                presenter.onOtherReceiverClicked()
            }
            deliveryMeButton.setOnClickListener {
                presenter.onMeReceiverClicked()
            }
        }
    }

    /**
     * Every value is a trimmed string read straight from its view, so hidden blocks still
     * contribute whatever they last held. receiverPhone alone reads rawText instead of text.
     */
    fun buildUserInfoValues(): UserInfoValues {
        with(activity) {
            return UserInfoValues().apply {
                customerPhone = deliveryPhone.text.toString().trim()
                customerFIO = deliveryFullname.text.toString().trim()
                customerEmail = deliveryEmail.text.toString().trim()
                receiverFIO = deliveryOtherReceiverFullname.text.toString().trim()
                receiverPhone = deliveryOtherReceiverPhone.rawText.toString().trim()
                noUserInfoPhone = deliveryNoUserInfoPhone.text.toString().trim()
                noUserInfoEmail = deliveryNoUserInfoEmail.text.toString().trim()
                noUserFIO = deliveryNoUserInfoFIO.text.toString().trim()
                commentCourier = commentForCourier.text.toString().trim()
            }
        }
    }

    /**
     * Both branches toggle the same seven views; the no-user-info inputs and the other receiver's
     * phone are left unchanged.
     */
    fun updateUserAddressFieldAvailability(flag: Boolean) {
        if (flag) {
            with(activity) {
                deliveryFullname.isEnabled = true
                deliveryEmail.isEnabled = true
                deliveryOtherReceiverFullname.isEnabled = true
                deliveryPhone.isEnabled = true
                otherReceiverButton.isEnabled = true
                deliveryMeButton.isEnabled = true
                deliveryAuthorized.isEnabled = true
            }
        } else {
            with(activity) {
                deliveryFullname.isEnabled = false
                deliveryEmail.isEnabled = false
                deliveryOtherReceiverFullname.isEnabled = false
                deliveryPhone.isEnabled = false
                otherReceiverButton.isEnabled = false
                deliveryMeButton.isEnabled = false
                deliveryAuthorized.isEnabled = false
            }
        }
    }

    fun showNoUserInfoError(show: Boolean) {
        if (show) {
            activity.noUserInfoError.visibility = VISIBLE
        } else {
            activity.noUserInfoError.visibility = GONE
        }
    }
}
