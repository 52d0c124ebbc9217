/*
 * Runs the settings screen where a user types a new password twice and asks for an SMS code to
 * confirm the change. A Moxy presenter, built from the injected provider, gets both fields in
 * onCreate and then drives this activity through the SettingNewPasswordView callbacks: enabling
 * the button, marking field errors, locking the form and updating the countdown label. When the
 * presenter calls openConfirmCodeActivity, the confirm-code screen opens under SMS_CODE. Its OK
 * result is passed back to this activity's caller and this screen finishes; any other result hands
 * control back to the presenter.
 */
package ru.talvorix.fixprice.application.profile.editing_password.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.SMS_CODE
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity
import ru.talvorix.fixprice.application.profile.editing_password.mvp.SettingNewPasswordPresenter
import ru.talvorix.fixprice.application.profile.editing_password.mvp.SettingNewPasswordView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class SettingNewPasswordActivity : RootActivity(), SettingNewPasswordView {

    @Inject
    lateinit var presenterProvider: Provider<SettingNewPasswordPresenter>
    private lateinit var countdownText: String
    private lateinit var continuedText: String
    /**
     * The factory calls presenterProvider.get(), so presenterProvider must be set before presenter
     * is first touched.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val hint by bindView<TextView>(R.id.textView2)
    private val newPassword by bindView<MaterialEditText>(R.id.new_password)
    private val repeatNewPassword by bindView<MaterialEditText>(R.id.repeat_new_password)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)
    private val closeButton by bindView<ImageView>(R.id.close_btn)
    private val rootLayout by bindView<ConstraintLayout>(R.id.rootLayout)
    private val requestSms by bindView<Button>(R.id.change_password_btn)
    private val consentProcessingPersonalData by bindView<TextView>(R.id.consent_processing_personal_data)
    private val textError by bindView<TextView>(R.id.text_error)
    private val textErrorRepeat by bindView<TextView>(R.id.text_error_repeat)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_new_pass_activity)
        FixPriceApplication.instance.logScreen("Настройки - изменение пароля")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The countdown and continue labels are read here, before the presenter can call
        // updateCountDown, onCountdownComplete or canBeContinued; reading these lateinit fields
        // earlier would throw.
        countdownText = getString(R.string.countdown_text_ver_2)
        continuedText = getString(R.string.continued)

        newPassword.stateNewPass()
        repeatNewPassword.stateNewPass()
        // Only the presenter sees the repeat field from here on; the button click below passes
        // just the first field's text.
        presenter.subscribe(newPassword, repeatNewPassword)
        initListeners()
    }

    fun initListeners() {
        requestSms.setDebounceClickListener {
            // The new password is trimmed, so leading and trailing spaces never reach the
            // presenter.
            presenter.requestSmsCode(newPassword.text.toString().trim())
        }
        closeButton.setOnClickListener {
            hideSoftInput()
            finish()
        }
        consentProcessingPersonalData.text = getStyledTextFromHtml(getString(R.string.consent_processing_personal_data))
        // The clicked url is ignored; the presenter decides what to do and answers through openUrl
        // or openSnackBarEmptyUrl.
        consentProcessingPersonalData.handleUrlClicks { url ->
            presenter.clickPersonalData()
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun openUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(i)
    }

    override fun openSnackBarEmptyUrl() {
        Snackbar.make(rootLayout, R.string.empty_response_consent_processing_personal_data, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Handles known server errors differently from unknown ones: unknown errors only show a
     * snackbar, and only when they carry a message.
     */
    override fun showError(report: ErrorMessageV3) {

        if (report.knownError) {

            var passworDescription: String? = null
            var phoneDescription: String? = null

            if (report.hasAdditionMessages()) {
                // If hasAdditionMessages is true but the map is null, the method returns without
                // showing anything.
                val map = report.additionalMessages ?: return
                // Password messages are shown inline under the first field, and the early return
                // means no dialog appears even if phone or mobileId messages are also present.
                if (map.containsKey("password")) {
                    val amountMessagePassword = map["password"]!!
                    passworDescription = combineErrors(amountMessagePassword)
                    textError.text = passworDescription
                    textError.visibility = View.VISIBLE

                    return
                }
                if (map.containsKey("phone")) {
                    val amountMessagePhone = map["phone"] ?: emptyList()
                    phoneDescription = combineErrors(amountMessagePhone)
                }
                // mobileId errors replace phone errors in the dialog
                if (map.containsKey("mobileId")) {
                    val amountMessageToken = map["mobileId"] ?: emptyList()
                    phoneDescription = combineErrors(amountMessageToken)
                }
            }
            // When there are no extra messages, the description stays null and the dialog shows
            // only report.message.
            BaseDialog.newInstance(report.message, phoneDescription).run {
                setListener({
                    dismiss()
                })

                show(supportFragmentManager, BaseDialog.TAG)
            }

        } else {
            val message = report.message
            if (message != null) {
                Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showError(errorTitle: String, errorMessage: String) {

        BaseDialog.newInstance(errorTitle, errorMessage).run {
            setListener({
                dismiss()
            })

            show(supportFragmentManager, BaseDialog.TAG)
        }
    }

    override fun showError(flag: Boolean) {
        // This uses the same textError view as setPasswordError, but it leaves the field's own
        // error state unchanged.
        textError.visibility = if (flag) View.VISIBLE else View.GONE

    }

    override fun onPasswordChanged() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun lockForm() {
        // The keyboard is hidden here, but unlockForm does not reopen it.
        hideSoftInput()
        newPassword.isEnabled = false
        repeatNewPassword.isEnabled = false
    }

    override fun unlockForm() {
        newPassword.isEnabled = true
        repeatNewPassword.isEnabled = true
    }

    override fun setSaveButtonEnable(flag: Boolean) {
        // This sets the same button state as updateRequestButton.
        requestSms.isEnabled = flag
    }

    override fun showHint(flag: Boolean) {
        hint.visibility = if (flag) View.VISIBLE else View.GONE
    }

    override fun updateRequestButton(flag: Boolean) {
        requestSms.isEnabled = flag
    }

    override fun updateCountDown(value: String?) {
        // For example, if value is "42", the button reads countdownText followed by " (42)"; a
        // null value prints as "null".
        requestSms.text = "$countdownText ($value)"
    }


    override fun onCountdownComplete() {
        // This restores the plain label without the seconds suffix.
        requestSms.text = countdownText.toString()
    }

    override fun openConfirmCodeActivity(phone: String, password: String) {
        val i = Intent(this, SettingConfirmCodeActivity::class.java)
        // Only the phone is trimmed; the password is passed on exactly as the presenter supplied
        // it.
        i.putExtra("phone", phone.trim())
        i.putExtra("password", password)
        startActivityForResult(i, SMS_CODE)
    }

    override fun canBeContinued() {
        requestSms.text = continuedText.toString()
    }

    override fun setPasswordError(flag: Boolean) {
        // A non-null error puts the field into its error state, while the readable message comes
        // from textError; null clears that state.
        textError.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            newPassword.error = ""
        } else {
            newPassword.error = null
        }
    }

    override fun setRepeatPasswordError(flag: Boolean) {
        // This mirrors setPasswordError for the repeat field and its own error text view.
        textErrorRepeat.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            repeatNewPassword.error = ""
        } else {
            repeatNewPassword.error = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SMS_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The confirm screen's success is passed on with this activity's launching
                    // intent, not the data returned by the confirm screen.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // On cancel or failure the screen stays open, and the presenter is told so
                    // that it can restore its state.
                    presenter.onActivityResume()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
