/*
 * Phone-and-password login screen driven by a Moxy presenter that comes from an injected Provider.
 * The login button passes the trimmed raw phone, the trimmed password and the
 * "from_profile_screen" extra to doLogin. The presenter answers through the view callbacks.
 * lockForm/unlockForm and showProgress surround the request, showError reports failures, and
 * onLogged closes the screen with RESULT_OK. Leaving through Up or the registration button closes
 * it with RESULT_CANCELED. Password recovery is started for result under request code 7143, and a
 * successful return shows a snackbar.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.talvorix.dialogmodule.BaseDialog
import com.example.edittextmask.MaskedEditText
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.mvp.RegistrationAuthWithPasswordPresenter
import ru.talvorix.fixprice.application.registration.auth_with_password.mvp.RegistrationAuthWithPasswordView
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors

class RegistrationAuthWithPasswordActivity : RootActivity(), RegistrationAuthWithPasswordView {

    private val rootLayout by bindView<ConstraintLayout>(R.id.body)
    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val phone by bindView<MaskedEditText>(R.id.phone)
    private val password by bindView<MaterialEditText>(R.id.password)
    private val passwordErrorTv by bindView<TextView>(R.id.password_error)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)
    private val requestSmsButton by bindView<AppCompatButton>(R.id.request_sms_button)
    private val forgotPassword by bindView<Button>(R.id.forgot_password)
    private val registration by bindView<Button>(R.id.registration)

    /**
     * Lateinit: it must be set before the presenter delegate first calls get(), or reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterProvider: Provider<RegistrationAuthWithPasswordPresenter>

    /**
     * The factory lambda runs whenever Moxy needs a new presenter instance, and each run takes a
     * fresh one from the provider.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    companion object {
        val LOGIN_ACTIVITY_REQUEST = 9144
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_auth_pass_activity)

        FixPriceApplication.instance.logScreen("Авторизация")

        setSupportActionBar(titleToolbar)

        title = "Вход"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The phone field gets focus first, so typing starts there.
        phone.requestFocus()

        initListeners()
    }

    /**
     * Called once from onCreate; calling it again would add a second TextWatcher to the password
     * field.
     */
    fun initListeners() {
        requestSmsButton.setOnClickListener {
            // The extra is read at click time and defaults to false when absent.
            val fromProfileScreen = intent.getBooleanExtra("from_profile_screen", false)
            // From here on, the locals phone and password shadow the views. If either the raw
            // phone text or the password text is null, the click does nothing.
            val phone = phone.rawText?: return@setOnClickListener
            val password = password.text?: return@setOnClickListener
            presenter.doLogin(
                phone = phone.trim(),
                password = password.toString().trim(),
                fromProfileScreen = fromProfileScreen
            )
        }

        forgotPassword.setDebounceClickListener {
            val intent = Intent(this, EmailRecoveryActivity::class.java)
            // Request code 7143 is the one onActivityResult checks to show the password-changed
            // snackbar.
            startActivityForResult(intent, 7143)
        }

        registration.setDebounceClickListener {
            val intent = Intent(this, RegistrationConfirmPhoneActivity::class.java)
            startActivity(intent)
            // RESULT_CANCELED is set before finish, so the caller sees a cancelled login while the
            // registration screen takes over.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        password.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Any edit hides the inline password error that showError may have shown.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                passwordErrorTv.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The keyboard is hidden for both fields and input is disabled, so the values cannot change
     * while a login is in flight; progress is handled separately by showProgress.
     */
    override fun lockForm() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(phone.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(password.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        phone.isEnabled = false
        password.isEnabled = false
        requestSmsButton.isEnabled = false
    }

    override fun unlockForm() {
        phone.isEnabled = true
        password.isEnabled = true
        requestSmsButton.isEnabled = true
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    /**
     * Known errors with field messages are shown inline and stop there. For example, a "phone"
     * entry sets the phone field error and no dialog appears. Without field errors, any "mobileId"
     * messages become the dialog's second text beside report.message. Unknown errors show only a
     * long snackbar.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var passwordError: String? = null

            if (report.hasAdditionMessages()) {
                // If additionalMessages is null despite hasAdditionMessages, the method returns
                // with nothing shown.
                val errorsSet = report.additionalMessages ?: return

                var isErrorHappened = false

                if (errorsSet.containsKey("phone")) {
                    val errors = errorsSet["phone"]!!
                    val mergedErrorsString = combineErrors(errors)
                    phone.error = mergedErrorsString
                    isErrorHappened = true
                }

                if (errorsSet.containsKey("password")) {
                    val errors = errorsSet["password"]!!
                    passwordError = combineErrors(errors)
                    passwordErrorTv.visibility = View.VISIBLE
                    passwordErrorTv.text = passwordError
                    isErrorHappened = true
                }

                // Field errors take precedence over the dialog; both "phone" and "password" are
                // applied before returning.
                if (isErrorHappened) {
                    return
                }

                if (errorsSet.containsKey("mobileId")) {
                    val errors = errorsSet["mobileId"]
                    passwordError = combineErrors(errors ?: emptyList())
                }
            }

            //Всплывашка с кнопкой OK
            val dialog = BaseDialog.newInstance(report.message, passwordError)
            // The dialog's listener only dismisses it.
            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            // An unknown error with no message shows nothing.
            val errorMessage = report.message ?: return
            Snackbar.make(rootLayout, errorMessage, BaseTransientBottomBar.LENGTH_LONG).show()
        }
    }

    override fun onLogged() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Up navigation hides the keyboard, reports RESULT_CANCELED and resets the "fromMainScreen"
     * preference to false before closing.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard(this)
        setResult(Activity.RESULT_CANCELED)
        SharedPrefsUtils.setBooleanPreference(this, "fromMainScreen", false)
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the recovery request is handled here; every other request code goes to the
        // superclass.
        when(requestCode) {
            7143 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Snackbar.make(rootLayout, "Пароль успешно изменен", Snackbar.LENGTH_LONG).show()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
