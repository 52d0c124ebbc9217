/*
 * Collects a phone number for account confirmation, asks the presenter for an SMS code, and reacts
 * to the presenter's view callbacks. The button click passes the phone field's raw text to
 * requestSmsCode. The presenter then calls back to show progress, enable the button, show a
 * countdown or report errors. On success it calls openConfirmCodeActivity, which starts the
 * code-entry screen under BONUS_SMS_CODE. When that screen returns RESULT_OK, this screen returns
 * RESULT_OK to its own caller and finishes, so the confirmation result is passed back up the
 * chain.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvorix.dialogmodule.BaseDialog
import com.example.edittextmask.MaskedEditText
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp.AccountRequestCodePresenter
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp.AccountRequestCodeView
import ru.talvorix.fixprice.application.checkout.main.ui.BONUS_SMS_CODE
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.hideDisableState

class AccountRequestCodeActivity : RootActivity(), AccountRequestCodeView {

    /**
     * moxyPresenter calls presenterProvider.get() when it creates the presenter, so the provider
     * must be injected before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<AccountRequestCodePresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val phone by bindView<MaskedEditText>(R.id.phone)
    private val requestSms by bindView<Button>(R.id.sms_btn)

    private val rootLayout by bindView<ConstraintLayout>(R.id.root_layout)
    private val userAgreementText by bindView<TextView>(R.id.user_agreement)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)


    /**
     * These strings are read in onCreate and used by updateCountDown, onCountdownComplete and
     * canBeContinued, so those callbacks must not arrive before onCreate has run.
     */
    private lateinit var countdownText: String
    private lateinit var continuedText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_request_phone)
        FixPriceApplication.getInstance().logScreen("Подтверждение аккаунта")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.account_confirm)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        countdownText = getString(R.string.countdown_text_ver_2)
        continuedText = getString(R.string.continued)

        // Disabled state uses gray_hint and enabled uses neutral_black, so a number locked by
        // setPhoneDestination appears greyed.
        phone.setMetTextColor(
                ColorStateList(
                        arrayOf(
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(
                                getColor(R.color.gray_hint),
                                getColor(R.color.neutral_black)))
        )
        phone.hideDisableState()

        requestSms.setOnClickListener {
            // Sends the field's rawText with surrounding whitespace trimmed, not the text as
            // displayed.
            presenter.requestSmsCode(phone.rawText.toString().trim())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the BONUS_SMS_CODE request closes this screen. Any other request
        // or result code leaves it open.
        when (requestCode) {
            BONUS_SMS_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> onAccountConfirmed()
                }
            }
        }
    }

    private fun onAccountConfirmed() {
        // Returns an empty Intent as data, so the caller receives only the result code.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun openConfirmCodeActivity(phone: String) {
        val confirmIntent = Intent(this@AccountRequestCodeActivity, AccountConfirmPhoneActivity::class.java)
        confirmIntent.putExtra("phone", phone)
        startActivityForResult(confirmIntent, BONUS_SMS_CODE)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // Hides the keyboard before the overlay appears so it does not stay over the progress
            // frame.
            hideSoftInput()
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun updateRequestButton(flag: Boolean) {
        requestSms.isEnabled = flag
    }

    override fun canBeContinued() {
        requestSms.text = continuedText
    }

    /**
     * A null destination leaves the field editable. A non-null one fills the field and disables
     * it, so the user cannot change the number.
     */
    override fun setPhoneDestination(phoneDestination: String?) {
        phoneDestination?.let {
            phone.setText(it)
            phone.isEnabled = false
        }
    }

    /**
     * Known server errors open a dialog with the message and any phone-related detail. Other
     * errors show a Snackbar, and only when a message is present.
     */
    override fun showError(report: ErrorMessageV3) {
        // спецификация ошибок от сервера
        if (report.knownError){
            var phoneError: String? = null
            if (report.hasAdditionMessages()) {
                // If hasAdditionMessages is true but the map is null, the method returns here and
                // no dialog is shown.
                val map = report.additionalMessages ?: return

                if ( map.containsKey("phone") ){
                    phoneError = combineErrors(map["phone"]?: emptyList())
                }
                // Checked after "phone", so when both keys exist the mobileId text replaces the
                // phone text in the dialog.
                if ( map.containsKey("mobileId") ){
                    phoneError = combineErrors(map["mobileId"]?: emptyList())
                }
            }
            val dialog = BaseDialog.newInstance(report.message, phoneError)
            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            report.message?.let {
                Snackbar.make(rootLayout, it, Snackbar.LENGTH_LONG)
                        .addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                            }
                        })
                        .show()
            }
        }
    }

    /**
     * Unlike the other error paths, dismissing this dialog also finishes the activity.
     */
    override fun showError() {
        val dialog = BaseDialog.newInstance("Ошибка", "Не удалось выполнить запрос, повторите попытку позже")
        dialog.setListener({
            dialog.dismiss()
            finish()
        })
        dialog.show(supportFragmentManager, BaseDialog.TAG)
    }

    override fun showError(errorMessage: String) {
        // Shows the message inline on the phone field rather than in a dialog.
        phone.error = errorMessage
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        // Back navigation is already handled by onBackPressed, so false is returned.
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Result code 0 equals Activity.RESULT_CANCELED.
        setResult(0)
    }

    override fun updateCountDown(value: String?) {
        // For value "0:45" the label becomes countdownText followed by " (0:45)". A null value is
        // appended as "null".
        requestSms.text = StringBuilder().apply {
            append(countdownText)
            append(" (")
            append(value)
            append(")")
        }.toString()
    }

    override fun onCountdownComplete() {
        // Restores the label without the bracketed remaining time.
        requestSms.text = countdownText
    }

    /**
     * Not part of AccountRequestCodeView. When flag is true it reattaches the same click handler
     * as onCreate; when false it removes the listener and disables the button.
     */
    fun onSmsButtonAvailable(flag: Boolean) {

        if (flag) {
            requestSms.setOnClickListener {
                presenter.requestSmsCode(phone.rawText.toString().trim())
            }
            requestSms.isEnabled = true
        } else {
            requestSms.setOnClickListener(null)
            requestSms.isEnabled  = false
        }

    }

    override fun setUserAgreementText(text: String) {
        // Inserts text into the button_user_info resource, then parses the result as HTML so it
        // can carry links.
        val styledText: CharSequence = getString(R.string.button_user_info, text).getStyledTextFromHtml()
        userAgreementText.movementMethod = LinkMovementMethod.getInstance() // Кликабельность
        userAgreementText.text = styledText
    }


}
