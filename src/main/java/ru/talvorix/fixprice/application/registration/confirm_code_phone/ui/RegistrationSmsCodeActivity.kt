/*
 * Shows the screen where the user types the confirmation code and carries out the commands its
 * presenter issues. The presenter is created through the injected provider and is handed the code
 * field to watch. It then drives the screen through the view methods: the progress overlay,
 * keyboard hiding, field locking, the resend button's countdown text, colour and click handler,
 * and error dialogs or snackbars. Finally it moves the user to the card registration screen,
 * carrying the confirmed phone.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity
import ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp.RegistrationSmsCodePresenter
import ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp.RegistrationSmsCodeView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

class RegistrationSmsCodeActivity : RootActivity(), RegistrationSmsCodeView {
    @Inject
    lateinit var presenterProvider: Provider<RegistrationSmsCodePresenter>

    /**
     * Built lazily on first read, which happens in initListeners during onCreate, so
     * presenterProvider has to be injected before that point.
     */
    private val presenter: RegistrationSmsCodePresenter by moxyPresenter { presenterProvider.get() }

    private val rootLayout by bindView<ViewGroup>(R.id.root_layout)
    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val topLabel by bindView<TextView>(R.id.top_label)
    private val mCode by bindView<MaterialEditText>(R.id.code)
    private val getNewCodeBtn by bindView<Button>(R.id.get_new_code_btn)
    private val infoText by bindView<TextView>(R.id.info_text)
    private val smsNotGetBtn by bindView<Button>(R.id.sms_not_get)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)

    private var phoneMessage: String? = null
    private var countdownText: String? = null
    /**
     * Both colours stay 0 until onCreate reads them from resources, so onSmsButtonAvailable relies
     * on onCreate having run first.
     */
    private var activeColor = 0
    private var inactiveColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_sms_code_activity)
        FixPriceApplication.getInstance().logScreen("Регистрация - подтверждение телефона")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.registration)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        phoneMessage = getString(R.string.phone_confirm_code)
        countdownText = getString(R.string.countdown_text)
        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        initListeners()

        mCode.requestFocus()
    }

    fun initListeners() {
        // The presenter receives the field itself and follows its changes on its own; the activity
        // adds no text listener of its own.
        presenter.subscribeOnChanges(mCode)

        smsNotGetBtn.setOnClickListener {
            InfoBottomSheetDialog().run {
                setTitle("Не поступает звонок?")
                setContent("Убедитесь, что Вы правильно указали номер телефона. Если номер указан верно, но " +
                        "звонок всё равно не поступает, пожалуйста, свяжитесь с нами: help@store.example")
                show(this@RegistrationSmsCodeActivity.supportFragmentManager, "InfoBottomSheetDialog")
            }
        }
    }

    override fun showProgress(show: Boolean) {
        if (show)
            progressFrame.visibility = View.VISIBLE
        else
            progressFrame.visibility = View.GONE
    }

    override fun showError(report: ErrorMessageV3) {
        // For a known error, the dialog detail is picked from additionalMessages, and combined
        // mobileId errors win over fiasId errors. With both keys present only the phone text
        // shows, with only fiasId that text shows, and with neither the detail is null. An unknown
        // error goes to a snackbar instead, and a null message shows nothing.
        if (report.knownError) (if (report.hasAdditionMessages()) {
            val addMessages = report.additionalMessages ?: return
            val fiasErrors: String? =
                if (addMessages.containsKey("fiasId")) combineErrors(addMessages["fiasId"] ?: emptyList()) else null
            // Phone errors take precedence over address errors
            val phoneError: String? =
                if (addMessages.containsKey("mobileId")) combineErrors(addMessages["mobileId"] ?: emptyList()) else fiasErrors
            phoneError
        } else {
            null
        }).run {
            val dialog =
                BaseDialog.newInstance(report.message, this)
            // The listener only closes the dialog; nothing else reacts to it.
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        }
        else (report.message ?: return).run {
            Snackbar.make(rootLayout, this, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onWrongCode() {
        mCode.run {
            // Clearing and refocusing lets the user retype at once after a rejected code.
            setText(null)
            requestFocus()
        }
    }

    /**
     * Closes with RESULT_CANCELED so the caller sees the step as abandoned, and returns false
     * since finish already closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean = false.also {
        hideSoftInput()
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun updateCountDown(value: String?) {
        // With value "0:45" the button reads the countdown text followed by " (0:45)"; a null
        // value is printed as "(null)".
        getNewCodeBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        getNewCodeBtn.text = countdownText.toString()
    }

    override fun beforeRequest() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun onSmsButtonAvailable(isActive: Boolean) = if (isActive) {
        getNewCodeBtn.setTextColor(activeColor)
        // Only the active state has a click handler; the inactive branch removes it, so colour and
        // tappability change together.
        getNewCodeBtn.setOnClickListener { this.presenter.requestSmsAgain() }
    } else {
        getNewCodeBtn.setTextColor(inactiveColor)
        getNewCodeBtn.setOnClickListener(null)
    }

    override fun onCodeConfirmed(phone: String) = Intent(this, RegistrationCardActivity::class.java).apply {
        putExtra("phone", phone)
        putExtra("from_profile_screen", intent.getBooleanArrayExtra("from_profile_screen"))
    }.run {
        // RESULT_OK is set before starting the next screen, and finish removes this one so back
        // navigation skips it.
        setResult(RESULT_OK)
        startActivity(this)
        finish()
    }

    override fun lockCodeField(isLock: Boolean) {
        // Locking disables the field and unlocking enables it again.
        if (isLock) mCode.isEnabled = false else mCode.isEnabled = true
    }
}
