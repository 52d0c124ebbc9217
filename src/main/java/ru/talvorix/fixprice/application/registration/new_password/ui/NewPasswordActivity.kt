/*
 * Screen where the user enters and repeats a new password, acting as the Moxy view for
 * NewPasswordPresenter. onCreate limits both fields to letters, digits, '_' and '-', hands both
 * fields to the presenter and wires the save and close buttons. The presenter then drives the
 * screen through the NewPasswordView methods: progress overlay, button and field enabling, inline
 * field errors, error dialogs or snackbars, and the hint. A successful change shows a snackbar,
 * and its dismissal returns RESULT_OK and closes the screen.
 */
package ru.talvorix.fixprice.application.registration.new_password.ui

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.registration.new_password.mvp.NewPasswordPresenter
import ru.talvorix.fixprice.application.registration.new_password.mvp.NewPasswordView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors

class NewPasswordActivity : RootActivity(), NewPasswordView {

    @Inject
    lateinit var presenterProvider: Provider<NewPasswordPresenter>

    /**
     * Moxy creates this from the injected provider on first access, so presenterProvider must be
     * set by then or the lateinit read throws.
     */
    private val presenter: NewPasswordPresenter by moxyPresenter { presenterProvider.get() }

    private val hint: TextView by bindView(R.id.textView2)
    private val newPassword: MaterialEditText by bindView(R.id.new_password)
    private val changePasswordButton: Button by bindView(R.id.change_password_btn)
    private val repeatNewPassword: MaterialEditText by bindView(R.id.repeat_new_password)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val closeButton: ImageView by bindView(R.id.close_btn)
    private val rootLayout: ConstraintLayout by bindView(R.id.rootLayout)

    /**
     * Rejects a whole edit if any inserted character is not a letter, digit, '_' or '-'. Returning
     * "" replaces the inserted text with nothing, while null keeps it as typed. Pasting "ab c"
     * inserts nothing because the space fails. isLetterOrDigit also accepts non-Latin letters.
     */
    private val filter = InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            if (!Character.isLetterOrDigit(source[index])
                && source[index].toString() != "_"
                && source[index].toString() != "-") {
                return@InputFilter ""
            }
        }
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.registration_new_pass_activity)

        FixPriceApplication.getInstance().logScreen("Новый пароль")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Assigning a new array replaces any filters the fields already had.
        newPassword.filters = arrayOf(filter)
        repeatNewPassword.filters = arrayOf(filter)

        presenter.subscribe(newPassword, repeatNewPassword)
        initListeners()
    }

    fun initListeners() {
        changePasswordButton.setDebounceClickListener {
            // Only the trimmed text of the first field is passed here; the repeat field is not.
            presenter.changePassword(newPassword.text.toString().trim())
        }

        closeButton.setOnClickListener {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            hideSoftInput()
            finish()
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
        // For known errors, a "password" entry is shown inline on the new-password field and ends
        // the method with no dialog. Otherwise any "mobileId" messages become the dialog details
        // under report.message.
        if (report.knownError) {
            var details: String? = null
            if (report.hasAdditionMessages()) {
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("password")) {
                    val passwordErrors = additionalMessages["password"]!!
                    newPassword.error = combineErrors(passwordErrors)
                    return
                }
                if (additionalMessages.containsKey("mobileId")) {
                    details = combineErrors(additionalMessages["mobileId"] ?: listOf())
                }
            }
            val dialog = BaseDialog.newInstance(report.message, details)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            // Unknown errors show report.message in a long snackbar, or nothing when it is null.
            val message = report.message ?: return
            Snackbar
                .make(
                    rootLayout,
                    message,
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    override fun onPasswordChanged() {
        val snackbar = Snackbar
            .make(
                rootLayout,
                "Пароль успешно изменен",
                Snackbar.LENGTH_LONG
            )

        // The screen closes with RESULT_OK only when the snackbar is dismissed, for any reason
        // such as timeout or swipe, not when it appears.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onShown(sb: Snackbar?) {
                super.onShown(sb)
            }
        })

        snackbar.show()
    }

    /**
     * Disables only the text fields; the save button is controlled separately through
     * setSaveButtonEnable.
     */
    override fun lockForm() {
        hideSoftInput()
        newPassword.isEnabled = false
        repeatNewPassword.isEnabled = false
    }

    override fun unlockForm() {
        newPassword.isEnabled = true
        repeatNewPassword.isEnabled = true
    }

    override fun setSaveButtonEnable(flag: Boolean) {
        changePasswordButton.isEnabled = flag
    }

    override fun showHint(flag: Boolean) {
        // GONE also frees the hint's layout space.
        hint.setVisibility(if (flag) View.VISIBLE else View.GONE)
    }

    /**
     * true sets the resource message on the field and false clears it with null;
     * setRepeatPasswordError works the same way with a fixed mismatch text.
     */
    override fun setPasswordError(flag: Boolean) {
        if (flag) {
            newPassword.error = getString(R.string.cns_password_is_not_valid_ver_two)
        } else {
            newPassword.error = null
        }
    }

    override fun setRepeatPasswordError(flag: Boolean) {
        if (flag) {
            repeatNewPassword.error = "Пароли не совпадают"
        } else {
            repeatNewPassword.error = null
        }
    }
}
