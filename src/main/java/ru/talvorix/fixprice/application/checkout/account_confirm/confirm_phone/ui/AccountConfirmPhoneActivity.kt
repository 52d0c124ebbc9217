/*
 * Runs the checkout step where the user enters an SMS confirmation code, and reports the outcome
 * to the calling screen through the activity result. A Moxy presenter, built from an injected
 * Provider, watches the code field and drives this view through the overridden view methods. Those
 * methods show progress, show errors, update the resend button's countdown and availability, lock
 * the field, and finish on confirmation. onCreate binds the layout and resolves strings and
 * colours first, then builds the bottom sheet, then attaches listeners. The "SMS not received"
 * bottom sheet dims the screen behind it while it is open.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp.AccountConfirmPhonePresenter
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp.AccountConfirmPhoneView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class AccountConfirmPhoneActivity : RootActivity(), AccountConfirmPhoneView {

    /**
     * The presenter delegate calls get() on this provider only when Moxy creates the presenter, so
     * it must be injected by then. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterProvider: Provider<AccountConfirmPhonePresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val rootLayout: CoordinatorLayout by bindView(R.id.root_layout)
    private val mCode: MaterialEditText by bindView(R.id.code)
    private val getNewCodeBtn: Button by bindView(R.id.get_new_code_btn)
    private val infoText: TextView by bindView(R.id.info_text)
    private val smsNotGetBtn: Button by bindView(R.id.sms_not_get)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val sheet_background: View by bindView(R.id.bg_info)
    private val smsInfoBottomSheet: FrameLayout by bindView(R.id.sms_info_frame)
    private val applyBtn: Button by bindView(R.id.apply_btn)

    /**
     * Assigned in setupSmsInfo, which onCreate calls before initListeners, because the
     * smsNotGetBtn listener reads this property.
     */
    lateinit var smsInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private var phoneMessage: String? = null
    /**
     * Resolved in onCreate. If it were still null, the string templates in updateCountDown and
     * onCountdownComplete would print "null".
     */
    private var countdownText: String? = null

    /**
     * Both stay 0 until onCreate resolves the real colours, which onSmsButtonAvailable then
     * applies.
     */
    private var inactiveColor = 0
    private var activeColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_bonus_confirm_phone_activity)

        FixPriceApplication.instance.logScreen("Чекаут - подтверждение телефона")

        setSupportActionBar(titleToolbar)
        title = "Подтверждение аккаунта"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        phoneMessage = getString(R.string.phone_confirm_code)
        countdownText = getString(R.string.countdown_text)
        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        setupSmsInfo()
        initListeners()
    }

    fun initListeners() {
        presenter.subscribeOnChanges(mCode)
        smsNotGetBtn.setOnClickListener { smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else
            progressFrame.visibility = View.GONE
    }

    /**
     * Known errors get a modal dialog. For code 105 the result is set to 3000 only, without
     * finishing, so the caller receives it when the activity finishes later, unless a later
     * setResult replaces it. Unknown errors with a null message show nothing.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)
            dialog.setListener({
                if (report.code == 105) {
                    setResult(3000)
                }
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            report.message?.let {
                Snackbar.make(rootLayout, it, Snackbar.LENGTH_LONG).addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                    }
                }).show()
            }
        }
    }

    /**
     * Fallback with fixed text, used when there is no error report to show.
     */
    override fun showError() {
        val dialog = BaseDialog.newInstance("Ошибка", "Не удалось выполнить запрос, повторите попытку позже")
        dialog.setListener({ dialog.dismiss() })
        dialog.show(supportFragmentManager, BaseDialog.TAG)
    }

    /**
     * Hides the keyboard before finishing, so it does not stay open over the previous screen. The
     * result is RESULT_CANCELED, which replaces any result set earlier.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()

        return false
    }

    /**
     * Appends the presenter's remaining value in brackets, for example a value of 42 shows the
     * countdown text followed by " (42)".
     */
    override fun updateCountDown(value: String?) {
        getNewCodeBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        getNewCodeBtn.text = "$countdownText"
    }


    override fun beforeRequest() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Enabling attaches the resend handler. Disabling removes the listener, so taps do nothing
     * during the countdown, and the colour shows which state applies.
     */
    override fun onSmsButtonAvailable(flag: Boolean) {
        if (flag) {
            getNewCodeBtn.setTextColor(activeColor)
            getNewCodeBtn.setOnClickListener { presenter.requestSmsAgain() }
        } else {
            getNewCodeBtn.setTextColor(inactiveColor)
            getNewCodeBtn.setOnClickListener(null)
        }
    }

    /**
     * The phone argument is not used; the caller only gets RESULT_OK.
     */
    override fun onCodeConfirmed(phone: String) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun lockCodeField(flag: Boolean) {
        // A true flag disables input, for example while a request is running.
        mCode.isEnabled = !flag
    }

    private fun setupSmsInfo() {
        smsInfoBottomSheetBehavior = BottomSheetBehavior.from(smsInfoBottomSheet)
        smsInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hides the backdrop once the sheet has settled collapsed, whatever the last slide
                // offset was.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    sheet_background.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0.06 hide the backdrop completely. Above that, its alpha follows
                // the offset, so at 0.5 it is half transparent.
                if (slideOffset < 0.06f) sheet_background.visibility = View.GONE
                else sheet_background.visibility = View.VISIBLE

                sheet_background.alpha = slideOffset
            }
        })

        // Tapping the dimmed backdrop or the apply button both close the sheet the same way.
        sheet_background.setOnClickListener { smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        applyBtn.setOnClickListener { smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }

}
