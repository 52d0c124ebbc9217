/*
 * Runs the screen where the user types an SMS confirmation code, and turns presenter callbacks
 * into UI changes. The presenter is handed the code field to watch; it then drives the progress
 * overlay, the error display, locking of the field, and the resend button's countdown and enabled
 * state. On confirmation the activity shows a short snackbar and finishes with RESULT_OK once it
 * is dismissed, while navigating up finishes with RESULT_CANCELED. A bottom sheet explains what to
 * do when no SMS arrives, with a background view that fades as the sheet slides.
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
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.SettingConfirmCodePresenter
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.SettingConfirmCodeView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class SettingConfirmCodeActivity : RootActivity(), SettingConfirmCodeView {

    /**
     * Must be populated before the presenter delegate first calls get(), or the lateinit access
     * throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<SettingConfirmCodePresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar by bindView<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    private val topLabel by bindView<TextView>(R.id.top_label)
    private val rootLayout by bindView<CoordinatorLayout>(R.id.root_layout)
    private val mCode by bindView<MaterialEditText>(R.id.code)
    private val getNewCodeBtn by bindView<Button>(R.id.get_new_code_btn)
    private val infoText by bindView<TextView>(R.id.info_text)
    private val smsNotGetBtn by bindView<Button>(R.id.sms_not_get)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)
    private val sheetBackground by bindView<View>(R.id.bg_info)
    private val smsInfoBottomSheet by bindView<FrameLayout>(R.id.sms_info_frame)
    private val applyBtn by bindView<Button>(R.id.apply_btn)

    /**
     * These four values are read from resources in onCreate; before that, countdownText would
     * render as "null" in the button label.
     */
    private var countdownText: String? = null
    private var phoneMessage: String? = null
    private var inactiveColor = 0
    private var activeColor = 0

    /**
     * Assigned in setupSmsInfo; the "SMS not received", background and apply listeners all read
     * it, so they must not fire before that call.
     */
    lateinit var smsInfoBottomSheetBehavior : BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_sms_code_activity)

        FixPriceApplication.instance.logScreen("Настройки - подтверждение телефона")

        setSupportActionBar(titleToolbar)
        title = "Код подтверждения"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        phoneMessage = getString(R.string.phone_confirm_code)
        countdownText = getString(R.string.countdown_text)
        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)
        // Runs before initListeners so the bottom sheet behavior exists before any listener that
        // expands or collapses it is wired up.
        setupSmsInfo()
        initListeners()
    }

    fun initListeners() {
        // The presenter gets the field itself rather than text, so it reacts to edits on its own.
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

    override fun showError(report: ErrorMessageV3) {
        // Known errors get a modal dialog that the user closes; any other error becomes a long
        // snackbar, and a null message shows nothing at all.
        when {
            report.knownError -> {
                val dialog = BaseDialog.newInstance(report.message)

                dialog.setListener({ dialog.dismiss() })

                dialog.show(supportFragmentManager, BaseDialog.TAG)
            }
            else -> report.message?.let {
                Snackbar.make(rootLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Hides the keyboard first so it does not linger after the activity closes.
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    override fun updateCountDown(value: String?) {
        // With a label of "X" and a value of "0:45", the button reads "X (0:45)".
        getNewCodeBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        getNewCodeBtn.text = countdownText.toString()
    }

    override fun beforeRequest() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onSmsButtonAvailable(flag: Boolean) {
        // When unavailable, the click listener is removed so the button does nothing, and the
        // inactive color marks that state.
        if (flag) {
            getNewCodeBtn.setTextColor(activeColor)
            getNewCodeBtn.setOnClickListener { presenter.requestSmsAgain() }
        } else {
            getNewCodeBtn.setTextColor(inactiveColor)
            getNewCodeBtn.setOnClickListener(null)
        }
    }

    override fun onCodeConfirmed(phone: String) {
        val message = "Пароль успешно изменён."
        // Finishing is deferred to onDismissed so the message is seen first; any dismissal,
        // including timeout or swipe, sets RESULT_OK and closes.
        Snackbar.make(getNewCodeBtn, message, Snackbar.LENGTH_SHORT)
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
            .show()
    }

    override fun lockCodeField(flag: Boolean) {
        // A true flag disables input, so the field and the flag have opposite meanings.
        mCode.isEnabled = !flag
    }

    fun setupSmsInfo() {
        smsInfoBottomSheetBehavior = BottomSheetBehavior.from(smsInfoBottomSheet)
        smsInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hides the background when collapse settles, even if the last slide offset was
                // above the threshold.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED ) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Below 0.06 of the way open the background is removed entirely rather than drawn
                // nearly transparent; above it, alpha follows the offset, so at 0.5 it is half
                // opaque.
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset

            }
        })

        // Tapping the dimmed background or the apply button both close the sheet.
        sheetBackground.setOnClickListener { smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        applyBtn.setOnClickListener { smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}
