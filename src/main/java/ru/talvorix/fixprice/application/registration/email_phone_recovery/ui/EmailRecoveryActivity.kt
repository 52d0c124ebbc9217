/*
 * Runs the email password-recovery screen as the view half of a Moxy presenter. A tap on the send
 * button passes the trimmed email text to the presenter, which reports back through showProgress,
 * lockForm and unlockForm, field validation, showError and the countdown callbacks. On success it
 * calls onEmailSent or openChangePasswordActivity; each starts the next screen and closes this
 * one. The send button is shared state: its label carries the countdown and onButtonAvailable
 * switches its enabled state and listener. The phone button swaps to SMS recovery instead.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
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
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.EmailSendActivity
import ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp.EmailRecoveryPresenter
import ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp.EmailRecoveryView
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors

class EmailRecoveryActivity : RootActivity(),
    EmailRecoveryView {
    /**
     * Base label for the send button, loaded from resources in onCreate; the countdown callbacks
     * build the button text from it.
     */
    private var countdownText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.email_pass_recovery_activity)
        FixPriceApplication.getInstance()
            .logScreen("Восстановление пароля по email")
        setSupportActionBar(titleToolbar)
        title = "Восстановление пароля"
        countdownText = getString(R.string.countdown_text)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Focus starts in the email field so the user can type straight away.
        email.requestFocus()
        initListeners()
    }

    /**
     * The presenter is built lazily from the injected provider, so presenterProvider must be set
     * before the first click reaches presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<EmailRecoveryPresenter>

    private val rootLayout by bindView<ConstraintLayout>(R.id.body)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)
    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val sendEmailButton by bindView<Button>(R.id.send_email_button)
    private val phoneButton by bindView<Button>(R.id.phone_btn)
    private val email by bindView<MaterialEditText>(R.id.email)
    /**
     * Sets the first send listener; onButtonAvailable later replaces or clears this same listener.
     * Unlike the phone button, this one has no debounce.
     */
    fun initListeners() {
        sendEmailButton.setOnClickListener(View.OnClickListener {
            presenter.onSendButton(
                email.text.toString().trim()
            )
        })
        phoneButton.setDebounceClickListener {
            startActivity(
                Intent(
                    this@EmailRecoveryActivity,
                    SmsRecoveryActivity::class.java
                )
            )
            // Closing this screen keeps back navigation from returning to email recovery after
            // switching to SMS.
            finish()
        }
    }

    override fun showProgress(show: Boolean) {
        progressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateCountDown(value: String?) {
        // For a value of 42 the button reads the base label followed by " (42)".
        sendEmailButton.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        sendEmailButton.text = countdownText.toString()
    }

    /**
     * True re-enables the button and reattaches the send listener. False disables it and also
     * removes the listener.
     */
    override fun onButtonAvailable(flag: Boolean) {
        if (flag) {
            sendEmailButton.isEnabled = true
            sendEmailButton.setOnClickListener {
                presenter.onSendButton(
                    email.text.toString().trim()
                )
            }
        } else {
            sendEmailButton.isEnabled = false
            sendEmailButton.setOnClickListener(null)
        }
    }

    /**
     * Known errors are placed by field. An email error goes on the input and returns, so no dialog
     * appears. Otherwise a phone or mobileId message goes into a dialog as the second line under
     * report.message. Unknown errors show a long snackbar, or nothing when the message is null.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var phoneError: String? = null
            if (report.hasAdditionMessages()) {
                // If the map is null even though messages were reported, the method returns
                // without showing any dialog.
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("email")) {
                    email.error = combineErrors(additionalMessages["email"]!!)
                    return
                } else if (additionalMessages.containsKey("phone")) {
                    phoneError = combineErrors(
                        additionalMessages["phone"]
                            ?: emptyList()
                    )
                }
                // This is a separate if, not else-if, so when both keys are present the mobileId
                // text replaces the phone text.
                if (additionalMessages.containsKey("mobileId")) {
                    phoneError = combineErrors(
                        additionalMessages["mobileId"]
                            ?: emptyList()
                    )
                }
            }
            val dialog = BaseDialog.newInstance(report.message, phoneError)
            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onEmailSent(email: String) {
        val intent = Intent(
            this@EmailRecoveryActivity, EmailSendActivity::class.java
        )
        // The address is passed under the key "email" for the next screen to read.
        intent.putExtra("email", email)
        startActivity(intent)
        finish()
    }

    override fun openChangePasswordActivity() {
        val intent = Intent(this, NewPasswordActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun lockForm() {
        // Hides the keyboard, clears any old field error and disables input and sending until
        // unlockForm runs.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(email.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        email.error = null
        email.isEnabled = false
        sendEmailButton.isEnabled = false
    }

    override fun unlockForm() {
        email.isEnabled = true
        sendEmailButton.isEnabled = true
    }

    override fun onEmailValidation(message: String?) {
        email.error = message
    }

    /**
     * Hides the keyboard first, then acts like back; returning true marks the up action as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return true
    }
}
