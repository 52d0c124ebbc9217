/*
 * Screen for entering a confirmation code, driven entirely by the presenter through the view
 * methods. Moxy creates the presenter from the injected provider and keeps it across activity
 * recreation. onCreate inflates the layout, caches the countdown label and the two button colors,
 * and then hands the code field to the presenter to watch. The resend button only responds to taps
 * while the presenter reports it as active. Accepting the code opens the done screen and finishes
 * with RESULT_OK, while up navigation finishes with RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp.DeleteAccountSmsCodePresenter
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp.DeleteAccountSmsCodeView
import ru.talvorix.fixprice.databinding.ActivityDeleteAccountSmsCodeBinding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.combineErrors

class DeleteAccountSmsCodeActivity : RootActivity(), DeleteAccountSmsCodeView {


	/**
	 * This must be set before Moxy first creates the presenter, which happens when initListeners
	 * reads the presenter.
	 */
	@Inject lateinit var presenterProvider: Provider<DeleteAccountSmsCodePresenter>
	private val presenter: DeleteAccountSmsCodePresenter by moxyPresenter { presenterProvider.get() }

	private var _binding: ActivityDeleteAccountSmsCodeBinding? = null
	/**
	 * Accessing this before onCreate assigns _binding throws.
	 */
	val binding: ActivityDeleteAccountSmsCodeBinding get() = _binding!!

	private var countdownText: String? = null

	private var inactiveColor: Int = 0
	private var activeColor: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_binding = ActivityDeleteAccountSmsCodeBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setSupportActionBar(binding.toolbar.toolbar)
		title = "Удаление аккаунта"
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Cached once because updateCountDown and onCountdownComplete rebuild the button text from
		// it on every tick.
		countdownText = getString(R.string.countdown_text)
		inactiveColor = ContextCompat.getColor(this, R.color.sms_button_inactive)
		activeColor = ContextCompat.getColor(this, R.color.sms_button_active)

		initListeners()
		binding.code.requestFocus()
	}


	override fun showProgress(show: Boolean) {
		binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
	}

	override fun showError(report: ErrorMessageV3) {
		if (report.knownError) {
			// A "mobileId" message takes the place of a "fiasId" one
			var errorMessage: String? = null
			// If neither key is present, errorMessage stays null and the dialog shows only
			// report.message.
			if (report.hasAdditionMessages()) {
				val additionMessages = report.additionalMessages ?: return
				if (additionMessages.containsKey("fiasId")) {
					errorMessage =
						combineErrors(additionMessages["fiasId"] ?: emptyList())
				}
				if (additionMessages.containsKey("mobileId")) {
					errorMessage =
						combineErrors(additionMessages["mobileId"] ?: emptyList())
				}
			}

			val baseDialog = BaseDialog.newInstance(report.message, errorMessage)
			// The listener only closes the dialog, so dismissing it leaves the user on this
			// screen.
			baseDialog.setListener({ baseDialog.dismiss() })
			baseDialog.show(supportFragmentManager, BaseDialog.TAG)
		} else {
			// Errors the report does not mark as known appear as a snackbar instead of a dialog. A
			// null message shows nothing at all.
			Snackbar.make(binding.rootLayout, report.message ?: return, Snackbar.LENGTH_LONG)
				.show()
		}
	}

	override fun onWrongCode() {
		// Clearing the field and focusing it again lets the user type a new code straight away.
		binding.code.setText(null)
		binding.code.requestFocus()
	}

	override fun onSupportNavigateUp(): Boolean {
		hideSoftInput()
		setResult(RESULT_CANCELED)
		finish()
		return false
	}


	override fun updateCountDown(value: String?) {
		// For example, a value of "45" produces the cached label followed by " (45)".
		binding.getNewCodeBtn.text = "$countdownText ($value)"
	}

	override fun onCountdownComplete() {
		binding.getNewCodeBtn.text = countdownText.toString()
	}

	override fun beforeRequest() {
		val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(binding.code.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
	}

	override fun onSmsButtonAvailable(active: Boolean) {
		// The listener is attached only while the button is active. Clearing it otherwise means
		// taps do nothing during the countdown.
		if (active) {
			binding.getNewCodeBtn.setTextColor(activeColor)
			binding.getNewCodeBtn.setOnClickListener { presenter.requestSmsAgain() }
		} else {
			binding.getNewCodeBtn.setTextColor(inactiveColor)
			binding.getNewCodeBtn.setOnClickListener(null)
		}
	}

	override fun onCodeConfirmed() {
		val intent = Intent(this, DeleteAccountDoneActivity::class.java)
		// The result is set before finish so that the caller receives RESULT_OK.
		setResult(RESULT_OK)
		startActivity(intent)
		finish()
	}

	override fun lockCodeField(lock: Boolean) {
		binding.code.isEnabled = lock
	}


	fun initListeners() {
		// This has to run after the binding is inflated, since the presenter receives the code
		// field itself to watch what is typed into it.
		presenter.subscribeOnChanges(binding.code)

		// Tapping this opens an information sheet with contact text. It does not involve the
		// presenter.
		binding.smsNotGet.setOnClickListener {
			val dialog = InfoBottomSheetDialog()
			dialog.setTitle("Не поступает звонок?")
			dialog.setContent("Убедитесь, что Вы правильно указали номер телефона. Если номер указан верно, но звонок всё равно не поступает, пожалуйста, свяжитесь с нами: support@shop.example")
			dialog.show(supportFragmentManager, "InfoBottomSheetDialog")
		}

	}
}
