/*
 * Collects a phone number, asks the presenter to send an SMS code, then opens the code
 * confirmation screen for a result and passes RESULT_OK back to its own caller once the account is
 * confirmed. The presenter drives the screen through the view callbacks: progress overlay, button
 * enablement, countdown and "continue" labels, a prefilled locked phone, and errors. The label
 * strings are loaded in onCreate, so the countdown callbacks depend on onCreate having run first.
 * A cancelled or failed confirmation hands control back to the presenter instead of closing this
 * screen.
 */
package ru.talvorix.fixprice.application.profile.bonus_request_code.ui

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
import ru.talvorix.fixprice.application.checkout.main.ui.BONUS_SMS_CODE
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.BonusRequestCodePresenter
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.BonusRequestCodeView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class BonusRequestCodeActivity : RootActivity(), BonusRequestCodeView {

    @Inject
    lateinit var presenterProvider: Provider<BonusRequestCodePresenter>
    /**
     * Created lazily by Moxy through the injected provider, so presenterProvider must be injected
     * before the presenter is first touched.
     */
    private val presenter: BonusRequestCodePresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Filled in onCreate and read by updateCountDown, onCountdownComplete and canBeContinued;
     * calling those earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var countdownText: String
    private lateinit var continuedText: String

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val phone: MaskedEditText by bindView(R.id.phone)
    private val requestSms: Button by bindView(R.id.sms_btn)
    private val rootLayout: ConstraintLayout by bindView(R.id.root_layout)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val consentProcessingPersonalData: TextView by bindView(R.id.consent_processing_personal_data)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_bonus_request_phone)

        FixPriceApplication.instance.logScreen("Подтверждение аккаунта")

        setSupportActionBar(titleToolbar)
        setTitle("Подтверждение аккаунта")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        countdownText = getString(R.string.countdown_text_ver_2)
        continuedText = getString(R.string.continued)

        requestSms.setOnClickListener {
            // Sends the unmasked input, trimmed, so mask characters never reach the presenter.
            presenter.requestSmsCode(phone.getRawText().toString().trim())
        }
        phone.requestFocus()

        phone.setOnAfterTextChanged(object : OwnAfterTextChangeListener {
            override fun afterTextChanged(rawText: RawText) {
            }
        })

        consentProcessingPersonalData.text = getString(R.string.consent_processing_personal_data).getStyledTextFromHtml()
        // Link taps are routed to the presenter rather than opened here.
        consentProcessingPersonalData.handleUrlClicks {
            presenter.clickPersonalData()
        }
    }

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openSnackBarEmptyUrl() {
        Snackbar.make(
            rootLayout,
            R.string.empty_response_consent_processing_personal_data, Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for BONUS_SMS_CODE are handled; any other request code is ignored.
        when (requestCode) {
            BONUS_SMS_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    onAccountConfirmed()
                } else {
                    // Any non-OK result, including a back press on the confirmation screen, keeps
                    // this screen open and lets the presenter restore its state.
                    presenter.onActivityResume()
                }
            }
        }
    }

    fun onAccountConfirmed() {
        // An empty intent is enough because the caller only checks the result code.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun openConfirmCodeActivity(phone: String) {
        val intent = Intent(this, BonusConfirmPhoneActivity::class.java)
        // The confirmation screen receives the number under the "phone" extra.
        intent.putExtra("phone", phone)
        startActivityForResult(intent, BONUS_SMS_CODE)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // Hides the keyboard so it does not sit over the progress overlay.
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
        // A null destination leaves the field editable; a non-null one fills it and locks it.
        phoneDestination?.let {
            phone.setText(it)
            phone.isEnabled = false
        }
    }

    override fun showError(report: ErrorMessageV3) {
        // Known errors show a dialog, unknown ones only a snackbar, and only when they carry a
        // message.
        if (report.knownError) {
            val additionMessage = if (report.hasAdditionMessages()) {
                // If extra messages are reported but the map is null, the method returns and shows
                // nothing.
                val messages = report.additionalMessages ?: return
                var message: String? =
                    if (messages.containsKey("phone")) combineErrors(messages["phone"] ?: emptyList()) else null
                // a mobileId error takes precedence over a phone error
                if (messages.containsKey("mobileId")) {
                    // Example: with phone=[a] and mobileId=[b], the dialog's extra text is
                    // combineErrors([b]).
                    message = combineErrors(messages["mobileId"] ?: emptyList())
                }
                message
            } else {
                null
            }
            val dialog = BaseDialog.newInstance(report.message, additionMessage)
            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            report.message?.let {
                Snackbar.make(rootLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showError(errorMessage: String) {
        // This overload shows the message inline on the phone field instead of in a dialog.
        phone.error = errorMessage
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        // Returns false because onBackPressed has already done the navigation.
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    override fun updateCountDown(value: String?) {
        // If countdownText were "Resend" and value "0:45", the button would read "Resend (0:45)";
        // a null value prints as "(null)".
        requestSms.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        requestSms.text = countdownText
    }

    fun onSmsButtonAvailable(flag: Boolean) {
        // true restores the same click handler as onCreate; false removes the handler and disables
        // the button.
        if (flag) {
            requestSms.setOnClickListener {
                presenter.requestSmsCode(phone.getRawText().toString().trim())
            }
            requestSms.isEnabled = true
        } else {
            requestSms.setOnClickListener(null)
            requestSms.isEnabled = false
        }
    }

    companion object {
        const val BONUS_REQUEST_CODE = 917
    }

}
