/*
 * Drives the screen where the user types the SMS code sent for password recovery. A presenter
 * comes from an injected provider through moxy, and it calls back through the RecoverySmsCodeView
 * methods to update the countdown label, enable or disable re-sending, show progress and errors,
 * and finally open NewPasswordActivity. Typing in the code field reaches the presenter through
 * subscribeOnChanges. A bottom sheet explains what to do when no SMS arrives, and a background
 * view dims the screen in step with how far the sheet has slid.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.RecoverySmsCodePresenter
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.RecoverySmsCodeView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors

class RecoverySmsCodeActivity : RootActivity(), RecoverySmsCodeView {

    /**
     * Assigned in setupSmsInfo; the smsNotGetBtn listener reads it on click, so it must be set
     * before that button can be pressed.
     */
    lateinit var smsInfoBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Loaded in onCreate; both updateCountDown and onCountdownComplete build the button label from
     * it.
     */
    private lateinit var countdownText: String

    /**
     * Stays 0 until onCreate reads the colors, and onSmsButtonAvailable applies whichever one
     * matches the button state.
     */
    private var inactiveColor: Int = 0
    private var activeColor: Int = 0

    private var phoneMessage: String? = null
    private val rootLayout: ViewGroup by bindView(R.id.root_layout)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val mCode: MaterialEditText by bindView(R.id.code)
    private val getNewCodeBtn: Button by bindView(R.id.get_new_code_btn)
    private val infoText: TextView by bindView(R.id.info_text)
    private val smsNotGetBtn: Button by bindView(R.id.sms_not_get)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val sheet_background: View by bindView(R.id.bg_info)
    private val smsInfoBottomSheet: FrameLayout by bindView(R.id.sms_info_frame)
    private val smsInfoBottomSheetApplyBtn: Button by bindView(R.id.apply_btn)

    @Inject
    lateinit var presenterProvider: Provider<RecoverySmsCodePresenter>

    /**
     * The lambda pulls a presenter from presenterProvider, so injection must fill that field
     * before moxy first asks for the presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recovery_sms_code_activity)
        FixPriceApplication.getInstance().logScreen("Восстановление пароля по смс")

        setSupportActionBar(titleToolbar)
        title = "Восстановление пароля"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        phoneMessage =  getString(R.string.phone_confirm_code)

        countdownText = getString(R.string.countdown_text)

        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)
        // Creates the bottom sheet behavior that the initListeners click handler later changes.
        setupSmsInfo()
        initListeners()
        mCode.requestFocus()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    /**
     * With countdownText "X" and value "42" the label reads "X (42)"; a null value is printed as
     * "null" by the string template.
     */
    override fun updateCountDown(value: String?) {
        getNewCodeBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete(){
        getNewCodeBtn.text = countdownText
    }

    override fun closeKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The active branch attaches a listener that asks the presenter for a new SMS. The inactive
     * branch removes the listener, so clicks do nothing while re-sending is unavailable.
     */
    override fun onSmsButtonAvailable(available: Boolean) = if (available) {
        getNewCodeBtn.setTextColor(activeColor)
        getNewCodeBtn.setOnClickListener { presenter.requestSmsAgain() }
    } else {
        getNewCodeBtn.setTextColor(inactiveColor)
        getNewCodeBtn.setOnClickListener(null)
    }


    /**
     * Calling finish drops this screen from the back stack after the new-password screen is
     * started.
     */
    override fun onCodeConfirmed(phone: String) {
        startActivityForResult(Intent(this, NewPasswordActivity::class.java), 7143)
        finish()
    }

    /**
     * The lock flag is inverted: passing true disables the field.
     */
    override fun lockCodeField(lock: Boolean) {
        mCode.isEnabled = !lock
    }

    override fun showProgress(show: Boolean) = if (show) {
        progressFrame.visibility = View.VISIBLE
    } else {
        progressFrame.visibility = View.GONE
    }

    /**
     * Known errors open a dialog, and unknown ones show a snackbar only when they carry a message,
     * otherwise nothing is shown. The "mobileId" details are checked after "phone", so when both
     * keys exist the mobileId text replaces the phone text. If hasAdditionMessages is true but
     * additionalMessages is null, the method returns without showing anything.
     */
    override fun showError(report: ErrorMessageV3) {
        var message: String? = null
        if (report.knownError) {
            if (report.hasAdditionMessages()) {
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("phone")) {
                    message = combineErrors(additionalMessages["phone"] ?: emptyList())
                }
                if (additionalMessages.containsKey("mobileId")) {
                    message = combineErrors(additionalMessages["mobileId"] ?: emptyList())
                }
            }
            val dialog = BaseDialog.newInstance(report.message, message)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else if (report.message != null) {
            Snackbar.make(rootLayout, report.message!!, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showWrongCodeError(message: String?) {
        val dialog = BaseDialog.newInstance(message)
        // Closing the dialog also clears and refocuses the field, so the user can type a new code
        // right after acknowledging the error.
        dialog.setListener({
            dialog.dismiss()
            onWrongCode()
        })
        dialog.show(supportFragmentManager, BaseDialog.TAG)
    }

    override fun onWrongCode() {
        mCode.text = null
        mCode.requestFocus()
    }

    fun initListeners() {
        // Hands the field to the presenter, which watches its text; the checking logic is in the
        // presenter.
        presenter.subscribeOnChanges(mCode)
        smsNotGetBtn.setOnClickListener { smsInfoBottomSheetBehavior.setState(3) }
    }

    fun setupSmsInfo(){
        smsInfoBottomSheetBehavior = BottomSheetBehavior.from<View>(smsInfoBottomSheet)
        smsInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Makes sure the dimming view is hidden once the sheet has fully collapsed.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheet_background.visibility = View.GONE
                }
            }

            // The background alpha follows the slide offset, and below 0.06 the view is hidden
            // outright. For example, 0.5 shows it at half opacity and 0.03 hides it.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheet_background.visibility = View.GONE
                } else {
                    sheet_background.visibility = View.VISIBLE
                }
                sheet_background.alpha = slideOffset
            }
        })

        // Both the apply button and a tap on the dimmed background collapse the sheet, and the
        // collapsed state then hides the background through the callback above.
        smsInfoBottomSheetApplyBtn.setOnClickListener (View.OnClickListener { smsInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED) })
        sheet_background.setOnClickListener { smsInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
    }
}
