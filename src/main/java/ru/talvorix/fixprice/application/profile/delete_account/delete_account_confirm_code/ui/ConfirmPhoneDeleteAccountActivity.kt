/*
 * Drives the phone-number step of deleting an account: the activity forwards the trimmed raw phone
 * input to a Moxy presenter and renders whatever the presenter calls back with, such as progress,
 * errors, countdown text, button state and navigation. Text changes go to checkContinued, and a
 * tap on the SMS button goes to requestSmsCode. The presenter then opens the SMS-code screen,
 * passing the phone and an optional comment as extras. If that screen returns RESULT_OK, this
 * activity finishes with RESULT_OK and the phone in its result intent; any other result calls
 * onActivityResume on the presenter.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.DELETE_ACCOUNT_SMS_CODE
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountPresenter
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountView
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity
import ru.talvorix.fixprice.databinding.ActivityConfirmPhoneDeleteAccountBinding
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class ConfirmPhoneDeleteAccountActivity : RootActivity(), ConfirmPhoneDeleteAccountView {
    @Inject
    lateinit var presenterProvider: Provider<ConfirmPhoneDeleteAccountPresenter>
    private var _binding: ActivityConfirmPhoneDeleteAccountBinding? = null
    /**
     * Throws while _binding is null, so it is only usable from onCreate on; nothing here resets
     * _binding.
     */
    val binding get() = _binding!!
    /**
     * The presenter is built lazily from presenterProvider on first use, so injection must have
     * happened by then.
     */
    private val mPresenter by moxyPresenter { presenterProvider.get() }
    private lateinit var countdownText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityConfirmPhoneDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Удаление аккаунта"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must be set before the presenter calls updateCountDown, onCountdownComplete or
        // canBeContinued, because reading an unset lateinit throws.
        countdownText = getString(R.string.countdown_text_ver_2)
        initListener()
        binding.phone.setOnAfterTextChanged {
            // The same trimmed raw text is read here, on the button tap and in onActivityResult,
            // so the presenter always gets the phone in one form.
            mPresenter.checkContinued(binding.phone.getRawText().toString().trim())
        }
        //Текст согласия на обработку перс данных
        binding.consentProcessingPersonalData
            .setText(getStyledTextFromHtml(getString(R.string.consent_processing_personal_data)))

        //Обрабатываем нажатия на ссылки
        binding.consentProcessingPersonalData.handleUrlClicks {
            // Link taps are not opened here; the presenter answers with openUrl or
            // openSnackBarEmptyUrl.
            mPresenter.clickPersonalData()
        }
    }

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openSnackBarEmptyUrl() {
        Snackbar.make(binding.rootLayout, R.string.empty_response_consent_processing_personal_data, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun openConfirmCodeActivity(phone: String, comment: String?) {
        val intent = Intent(this, DeleteAccountSmsCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("comment", comment)
        // The answer comes back to onActivityResult under DELETE_ACCOUNT_SMS_CODE.
        startActivityForResult(intent, DELETE_ACCOUNT_SMS_CODE)
    }

    override fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // The keyboard is hidden only when progress is shown; hiding progress leaves the
            // keyboard as it is.
            hideSoftInput()
        }
    }

    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var message: String? = null
            if (report.hasAdditionMessages()) {
                // If additionalMessages is null despite hasAdditionMessages, the method returns
                // and no dialog appears.
                val errorsMap = report.additionalMessages ?: return
                if (errorsMap.containsKey("phone")) {
                    message = combineErrors(errorsMap["phone"] ?: listOf())
                }
                if (errorsMap.containsKey("mobileId")) {
                    // When both keys are present, the mobileId text overwrites the phone text, so
                    // only one is shown.
                    message = combineErrors(errorsMap["mobileId"] ?: listOf())
                }
            }
            // The second argument is null when no field message was found; the listener only
            // dismisses the dialog.
            BaseDialog.newInstance(report.message, message)
                .apply {
                    setListener({
                        dismiss()
                    })
                }.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            // An unknown error with a null message shows nothing.
            report.message?.let {
                Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showError(errorMessage: String) {
        // This overload puts the text inline on the phone field instead of in a snackbar.
        binding.phone.error = errorMessage
    }

    override fun showErrorNoInternet(errorMessage: String) {
        Snackbar.make(binding.rootLayout, errorMessage, Snackbar.LENGTH_LONG).show()
    }

    override fun updateRequestButton(flag: Boolean) {
        binding.smsBtn.isEnabled = flag
    }

    override fun updateCountDown(value: String?) {
        // With a value of "42", the label becomes countdownText followed by " (42)"; a null value
        // prints as "(null)".
        binding.smsBtn.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        binding.smsBtn.text = countdownText
    }

    override fun canBeContinued() {
        // Restores the plain label, the same as onCountdownComplete.
        binding.smsBtn.text = countdownText
    }

    override fun setPhoneDestination(phoneDestination: String) {
        if (phoneDestination != null) {
            binding.phone.setText(phoneDestination)
        }
    }

    override fun openCardActivity(phone: String) {
        val intent = Intent(this, DeleteAccountDoneActivity::class.java)
        // The caller gets RESULT_OK without a phone extra, unlike onPhoneConfirmed.
        setResult(Activity.RESULT_OK)
        startActivity(intent)
        finish()
    }

    override fun setPhone(phone: String) {
        // Drops the first character, so "79001234567" becomes "9001234567"; an empty string throws
        // because substring(1, 0) is out of range.
        binding.phone.setText(phone.substring(1, phone.length))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }

    private fun initListener() {
        binding.smsBtn.setOnClickListener {
            mPresenter.requestSmsCode(
                binding.phone.getRawText().toString().trim())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DELETE_ACCOUNT_SMS_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onPhoneConfirmed(binding.phone.getRawText().toString().trim())
            } else {
                // Any result other than RESULT_OK, including a cancel from the SMS screen, hands
                // control back to the presenter.
                mPresenter.onActivityResume()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onPhoneConfirmed(phone: String) {
        val intent = Intent()
        intent.putExtra("phone", phone)
        // The phone is read again from the field, not taken from the SMS screen's result.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Unlike updateRequestButton, this also removes the click listener when disabling, and puts
     * back the same request as initListener when enabling.
     */
    fun onSmsButtonAvailable(flag: Boolean) {
        binding.smsBtn.isEnabled = flag
        if (flag) {
            binding.smsBtn.setOnClickListener {
                mPresenter.requestSmsCode(
                    binding.phone.getRawText().toString().trim())
            }
        } else {
            binding.smsBtn.setOnClickListener(null)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        // The back press has already handled navigation, so false is returned here.
        return false
    }
}
