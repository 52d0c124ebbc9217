/*
 * An Android checkout screen where the user types an SMS confirmation code. A Moxy presenter is
 * built from the @Inject provider and watches the code field. It calls back into this view to show
 * progress and errors, run the resend countdown, lock the field and report a confirmed phone.
 * onCreate loads the string and color resources, sets up the "SMS not received" bottom sheet, and
 * only then hands the field to the presenter, so every later callback finds them ready.
 * Confirmation opens the checkout screen and finishes with RESULT_OK; navigating up finishes with
 * RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.CheckoutConfirmCodePresenter
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.CheckoutConfirmCodeView
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class CheckoutConfirmCodeActivity : RootActivity(), CheckoutConfirmCodeView {

    /**
     * Must be set before the presenter is first read, because the moxyPresenter lambda calls get()
     * on it and an unset lateinit throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<CheckoutConfirmCodePresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private var phoneMessage: String? = null
    /**
     * Base label of the resend button, loaded in onCreate; updateCountDown appends the remaining
     * time to it.
     */
    private var countdownText: String? = null

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val rootLayout: CoordinatorLayout by bindView(R.id.root_layout)
    private val mCode: MaterialEditText by bindView(R.id.code)
    private val getNewCodeBtn: Button by bindView(R.id.get_new_code_btn)

    private val infoText: TextView by bindView(R.id.info_text)
    private val smsNotGetBtn: Button by bindView(R.id.sms_not_get)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)

    private val sheetBackground: View by bindView(R.id.bg_info)
    private val smsInfoBottomSheet: FrameLayout by bindView(R.id.sms_info_frame)
    private val smsInfoApplyBtn: Button by bindView(R.id.apply_btn)
    /**
     * Assigned in setupSmsInfo and read by the click listeners, which is why onCreate calls
     * setupSmsInfo before initListeners.
     */
    lateinit var smsInfoBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Both colors stay 0 until onCreate resolves them, so onSmsButtonAvailable relies on onCreate
     * having run.
     */
    private var inactiveColor: Int = 0
    private var activeColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_sms_code_activity)

        FixPriceApplication.getInstance().logScreen("Заказ - подтверждение телефона")

        setSupportActionBar(titleToolbar)
        title = "Код подтверждения"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        phoneMessage = getString(R.string.phone_confirm_code)
        countdownText = getString(R.string.countdown_text)

        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        setupSmsInfo()

        initListeners()
    }

    /**
     * Passing mCode to the presenter is the first presenter access here, so this is where the
     * presenter is obtained from the provider.
     */
    fun initListeners() {
        presenter.subscribeOnChanges(mCode)

        smsNotGetBtn.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    /**
     * Known errors get a modal dialog that its own button dismisses. Otherwise a long snackbar is
     * shown, or nothing at all when the message is null.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Hides the keyboard before finishing, so it does not stay open over the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * If value is "45", the button reads the base label followed by " (45)".
     */
    override fun updateCountDown(value: String?) {
        getNewCodeBtn.text = countdownText + " ($value)"
    }

    /**
     * Restores the plain label once the countdown ends.
     */
    override fun onCountdownComplete() {
        getNewCodeBtn.text = countdownText.toString()
    }

    /**
     * Uses the code field's window token to close the keyboard before the presenter sends a
     * request.
     */
    override fun beforeRequest() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * When active, the button is colored and requests a new SMS. When inactive, its listener is
     * removed, so taps do nothing.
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
     * The trimmed phone goes to the checkout screen under the "phone" extra. The result is set
     * before finish so the caller receives RESULT_OK.
     */
    override fun onCodeConfirmed(phone: String) {
        val goLogin = Intent(this, CheckoutActivity::class.java)
        goLogin.putExtra("phone", phone.trim())
        setResult(Activity.RESULT_OK)
        startActivity(goLogin)
        finish()
    }

    override fun lockCodeField(flag: Boolean) {
        if (flag) {
            mCode.isEnabled = false
        } else {
            mCode.isEnabled = true
        }
    }

    /**
     * A dim background tracks the sheet. The apply button and taps on that background both
     * collapse the sheet, and the collapse callback hides the background.
     */
    fun setupSmsInfo() {
        smsInfoBottomSheetBehavior = BottomSheetBehavior.from(smsInfoBottomSheet)
        smsInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0.06 hide the background, and the alpha follows the offset, so a
                // half-open sheet at 0.5 gives a half-opaque background.
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        smsInfoApplyBtn.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        sheetBackground.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
