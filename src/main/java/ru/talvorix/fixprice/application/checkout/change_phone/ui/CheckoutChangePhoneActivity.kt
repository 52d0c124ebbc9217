/*
 * Shows the SMS code step of changing the checkout phone and renders whatever the presenter sends.
 * The presenter gets the code field through subscribeOnChanges and then drives the screen through
 * the CheckoutChangePhoneView calls: the progress overlay, errors, the resend countdown, whether
 * resend can be tapped, and locking the field. On confirmation the screen opens the checkout
 * screen with the phone and closes itself. A bottom sheet with help text opens from smsNotGetBtn
 * and collapses when its dimmed background is tapped.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import ru.talvorix.fixprice.application.checkout.change_phone.mvp.CheckoutChangePhonePresenter
import ru.talvorix.fixprice.application.checkout.change_phone.mvp.CheckoutChangePhoneView
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class CheckoutChangePhoneActivity : RootActivity(), CheckoutChangePhoneView {

    @Inject
    lateinit var presenterProvider: Provider<CheckoutChangePhonePresenter>

    /**
     * The factory reads presenterProvider, so injection must have filled it before Moxy first asks
     * for the presenter.
     */
    private val presenter: CheckoutChangePhonePresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_sms_code_activity)

        FixPriceApplication.getInstance().logScreen("Заказ - изменение телефона")
        setSupportActionBar(titleToolbar)
        title = "Код подтверждения"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        phoneMessage = getString(R.string.phone_confirm_code)
        countdownText = getString(R.string.countdown_text)
        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        // setupSmsInfo must run before any tap on smsNotGetBtn, because that listener reads the
        // lateinit smsInfoBottomSheetBehavior that setupSmsInfo assigns.
        setupSmsInfo()
        initListeners()
    }

    fun initListeners() {
        presenter.subscribeOnChanges(mCode)

        smsNotGetBtn.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun showProgress(show: Boolean) {
        if(show){
            progressFrame.visibility = View.VISIBLE
        }else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun showError(report: ErrorMessageV3) {
        // Known errors get a dialog that closes through its listener; other errors get a long
        // snackbar, and an error with a null message shows nothing.
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)
            dialog.setListener({
                dialog.dismiss()
            })

            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message
            if (message == null) return
            Snackbar.make(body, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Up closes this screen with finish instead of navigating to a parent.
        return false
    }

    override fun updateCountDown(value: String?) {
        // For example, countdownText "Resend" and value "0:42" give "Resend (0:42)";
        // onCountdownComplete later removes the bracketed part.
        getNewCodeBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        getNewCodeBtn.text = "$countdownText"
    }

    override fun beforeRequest() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(mCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onSmsButtonAvailable(flag: Boolean) {
        // When the flag is false the click listener is removed, so taps do nothing until the
        // presenter enables the button again; the two colors loaded in onCreate mark which state
        // the button is in.
        if(flag){
            getNewCodeBtn.setTextColor(activeColor)
            getNewCodeBtn.setOnClickListener {
                presenter.requestSmsAgain()
            }
        }else {
            getNewCodeBtn.setTextColor(inactiveColor)
            getNewCodeBtn.setOnClickListener(null)
        }
    }

    override fun onCodeConfirmed(phone: String) {
        val intent = Intent(this, CheckoutActivity::class.java)
        // The phone is trimmed before it goes into the "phone" extra, and finish removes this
        // screen so that going back from the checkout screen does not return here.
        intent.putExtra("phone", phone.trim())
        startActivity(intent)
        finish()
    }

    override fun lockCodeField(flag: Boolean) {
        if (flag) {
            mCode.isEnabled = false
        } else {
            mCode.isEnabled = true
        }
    }

    private val body: ConstraintLayout by bindView(R.id.body)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val topLabel: TextView by bindView(R.id.top_label)
    private val mCode: MaterialEditText by bindView(R.id.code)
    private val getNewCodeBtn: Button by bindView(R.id.get_new_code_btn)
    private val infoText : TextView by bindView(R.id.info_text)
    private val smsNotGetBtn : Button by bindView(R.id.sms_not_get)

    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val sheet_background : View by bindView(R.id.bg_info)
    private val smsInfoBottomSheet : FrameLayout by bindView(R.id.sms_info_frame)

    /**
     * Assigned only in setupSmsInfo; reading it before that throws.
     */
    lateinit var smsInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private var phoneMessage: String? = null
    private var countdownText: String? = null
    /**
     * These stay 0 until onCreate loads them, and onSmsButtonAvailable applies them as text
     * colors.
     */
    private var inactiveColor : Int = 0
    private var activeColor : Int = 0

    fun setupSmsInfo(){
        smsInfoBottomSheetBehavior = BottomSheetBehavior.from<View>(smsInfoBottomSheet)

        smsInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state hides the background here; showing it is left to
                // onSlide.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    sheet_background.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Below 0.06 the background is hidden; at or above that it is shown with alpha
                // equal to the offset, so a sheet half open (0.5) dims at alpha 0.5.
                if(slideOffset < 0.06f) { sheet_background.visibility = View.GONE } else { sheet_background.visibility = View.VISIBLE }
                sheet_background.alpha = slideOffset
            }
        })
        // Tapping the dimmed background collapses the sheet, and onStateChanged then hides the
        // background.
        sheet_background.setOnClickListener {
            smsInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

    }
}
