/*
 * Runs the password-recovery screen where the user requests an SMS code by phone and name; an
 * injected Moxy presenter makes the decisions and calls back into the view methods here. Taps pass
 * the trimmed raw phone and name to the presenter, which answers with progress, validation or
 * server errors, countdown ticks, or onSmsSent. onSmsSent launches the code-entry screen for a
 * result. While the countdown runs the button is disabled; showGoOnButton and onCountdownComplete
 * each rebind its click listener, so the button's action depends on which of them ran last. The
 * presenter watches the phone field only between onStart and onStop.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvorix.dialogmodule.BaseDialog
import com.example.edittextmask.MaskedEditText
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.SmsRecoveryPresenter
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.SmsRecoveryView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class SmsRecoveryActivity : RootActivity(),
        SmsRecoveryView {

    @Inject
    lateinit var presenterProvider: Provider<SmsRecoveryPresenter>

    /**
     * The delegate gets its presenter from presenterProvider, so the provider must be injected
     * before the delegate first asks for one.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val mProgressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val mTitleToolbar: Toolbar by bindView(R.id.toolbar)
    private val mSmsCodeButton: Button by bindView(R.id.sms_btn)
    private val mEmailButton: Button by bindView(R.id.email_button)
    private val rootLayout: ConstraintLayout by bindView(R.id.body)
    private val mName: MaterialEditText by bindView(R.id.name)
    private val mPhone: MaskedEditText by bindView(R.id.phone)
    private val consentProcessingPersonalData: TextView by bindView(R.id.consent_processing_personal_data)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_pass_recovery_activity)
        FixPriceApplication.getInstance().logScreen("Восстановление пароля по смс")
        setSupportActionBar(mTitleToolbar)
        title = "Восстановление пароля"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initListeners()
        mPhone.requestFocus()
    }

    fun initListeners() {
        mSmsCodeButton.setOnClickListener {
            // If the raw phone or the name text is null, the tap does nothing; otherwise both
            // values are trimmed before they reach the presenter.
            val rawPhone = mPhone.rawText ?: return@setOnClickListener
            val name = mName.text ?: return@setOnClickListener
            presenter.onSmsCodeRequest(rawPhone.trim(), name.toString().trim())
        }
        mEmailButton.setDebounceClickListener {
            startActivity(Intent(this, EmailRecoveryActivity::class.java))
            // Finishing replaces this screen with the email flow, so Back does not return here.
            finish()
        }

        consentProcessingPersonalData.text = getString(R.string.consent_processing_personal_data).getStyledTextFromHtml()
        // Link taps in the consent text go to the presenter, not straight to a browser.
        consentProcessingPersonalData.handleUrlClicks {
            presenter.clickPersonalData()
        }
    }

    override fun openUrl(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    }

    override fun openSnackBarEmptyUrl() {
        Snackbar.make(rootLayout, R.string.empty_response_consent_processing_personal_data, Snackbar.LENGTH_LONG).apply { show() }
    }
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgressFrame.visibility = View.VISIBLE
        } else {
            mProgressFrame.visibility = View.GONE
        }
    }

    /**
     * Known errors with phone or name entries set only the inline field errors and show no dialog.
     * For example, {"phone": [...], "mobileId": [...]} shows only the phone error. Otherwise a
     * dialog shows the report message, with any mobileId errors combined as its detail. For an
     * unknown error a snackbar shows the message, or nothing if the message is null.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var dialogMessage: String? = null
            if (report.hasAdditionMessages()) {
                // If additionalMessages is null even though hasAdditionMessages was true, neither
                // a dialog nor a snackbar is shown.
                val errorsMap = report.additionalMessages ?: return
                var hasFieldErrors = false
                if (errorsMap.containsKey("phone")) {
                    mPhone.error = errorsMap["phone"]!!.combineErrors()
                    hasFieldErrors = true
                }
                if (errorsMap.containsKey("name")) {
                    mName.error = errorsMap["name"]!!.combineErrors()
                    hasFieldErrors = true
                }
                // Field errors are shown inline, so no dialog is needed
                if (hasFieldErrors) return
                if (errorsMap.containsKey("mobileId")) {
                    dialogMessage = (errorsMap["mobileId"] ?: emptyList()).combineErrors()
                }
            }
            // dialogMessage is still null here when there were no additional messages or no
            // mobileId entry.
            val dialog = BaseDialog.newInstance(report.message, dialogMessage)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showError(errorMessage: String) {
        mPhone.error = errorMessage
    }

    override fun onSmsSent(phone: String, name: String) {
        // The extra keys "phone" and "name" must match what RecoverySmsCodeActivity reads.
        val intent = Intent(this, RecoverySmsCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("name", name)
        startActivityForResult(intent, RECOVERY_CODE_REQUEST)
    }

    /**
     * Hides the soft keyboard from both fields; the inputs themselves stay editable.
     */
    override fun lockForm() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mPhone.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(mName.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun unlockForm() {
        mSmsCodeButton.requestFocus()
    }

    override fun onPhoneValidation(message: String?) {
        mPhone.error = message
    }

    override fun onNameValidation(message: String?) {
        mName.error = message
    }

    /**
     * For example, time "0:45" gives the label "Продолжить (0:45)", with the button disabled until
     * showGoOnButton or onCountdownComplete runs.
     */
    override fun onCountDown(time: String) {
        val buttonText = "Продолжить ($time)"
        mSmsCodeButton.text = buttonText
        mSmsCodeButton.isEnabled = false
    }

    override fun showGoOnButton() {
        mSmsCodeButton.isEnabled = true
        mSmsCodeButton.text = "Продолжить"
        // A tap now reopens the code screen through the presenter instead of requesting another
        // SMS.
        mSmsCodeButton.setOnClickListener { presenter.openSmsCodeActivity() }
    }

    override fun onCountdownComplete() {
        mSmsCodeButton.isEnabled = true
        mSmsCodeButton.text = "Продолжить"
        // After the countdown ends, a tap requests a new SMS again, using the same checks as in
        // initListeners.
        mSmsCodeButton.setOnClickListener {
            val rawPhone = mPhone.rawText ?: return@setOnClickListener
            val name = mName.text ?: return@setOnClickListener
            presenter.onSmsCodeRequest(rawPhone.trim(), name.toString().trim())
        }
    }

    override fun setPhone(phone: String) {
        mPhone.setText(phone)
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        // Reports cancellation to whichever screen started this one.
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RECOVERY_CODE_REQUEST) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // Setting the presenter's showGoOnBtn flag is the only reaction to a cancelled
                // code screen; other result codes for this request are ignored.
                presenter.showGoOnBtn = true
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart and unsubscribing in onStop keep the phone listener tied to the
        // time the screen is visible.
        presenter.subscribeOnChanges(mPhone)
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribeOffChanges()
    }
}
