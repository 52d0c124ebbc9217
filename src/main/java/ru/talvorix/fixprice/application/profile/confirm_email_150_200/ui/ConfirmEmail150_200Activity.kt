/*
 * Screen where the user confirms an email address, driven by a Moxy presenter through the
 * ConfirmEmail150_200View callbacks. The presenter pushes state in: the email text, validation
 * errors, countdown ticks and resend-button availability. The activity sends user actions back
 * through requestEmailAgain and forwards onResume/onPause. On confirmation it opens the success
 * screen and finishes with RESULT_OK, while the up arrow finishes with RESULT_CANCELED. A bottom
 * sheet, opened from the "email not received" link, fades a backdrop in and out as it slides.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmail150_200Presenter
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmail150_200View
import ru.talvorix.fixprice.databinding.ConfirmEmail150200ActivityBinding
import ru.talvorix.fixprice.utils.ErrorMessageV3

class ConfirmEmail150_200Activity : RootActivity(), ConfirmEmail150_200View {

    @Inject
    lateinit var presenterProvider: Provider<ConfirmEmail150_200Presenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ConfirmEmail150200ActivityBinding

    /**
     * Both colors are resolved from resources in onCreate and applied to the resend button text by
     * onEmailButtonAvailable.
     */
    private var inactiveColor = 0
    private var activeColor = 0
    /**
     * Base label of the resend button. updateCountDown appends the seconds in parentheses, and
     * onCountdownComplete restores the label alone.
     */
    private var countdownText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmEmail150200ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FixPriceApplication.getInstance().logScreen("Дополнение профиля Подтверждение почты")

        setSupportActionBar(binding.toolbar.toolbar)
        title = "Подтвердите почту"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        countdownText = getString(R.string.countdown_email_text)


        inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
        activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

        // setupEmailInfo assigns the lateinit bottom-sheet behavior that the emailNotGet click
        // handler set up in initListeners reads.
        setupEmailInfo()
        initListeners()
    }

    fun initListeners() {
        // Expanding the sheet drives onSlide in setupEmailInfo, which fades the backdrop in.
        binding.emailNotGet.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }

        binding.email.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit hides the message shown by onEmailValidation, so a stale error disappears
            // as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { binding.emailError.visibility  = View.GONE }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun switchEmailEditing(edit: Boolean) {
        binding.emailWidget.isEndIconVisible = edit
        if(edit) {
            // Tapping the end icon unlocks the field, shows its floating label, puts the cursor
            // after the existing text (position 0 when the text is null) and asks for the soft
            // keyboard.
            binding.emailWidget.setEndIconOnClickListener {
                val view = binding.email
                view.isEnabled = true
                view.setFloatingLabel(2)
                view.setFloatingLabelText("Email")
                view.setFloatingLabelAlwaysShown(true)
                view.requestFocus()
                view.setSelection(view.text?.length ?: 0)
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressBar.visibility = View.VISIBLE else binding.progressBar.visibility = View.GONE
    }

    override fun beforeRequest() {}

    override fun showError(report: ErrorMessageV3) {
        // Known errors get a modal warning dialog closed with OK. Other errors get a long
        // Snackbar, and nothing is shown when their message is null.
        if (report.knownError) {
            val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            dialog.progressHelper.setBarColor(Color.parseColor("#A5DC86"))
            dialog.setContentText(report.message)
            dialog.setConfirmText("OK")
            dialog.setConfirmClickListener { sDialog: SweetAlertDialog ->
                sDialog.cancel()
            }
            dialog.show()

        } else {
            val message = report.message ?: return
            Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Hides the keyboard and reports RESULT_CANCELED to the caller before closing.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(RESULT_CANCELED)
        finish()
        return false
    }

    override fun updateCountDown(textSeconds: String?) {
        // With countdownText "Resend" and textSeconds "30", the button reads "Resend (30)".
        binding.getNewCodeBtn.text = "$countdownText (${textSeconds})"
    }

    override fun onCountdownComplete() {
        binding.getNewCodeBtn.text = countdownText.toString()
    }

    override fun onEmailValidation(notification: String?) {
        binding.emailError.text = notification
        binding.emailError.visibility  = View.VISIBLE
    }

    override fun onEmailButtonAvailable(available: Boolean) {
        // The button stays visible in both cases. Availability shows only in its text color and in
        // whether a click listener is attached. A click sends the field's trimmed text to the
        // presenter.
        if(available) {
            binding.getNewCodeBtn.setTextColor(activeColor)
            binding.getNewCodeBtn.setOnClickListener { presenter.requestEmailAgain(binding.email.text.toString().trim()) }
        }
        else {
            binding.getNewCodeBtn.setTextColor(inactiveColor)
            binding.getNewCodeBtn.setOnClickListener(null)
        }
    }

    /**
     * The success screen receives the confirmed email as the "email" extra. The caller gets
     * RESULT_OK, and this screen finishes so Back does not return to it.
     */
    override fun onEmailConfirmed(email: String) {
        //transit to success screen
        val intent = Intent(this, ConfirmedEmail150_200Activity::class.java)
        intent.putExtra("email", email)
        startActivity(intent)
        setResult(RESULT_OK)
        finish()
    }

    override fun showEmailNotGet(show: Boolean) {
        binding.emailNotGet.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after the superclass call, so the presenter follows the activity's foreground
        // state.
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun lockFieldsUntilProgress(progress: Boolean) {
        // Only the true case acts, hiding the keyboard while a request runs. False changes
        // nothing.
        if(progress) {
            hideSoftInput()
        }
    }

    override fun showEmail(email: String) {
        binding.email.setText(email)
        // The current_email format string receives the email as its only argument.
        binding.curEmail.setText(String.format(resources.getString(R.string.current_email), email))
    }

    override fun hideProfileHint() {
        binding.curEmail.visibility  = View.GONE
    }



    ///////////////////EMAIL INFO BOTTOM SHEET///////////////////////////
    lateinit var emailInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private fun setupEmailInfo() {
        // The sheet is the smsInfoFrame inside the included emailSheet layout, and bgInfo serves
        // as its backdrop.
        emailInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.emailSheet.smsInfoFrame)
        emailInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_COLLAPSED)
                    binding.bgInfo.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0.06 hide the backdrop. For example, an offset of 0.5 shows it at
                // alpha 0.5, and the collapsed state also hides it.
                if(slideOffset < 0.06F)
                    binding.bgInfo.visibility = View.GONE
                else
                    binding.bgInfo.visibility = View.VISIBLE

                binding.bgInfo.alpha = slideOffset
            }
        })

        // Tapping the backdrop or the sheet's apply button collapses the sheet, which hides the
        // backdrop through onStateChanged.
        binding.bgInfo.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.emailSheet.applyBtn.setOnClickListener { emailInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}
