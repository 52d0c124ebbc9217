/*
 * Runs the email-confirmation screen: it shows the address, a resend button whose label, color and
 * click handler the presenter drives through countdown and availability callbacks, and an
 * expandable info sheet with a fading backdrop. The presenter comes from the injected provider
 * through a Moxy delegate, and resume and pause are forwarded to it. When the presenter reports
 * confirmation, the screen opens ConfirmedEmailActivity, returns RESULT_OK and finishes.
 * Navigating up instead hides the keyboard, returns RESULT_CANCELED and finishes.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.MoxyKtxDelegate

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmEmailView
import ru.talvorix.fixprice.databinding.ConfirmEmailActivityBinding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

class ConfirmEmailActivity : RootActivity(), ConfirmEmailView {

    @Inject
    lateinit var presenterProvider: Provider<ConfirmEmailPresenter>

    /**
     * The factory lambda reads presenterProvider, so injection must have filled that lateinit
     * field before the delegate first creates the presenter; the tag is the presenter's class name
     * plus ".presenter".
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        ConfirmEmailPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val presenter: ConfirmEmailPresenter by presenterDelegate

    private lateinit var binding: ConfirmEmailActivityBinding

    /**
     * These three values are read from resources in onCreate, and updateCountDown and
     * onEmailButtonAvailable use them to draw the resend button.
     */
    private lateinit var countdownText: String
    private var inactiveColor = 0
    private var activeColor = 0

    /**
     * Assigned in setupEmailInfo; the click handlers that open and close the sheet touch it only
     * after that call.
     */
    lateinit var emailInfoBottomSheetBehavior: BottomSheetBehavior<View>

    override fun lockCodeField(lock: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmEmailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FixPriceApplication.getInstance().logScreen("Дополнение профиля Подтверждение почты")

        setSupportActionBar(binding.toolbar.toolbar)
        title = "Подтвердите почту"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        countdownText = getString(R.string.countdown_email_text)

        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        // setupEmailInfo must run before any click can reach the handler set in initListeners,
        // because that handler uses the lateinit sheet behavior.
        setupEmailInfo()
        initListeners()
    }

    fun initListeners() {
        // Only expands the sheet; the backdrop appears through the onSlide callback set in
        // setupEmailInfo.
        binding.emailNotGet.setOnClickListener() {
            emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    override fun showProgress(visible: Boolean) {
        if (visible) binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    /**
     * Known errors get a modal dialog that closes itself from its listener; other errors get a
     * long Snackbar, and a null message returns early so nothing is shown.
     */
    override fun showError(errorMessage: ErrorMessageV3) {
        if (errorMessage.knownError) {
            val errorDialog = BaseDialog.newInstance(errorMessage.message)
            errorDialog.setListener({ errorDialog.dismiss() })
            errorDialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            Snackbar.make(binding.rootLayout, errorMessage.message ?: return, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun beforeRequest() {}

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()

        setResult(RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * With a countdownText of "Resend" and a time of "00:30", the button reads "Resend (00:30)".
     */
    override fun updateCountDown(time: String?) {
        binding.getNewCodeBtn.text = "$countdownText ($time)"
    }

    /**
     * Drops the time suffix so the button shows only the base label again.
     */
    override fun onCountdownComplete() {
        binding.getNewCodeBtn.text = countdownText
    }

    /**
     * Availability changes both the color and the listener, so while unavailable a tap does
     * nothing instead of only looking dimmed.
     */
    override fun onEmailButtonAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            binding.getNewCodeBtn.setTextColor(activeColor)
            binding.getNewCodeBtn.setOnClickListener {
                presenter.requestEmailAgain()
            }
        } else {
            binding.getNewCodeBtn.setTextColor(inactiveColor)
            binding.getNewCodeBtn.setOnClickListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The cast picks the Parcelable overload of putExtra, and a null entry point is passed as
     * null. The result is set to OK before finishing, so the caller sees success while the new
     * screen takes over.
     */
    override fun onEmailConfirmed(email:String, entryPoint: LastDeepLinkOperation?) {
        val intent = Intent(this, ConfirmedEmailActivity::class.java)
        intent.putExtra("email", email)
        intent.putExtra("entry_point", entryPoint as Parcelable?)
        startActivity(intent)
        setResult(RESULT_OK)
        finish()
    }

    override fun showEmail(email: String) {
        binding.email.setText(email)
    }

    /**
     * The backdrop bgInfo fades with the sheet: its alpha equals the slide offset, it hides below
     * 0.06, and it hides once the sheet collapses. An offset of 0.5 shows it at half opacity, and
     * an offset of 0.03 hides it. Tapping the backdrop or applyBtn collapses the sheet.
     */
    fun setupEmailInfo() {
        emailInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.emailSheet.smsInfoFrame)
        emailInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bgInfo.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    binding.bgInfo.visibility = View.GONE
                } else {
                    binding.bgInfo.visibility = View.VISIBLE
                }
                binding.bgInfo.alpha = slideOffset
            }
        })

        binding.bgInfo.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.emailSheet.applyBtn.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}
