/*
 * Collects a phone number during checkout and hands it to a Moxy presenter, which drives this
 * screen back through the view callbacks: the request button's enabled state and text, the
 * progress overlay, errors, and which screen opens next. Each text change calls checkContinued and
 * a button tap calls requestSmsCode. When the presenter calls openConfirmCodeActivity, the code
 * screen's SMS_CODE result either returns the phone to this activity's caller or resumes the
 * presenter. The password-login and registration screens share REGISTRATION_REQUEST, and their
 * result is passed straight back to the caller, tagged with an "event" extra.
 */
package ru.talvorix.fixprice.application.checkout.authorization.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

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
import ru.talvorix.fixprice.application.checkout.authorization.mvp.CheckoutAuthorizationPresenter
import ru.talvorix.fixprice.application.checkout.authorization.mvp.CheckoutAuthorizationView
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.checkout.main.ui.REGISTRATION_REQUEST
import ru.talvorix.fixprice.application.checkout.main.ui.SMS_CODE
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class CheckoutAuthorizationActivity : RootActivity(), CheckoutAuthorizationView {

    /**
     * Must be injected before the presenter delegate first creates a presenter; reading it earlier
     * throws because it is lateinit.
     */
    @Inject
    lateinit var presenterProvider: Provider<CheckoutAuthorizationPresenter>

    /**
     * The Moxy delegate calls this factory only when it needs a new presenter instance, so the
     * presenter can outlive a recreated activity.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val requestSms: Button by bindView(R.id.request_sms)
    private val rootLayout: CoordinatorLayout by bindView(R.id.root_layout)
    private val enterWithPasswordBtn: Button by bindView(R.id.enter_with_password)
    private val registrationBtn: Button by bindView(R.id.registration)
    private val consentProcessingPersonalData: TextView by bindView(R.id.consent_processing_personal_data)
    private val phoneEditText: MaskedEditText by bindView(R.id.phone)

    /**
     * Both strings are loaded in onCreate. Countdown and "continued" callbacks that arrive before
     * that would hit uninitialized lateinit properties.
     */
    private lateinit var countdownText: String
    private lateinit var continuedText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_authorization_activity)
        FixPriceApplication.getInstance().logScreen("Быстрый заказ")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.fast_order)
        countdownText = getString(R.string.countdown_text_ver_2)
        continuedText = getString(R.string.continued)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        requestSms.setOnClickListener {
            // The masked field's raw text, trimmed, is what the presenter receives, not the
            // displayed formatted text.
            presenter.requestSmsCode(phoneEditText.rawText.toString().trim())
        }
        phoneEditText.requestFocus()
        phoneEditText.setOnAfterTextChanged(object: OwnAfterTextChangeListener{
            override fun afterTextChanged(rawText: RawText) {
                // The listener ignores its rawText argument and rereads the field, so the
                // presenter sees the same value format as requestSmsCode.
                presenter.checkContinued(phoneEditText.rawText.toString().trim())
            }
        })
        enterWithPasswordBtn.setDebounceClickListener {
            // Password login and registration use the same request code, so onActivityResult
            // handles both results in one branch.
            startActivityForResult(
                Intent(this@CheckoutAuthorizationActivity, RegistrationAuthWithPasswordActivity::class.java),
                REGISTRATION_REQUEST
            )
        }
        registrationBtn.setDebounceClickListener {
            startActivityForResult(
                Intent(this@CheckoutAuthorizationActivity, RegistrationConfirmPhoneActivity::class.java),
                REGISTRATION_REQUEST
            )
        }

        consentProcessingPersonalData.text =
            getString(R.string.consent_processing_personal_data).getStyledTextFromHtml()
        // A tap on a link in the consent text is not opened directly; it goes to
        // presenter.clickPersonalData, and openUrl and openSnackBarEmptyUrl are the view callbacks
        // for showing a link or reporting an empty one.
        consentProcessingPersonalData.handleUrlClicks {
            presenter.clickPersonalData()
        }
    }

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun openSnackBarEmptyUrl() {
        Snackbar.make(rootLayout, R.string.empty_response_consent_processing_personal_data, Snackbar.LENGTH_LONG).show()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // The keyboard is hidden before the overlay appears, so it does not stay over the
            // progress view.
            hideSoftInput()
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun updateRequestButton(flag: Boolean){
        requestSms.isEnabled = flag
    }

    override fun updateCountDown(value: String?) {
        // With countdownText "Repeat" and value "42" the button reads "Repeat (42)"; a null value
        // is rendered by the string template as "(null)".
        requestSms.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        requestSms.text = countdownText
    }

    override fun canBeContinued(){
        requestSms.text = continuedText
    }

    override fun openConfirmCodeActivity(phone: String) {
        Intent(this, CheckoutConfirmCodeActivity::class.java).apply {
            // The trimmed phone travels under the "phone" key, and the code screen's result
            // returns to onActivityResult under SMS_CODE.
            putExtra("phone", phone.trim())
            startActivityForResult(this, SMS_CODE)
        }
    }

    override fun setPhoneDestination(phoneDestination: String?) {
        phoneDestination?.let {
            phoneEditText.setText(it)
        }
    }

    override fun openCheckoutActivity(phone: String) {
        Intent(this, CheckoutActivity::class.java).apply {
            putExtra("phone", phone)
            // The result is set before finish, so the caller of this activity sees RESULT_OK while
            // CheckoutActivity opens with the phone.
            setResult(RESULT_OK)
            startActivity(this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SMS_CODE) {
            if (resultCode == RESULT_OK)
                // The phone is reread from the field, not from the returned data, so whatever the
                // field holds now is what gets reported.
                onPhoneConfirmed(phoneEditText.rawText.toString().trim())
            else {
                // If the code screen did not confirm the phone, the presenter is told the screen
                // is active again.
                presenter.onActivityResume()
            }
        } else if (requestCode == REGISTRATION_REQUEST) {
            // The returned extras are copied into a new Intent, or an empty Intent is used when no
            // data came back. It is tagged with "event" so the caller can tell a registration
            // result from a phone confirmation, and resultCode is passed through unchanged.
            val i = data?.let { Intent(it) } ?: Intent()
            i.putExtra("event", REGISTRATION_REQUEST)
            setResult(resultCode, i)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onPhoneConfirmed(phone: String) {
        val intent = Intent()
        intent.putExtra("phone", phone)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showError(report: ErrorMessageV3) {
        report.run {
            // Known errors get a dialog that closes itself on its button. Others appear as a
            // snackbar only when the message is non-null, and are dropped otherwise.
            if (knownError) {
                BaseDialog.newInstance(message).apply {
                    setListener({
                        dismiss()
                    })
                    show(this@CheckoutAuthorizationActivity.supportFragmentManager, BaseDialog.TAG)
                }
            } else {
                message?.let {
                    Snackbar.make(rootLayout, it, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun showError(error: String) {
        // This overload shows a plain-text error inline on the phone field instead of in a dialog
        // or snackbar.
        phoneEditText.error = error
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        // The Up arrow is handled through onBackPressed, so both paths report RESULT_CANCELED.
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }
}
