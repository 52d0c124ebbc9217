/*
 * Runs the registration step where the user enters a phone number and asks for an SMS code. Clicks
 * and field edits go to a Moxy presenter, which calls back through the view interface to toggle
 * the button, show progress, countdown text or errors, and open the next screen. The code-entry
 * screen is started for a result under SMS_CODE. On RESULT_OK this screen returns the phone to its
 * own caller and finishes; on any other result it hands control back to the presenter. The two
 * button labels are loaded in onCreate and must exist before the presenter's countdown or continue
 * callbacks run.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvorix.dialogmodule.BaseDialog
import com.example.edittextmask.MaskedEditText
import com.example.edittextmask.OwnAfterTextChangeListener
import com.example.edittextmask.RawText
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.SMS_CODE
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.RegistrationConfirmPhonePresenter
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.RegistrationConfirmPhoneView
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class RegistrationConfirmPhoneActivity : RootActivity(), RegistrationConfirmPhoneView {

    @Inject
    
    lateinit var presenterProvider: Provider<RegistrationConfirmPhonePresenter>

    /**
     * Moxy builds the presenter through presenterProvider only on first access, so
     * presenterProvider must already be set by then.
     */
    private val presenter: RegistrationConfirmPhonePresenter by moxyPresenter {presenterProvider.get()}

    /**
     * Read by updateCountDown and onCountdownComplete; if either runs before onCreate assigns it,
     * the lateinit access throws.
     */
    private lateinit var countdownText: String

    /**
     * Button label set by canBeContinued.
     */
    private lateinit var continuedText: String

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val phone: MaskedEditText by bindView(R.id.phone)
    private val requestSms: Button by bindView(R.id.sms_btn)
    private val rootLayout: ConstraintLayout by bindView(R.id.root_layout)
    private val consentProcessingPersonalData: TextView by bindView(R.id.consent_processing_personal_data)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_confirm_phone_activity)
        FixPriceApplication.getInstance().logScreen("Регистрация - запрос смс")

        setSupportActionBar(titleToolbar)
        title = getString(R.string.registration)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        countdownText = getString(R.string.countdown_text_ver_2)

        continuedText = getString(R.string.continued)

        // Sends the unmasked raw digits of the field, trimmed, rather than the formatted text
        // shown to the user.
        requestSms.setOnClickListener { presenter.requestSmsCode(phone.rawText.toString().trim()) }
        phone.requestFocus()
        phone.setOnAfterTextChanged(object : OwnAfterTextChangeListener {
            override fun afterTextChanged(rawText: RawText) {
                // Reads the field's current raw text instead of the callback argument, then lets
                // the presenter decide whether the number is complete.
                presenter.checkContinued(phone.rawText.toString().trim())
            }
        })

        consentProcessingPersonalData.text = getStyledTextFromHtml(getString(R.string.consent_processing_personal_data))

        // A tap on a link in the consent text goes to the presenter, which answers with openUrl or
        // openSnackBarEmptyUrl.
        consentProcessingPersonalData.handleUrlClicks(){ presenter.clickPersonalData() }
    }

    /**
     * Not part of the view interface; unlike updateRequestButton it also removes the click
     * listener when disabling the button and attaches a fresh one when enabling it.
     */
    fun onSmsButtonAvailable(flag: Boolean) {
        if (flag) {
            requestSms.setOnClickListener{presenter.requestSmsCode(phone.rawText.toString().trim())}
            requestSms.isEnabled = true
        } else {
            requestSms.setOnClickListener(null)
            requestSms.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Returns the phone as it stands in the field now, not the value that was passed
                // to openConfirmCodeActivity.
                onPhoneConfirmed(phone.rawText.toString().trim())
            } else {
                presenter.onActivityResume()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The caller receives the number under the "phone" extra together with RESULT_OK.
     */
    fun onPhoneConfirmed(phone: String) {
        val intent = Intent()
        intent.putExtra("phone", phone)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun openConfirmCodeActivity(phone: String) {
        val intent = Intent(this, RegistrationSmsCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("from_profile_screen", this.intent.getBooleanArrayExtra("from_profile_screen") )
        // The result arrives in onActivityResult under SMS_CODE.
        startActivityForResult(intent, SMS_CODE)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // Hides the keyboard so it does not cover the progress overlay.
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

    override fun setPhoneDestination(phoneDestination: String?) {
        // A null destination leaves whatever the user already typed in the field.
        if (phoneDestination != null)
            phone.setText(phoneDestination)
    }

    /**
     * Sets RESULT_OK with no data, so the caller gets no phone extra, and finishes so the card
     * screen replaces this one.
     */
    override fun openCardActivity(phone: String) {
        val intent = Intent(this, RegistrationCardActivity::class.java)
        intent.putExtra("phone", phone)
        setResult(Activity.RESULT_OK)
        startActivity(intent)
        finish()
    }

    override fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openSnackBarEmptyUrl() {
        val snackbar = Snackbar.make(rootLayout, R.string.empty_response_consent_processing_personal_data, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun showError(report: ErrorMessageV3) {
        // Known errors open a dialog and unknown ones show a snackbar; an unknown error with a
        // null message shows nothing.
        if (report.knownError) {
            val message: String? = report.message
            var additionMessages: String? = null
            if (report.hasAdditionMessages()) {

                // If additionalMessages is null despite hasAdditionMessages, the method returns
                // without showing any dialog.
                val addMsgs = report.additionalMessages ?: return
                if (addMsgs.containsKey("phone")) {
                    additionMessages = (addMsgs["phone"] ?: emptyList()).combineErrors()
                }
                // When both keys are present, the "mobileId" messages replace the "phone" ones,
                // because this check runs second.
                if (addMsgs.containsKey("mobileId")) {
                    additionMessages = (addMsgs["mobileId"] ?: emptyList()).combineErrors()
                }
            }

            val dialog = BaseDialog.newInstance(message, additionMessages)
            dialog.setListener({ dialog.dismiss() })

            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            val snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    override fun showError(errorMessage: String) {
        // Shows the message inline on the phone field instead of in a dialog.
        phone.error = errorMessage
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the stored "fromMainScreen" flag whenever the user leaves by Back or Up.
        SharedPrefsUtils.setBooleanPreference(this@RegistrationConfirmPhoneActivity, "fromMainScreen", false)
        setResult(Activity.RESULT_CANCELED)
    }

    override fun updateCountDown(value: String?) {
        // For value "42" the label becomes countdownText followed by " (42)"; a null value prints
        // as "(null)".
        requestSms.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        requestSms.text = countdownText
    }
}
