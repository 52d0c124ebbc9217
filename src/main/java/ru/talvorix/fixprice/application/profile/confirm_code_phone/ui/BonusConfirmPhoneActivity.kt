/*
 * Runs the screen where the user enters an SMS code, can ask for a new code once a countdown ends,
 * and can open a bottom sheet about SMS that did not arrive. onCreate inflates the layout, reads
 * the countdown label and two button colors, builds the bottom sheet, and then hands the code
 * field to the presenter. The presenter drives the screen back through the overridden view
 * methods. A confirmed code shows a short snackbar and finishes with RESULT_OK when that snackbar
 * is dismissed. Navigating up finishes with RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.ui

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
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.BonusConfirmPhonePresenter
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.BonusConfirmPhoneView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class BonusConfirmPhoneActivity : RootActivity(), BonusConfirmPhoneView {

    @Inject
    lateinit var presenterProvider: Provider<BonusConfirmPhonePresenter>

    /**
     * moxyPresenter creates the presenter from the injected provider. presenterProvider is
     * lateinit, so it must be assigned before presenter is first read; that first read is in
     * initListeners.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val rootLayout: CoordinatorLayout by bindView(R.id.root_layout)
    private val mCode: MaterialEditText by bindView(R.id.code)
    private val getNewCodeBtn: Button by bindView(R.id.get_new_code_btn)
    private val infoText: TextView by bindView(R.id.info_text)
    private val smsNotGetBtn: Button by bindView(R.id.sms_not_get)

    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)

    //region Info About Sms
    private val sheet_background: View by bindView(R.id.bg_info)
    private val smsInfoBottomSheet: FrameLayout by bindView(R.id.sms_info_frame)
    /**
     * Assigned in setupSmsInfo. onCreate calls that before initListeners installs the click
     * handler that expands the sheet.
     */
    lateinit var smsInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private val applyBtn: Button by bindView(R.id.apply_btn)
    //endregion

    private var phoneMessage: String? = null
    /**
     * The label and the two colors are read once in onCreate. The colors stay 0 until then.
     */
    private var countdownText: String? = null
    private var inactiveColor: Int = 0
    private var activeColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_bonus_confirm_phone_activity)
        FixPriceApplication.instance.logScreen("Профиль - подтверждение телефона")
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
        // Gives the code field itself to the presenter, which subscribes to its changes.
        presenter.subscribeOnChanges(mCode)
        // Opens the info sheet fully. The sheet's callback then shows the dimmed background.
        smsNotGetBtn.setOnClickListener {
            smsInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun showError(report: ErrorMessageV3) {
        // Known errors open a dialog whose listener dismisses it. Other errors show a long
        // snackbar, and nothing is shown when their message is null.
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message
            if (message != null) {
                Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(RESULT_CANCELED)
        finish()
        return false
    }

    override fun updateCountDown(value: String?) {
        // Appends the remaining value in parentheses. Example: label "X" and value "25" give "X
        // (25)".
        getNewCodeBtn.text = countdownText + " (" + value + ")"
    }

    override fun onCountdownComplete() {
        // Restores the label without the parenthesised count.
        getNewCodeBtn.text = countdownText.toString()
    }

    /**
     * Hides the keyboard attached to the code field's window.
     */
    override fun beforeRequest() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Enabling sets the active color and installs the resend click. Disabling sets the inactive
     * color and removes the listener, so taps do nothing.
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
     * The activity finishes with RESULT_OK only from onDismissed. That callback runs for any
     * dismissal event, so the message is shown before the screen closes.
     */
    override fun onCodeConfirmed(phone: String) {
        Snackbar.make(getNewCodeBtn, "Аккаунт успешно подтверждён", Snackbar.LENGTH_SHORT)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
                .show()
    }

    /**
     * A true flag disables editing of the code field; false enables it again.
     */
    override fun lockCodeField(flag: Boolean) {
        if (flag)
            mCode.isEnabled = false
        else
            mCode.isEnabled = true
    }

    //region Set'uping Bottom Sheet with Info About Sms
    fun setupSmsInfo() {
        // Builds the behavior from the sheet frame and keeps it for the click handlers and
        // callbacks below.
        smsInfoBottomSheetBehavior = BottomSheetBehavior.from(smsInfoBottomSheet)
        smsInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reaching the collapsed state hides the background even if the last slide offset
                // was at or above the threshold.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheet_background.visibility = View.GONE
                }
            }

            // Below an offset of 0.06 the background is GONE and takes no clicks. At or above it,
            // the background is visible. Its alpha always follows the offset, so at 0.5, half
            // open, it is half transparent.
            override fun onSlide(view: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheet_background.visibility = View.GONE
                } else {
                    sheet_background.visibility = View.VISIBLE
                }
                sheet_background.setAlpha(slideOffset)
            }

        })

        // Tapping the dimmed background or the apply button collapses the sheet. The collapse
        // callback then hides the background.
        sheet_background.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        applyBtn.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
    //endregion

}
