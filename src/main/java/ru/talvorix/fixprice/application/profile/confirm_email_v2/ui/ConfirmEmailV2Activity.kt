/*
 * Runs the email confirmation screen: onCreate inflates the layout, sets up the toolbar, reads the
 * countdown label and two button colors, and wires a bottom sheet for the "email not received"
 * help. The Moxy presenter, built from the injected provider, updates the screen through the
 * ConfirmEmailV2View overrides: progress, errors, the countdown label, resend button availability,
 * the validation error and completion. The resend button has a click listener only while
 * onEmailButtonAvailable(true) is in effect. Confirmation opens ConfirmedEmailV2Activity and
 * finishes with RESULT_OK, up navigation finishes with RESULT_CANCELED, and resume and pause are
 * forwarded to the presenter.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmailV2View
import ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp.ConfirmEmailV2Presenter
import ru.talvorix.fixprice.databinding.ConfirmEmailV2ActivityBinding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.setIconPencil

class ConfirmEmailV2Activity : RootActivity(), ConfirmEmailV2View {

    @Inject
    lateinit var presenterProvider: Provider<ConfirmEmailV2Presenter>
    /**
     * Moxy builds the presenter through presenterProvider only when it first needs one, so the
     * provider must already be injected by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ConfirmEmailV2ActivityBinding
    /**
     * Set in onCreate and read by updateCountDown and onCountdownComplete, so neither may run
     * before onCreate.
     */
    private lateinit var countdownText: String
    private var inactiveColor: Int = 0
    private var activeColor: Int = 0
    /**
     * Assigned in setupEmailInfo, and the emailNotGet click handler reads it.
     */
    lateinit var emailInfoBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmEmailV2ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FixPriceApplication.getInstance().logScreen("Дополнение профиля Подтверждение почты")
        setSupportActionBar(binding.toolbar.toolbar)
        setTitle("Подтвердите почту")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        countdownText = getString(R.string.countdown_email_text)
        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        val pencil = ContextCompat.getDrawable(this, R.drawable.ic_icon_pencil)
        binding.email.setIconPencil(pencil)

        // setupEmailInfo must run before initListeners, because the emailNotGet handler reads
        // emailInfoBottomSheetBehavior.
        setupEmailInfo()
        initListeners()
    }

    fun initListeners() {
        binding.emailNotGet.setOnClickListener {
            emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun beforeRequest() {
    }

    /**
     * Only true installs the end-icon listener; false leaves any earlier listener in place.
     */
    override fun switchEmailEditing(emailEditing: Boolean) {
        if (emailEditing) {
            binding.emailWidget.setEndIconOnClickListener {
                val editText = binding.email
                editText.requestFocus()
                // Puts the cursor after the last character, or at 0 when the text is null.
                editText.setSelection(editText.text?.length ?: 0)
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Known errors get a modal warning dialog whose OK button cancels it; other errors get a long
     * Snackbar, or nothing when the message is null.
     */
    override fun showError(report: ErrorMessageV3) {

        if (report.knownError) {
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
            pDialog.setContentText(report.message)
            pDialog.setConfirmText("OK")
            pDialog.setConfirmClickListener { pDialog.cancel() }
            pDialog.show()

        } else {
            report.message?.let {
                Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Hides the keyboard before leaving so it doesn't stay open over the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * For example, countdownText "Resend" and value "42" give "Resend (42)".
     */
    override fun updateCountDown(value: String?) {
        binding.getNewCodeBtn.text = "$countdownText ($value)"

    }

    /**
     * Drops the number so the label reads as plain countdownText again.
     */
    override fun onCountdownComplete() {
        binding.getNewCodeBtn.text = countdownText
    }

    override fun onEmailValidation(notification: String?) {

        // A null notification clears the field's error.
        binding.email.error = notification
    }

    /**
     * The listener is removed when false, so taps on the inactive button do nothing apart from the
     * color change.
     */
    override fun onEmailButtonAvailable(flag: Boolean) {
        if (flag) {
            binding.getNewCodeBtn.setTextColor(activeColor)
            binding.getNewCodeBtn.setOnClickListener {

                // The current field text, trimmed of surrounding spaces, is what is resent.
                presenter.requestEmailAgain(binding.email.text.toString().trim())
                binding.topLabel.text = getString(R.string.email_confirm_130)
            }
        } else {
            binding.getNewCodeBtn.setTextColor(inactiveColor)
            binding.getNewCodeBtn.setOnClickListener(null)
        }
    }

    override fun showEmailNotGet(flag: Boolean) {
        binding.emailNotGet.visibility = if (flag) View.VISIBLE else View.GONE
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
     * The confirmed screen is started before this one finishes, and RESULT_OK is set first so the
     * caller receives success.
     */
    override fun onEmailConfirmed(email: String) {
        val confirmedIntent = Intent(this, ConfirmedEmailV2Activity::class.java)
        confirmedIntent.putExtra("email", email)
        startActivity(confirmedIntent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideProfileHint() {
        binding.curEmail.visibility = View.GONE
    }

    /**
     * Only true has an effect here: it hides the keyboard. False changes nothing.
     */
    override fun lockFieldsUntilProgress(flag: Boolean) {
        if (flag) {
            hideSoftInput()
        }

    }

    override fun showEmail(email: String) {
        binding.email.setText(email)
        // Fills the current_email string resource with the email through String.format.
        binding.curEmail.text = String.format(resources.getString(R.string.current_email), email)
    }

    /**
     * bgInfo acts as a scrim behind the help sheet, and its visibility and alpha follow the
     * sheet's position.
     */
    private fun setupEmailInfo() {
        emailInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.emailSheet.smsInfoFrame)

        //необходимое изменение прозрачности
        emailInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Collapsing hides the scrim. Other states leave it to onSlide.
            override fun onStateChanged(bottomSheet: View, newState: Int) = if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.bgInfo.visibility = View.GONE
            } else {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // For example, an offset of 0.05 hides the scrim, while 0.5 shows it at alpha 0.5.
                if (slideOffset < 0.06f) {
                    binding.bgInfo.visibility = View.GONE
                } else {
                    binding.bgInfo.visibility = View.VISIBLE
                }
                binding.bgInfo.alpha = slideOffset
            }
        })

        // Callback for clicks
        binding.bgInfo.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }

        // Tapping the scrim or the apply button both collapse the sheet.
        binding.emailSheet.applyBtn.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}
