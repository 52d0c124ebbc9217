/*
 * Shows the screen where the user confirms an email address and carries out whatever its Moxy
 * presenter asks through ConfirmEmail130View. The presenter comes from an injected Provider and
 * receives the activity's resume and pause. It drives the email text, the progress bar, errors and
 * the countdown on the resend button, which is clickable only while the presenter reports it
 * available. After confirmation the activity opens ConfirmedEmail130Activity and closes with
 * RESULT_OK; the up arrow closes it with RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.confirm_email_130.mvp.ConfirmEmail130Presenter
import ru.talvorix.fixprice.application.profile.confirm_email_130.mvp.ConfirmEmail130View
import ru.talvorix.fixprice.databinding.ConfirmEmail130ActivityBinding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

class ConfirmEmail130Activity : RootActivity(),
    ConfirmEmail130View {

    /**
     * Moxy calls this factory when it first needs the presenter, so presenterProvider must be
     * injected before then.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    lateinit var emailInfoBottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var presenterProvider: Provider<ConfirmEmail130Presenter>
    private lateinit var binding: ConfirmEmail130ActivityBinding

    /**
     * Read from resources in onCreate; updateCountDown and onCountdownComplete build the button
     * text from it.
     */
    private var countdownText: String? = null
    /**
     * Both colors stay 0 until onCreate loads them for onEmailButtonAvailable.
     */
    private var activeColor = 0
    private var inactiveColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmEmail130ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FixPriceApplication.instance.logScreen("Дополнение профиля Подтверждение почты")

        with (binding) {
            setSupportActionBar(toolbar.toolbar)
            title = "Подтвердите почту"
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }



        countdownText = getString(R.string.countdown_email_text)
        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        // Must run before any tap on emailNotGet, whose listener reads the lateinit
        // emailInfoBottomSheetBehavior assigned here.
        setupEmailInfo()

        initListeners()
    }

    fun initListeners() = with(binding) {
        emailNotGet.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
        }
        else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun showError(report: ErrorMessageV3) {
        // Known errors get a warning dialog that closes with its OK button. Any other error shows
        // a long Snackbar, or nothing at all when its message is null.
        if (report.knownError) {
            val d = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            d.progressHelper.barColor = Color.parseColor("#A5DC86")
            d.setContentText(report.message)
            d.setConfirmText("OK")
            d.setConfirmClickListener { d.cancel() }
            d.show()
        }
        else {
            report.message?.let { Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).show() }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * With countdownText "Resend" and value "0:42", the button reads "Resend (0:42)"; a null value
     * prints as "null".
     */
    override fun updateCountDown(value: String?) {
        binding.getNewCodeBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        binding.getNewCodeBtn.text = "$countdownText"
    }

    override fun onEmailButtonAvailable(available: Boolean) {
        if (available) {
            binding.getNewCodeBtn.setTextColor(activeColor)
            // A listener is set each time the button becomes available and cleared when it is not,
            // so taps reach requestEmailAgain only while the button is enabled.
            binding.getNewCodeBtn.setOnClickListener { presenter.requestEmailAgain() }
        }
        else {
            binding.getNewCodeBtn.setTextColor(inactiveColor)
            binding.getNewCodeBtn.setOnClickListener(null)
        }

    }

    override fun lockCodeField(lock: Boolean) {

    }

    override fun beforeRequest() {

    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onEmailConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        // The email and entry point travel as extras to the next screen, and RESULT_OK goes to
        // whoever started this one.
        val intent = Intent(this, ConfirmedEmail130Activity::class.java)
        intent.putExtra("entry_point", entryPoint)
        intent.putExtra("email", email)
        startActivity(intent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showEmail(email: String) {
        binding.email.setText(email)
    }

    fun setupEmailInfo() = with(binding) {
        emailInfoBottomSheetBehavior = BottomSheetBehavior.from(emailSheet.smsInfoFrame)
        emailInfoBottomSheetBehavior.setBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding the backdrop once the sheet is collapsed keeps it from covering the
                    // screen.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) bgInfo.visibility = View.GONE
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Below an offset of 0.06 the backdrop is GONE, so it takes no taps. Above
                    // that, its alpha follows the offset, so a half-expanded sheet gives alpha
                    // 0.5.
                    if (slideOffset < 0.06f) bgInfo.visibility = View.GONE
                    else bgInfo.visibility = View.VISIBLE
                    bgInfo.alpha = slideOffset
                }
            })

        // Tapping the backdrop or the sheet's apply button collapses the sheet.
        bgInfo.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        emailSheet.applyBtn.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}
