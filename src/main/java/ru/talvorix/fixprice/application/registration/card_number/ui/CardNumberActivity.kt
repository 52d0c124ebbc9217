/*
 * Lets the user type a card number into a masked field and sends it to the presenter for checking
 * once the unmasked input holds exactly 13 characters. The presenter answers through the view
 * callbacks: progress, locking and unlocking the form, errors and success. On success the activity
 * returns the field text as the "card_number" extra with RESULT_OK. Back and up navigation return
 * RESULT_CANCELED. The activity is its own TextWatcher, so locking the form detaches it and
 * unlocking attaches it again.
 */
package ru.talvorix.fixprice.application.registration.card_number.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.talvorix.dialogmodule.BaseDialog
import com.example.edittextmask.MaskedEditText
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2
import ru.talvorix.fixprice.application.registration.card_number.mvp.CardNumberPresenter
import ru.talvorix.fixprice.application.registration.card_number.mvp.CardNumberView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.combineErrors

class CardNumberActivity : RootActivity(), CardNumberView, TextWatcher {

    /**
     * Must be injected before the presenter is first read, because the Moxy delegate calls get()
     * to build it.
     */
    @Inject
    lateinit var presenterProvider: Provider<CardNumberPresenter>

    /**
     * Moxy runs this lambda only when it has no presenter kept for this view, so an existing
     * presenter is reused instead of a new one from the provider.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val cardNumber by bindView<MaskedEditText>(R.id.card_number)
    private val problemButton: TextView by bindView(R.id.problem_button)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_card_number_activity)
        FixPriceApplication.getInstance().logScreen("Регистрация карты")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.activate_card)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initListeners()
    }

    override fun openKeyBoard() {
        cardNumber.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(cardNumber, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun initListeners() {
        cardNumber.addTextChangedListener(this)
        problemButton.setOnClickListener { showProblemInfo() }
    }

    /**
     * Every link in the sheet opens FeedbackActivityV2, whatever URL was clicked, and the dialog
     * fragment starts it.
     */
    fun showProblemInfo() {
        val info = resources.getString(R.string.card_registration_problem)
        val bottomSheetDialog = InfoBottomSheetDialog()
        bottomSheetDialog.title = "Не получается зарегистрировать карту?"
        bottomSheetDialog.setContent(info)
        bottomSheetDialog.setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener{
            override fun onUrlClick(url: String) {
                val intent = Intent(this@CardNumberActivity, FeedbackActivityV2::class.java)
                bottomSheetDialog.startActivity(intent)
            }
        })
        bottomSheetDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun showProgress(show: Boolean) {
        progressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Field errors for "number" or "pinCode" go inline on the card field and return early, with no
     * dialog and no problem button. "mobileId" messages become the dialog's extra text. Any other
     * known error shows only the main message. An unknown error with a null message shows nothing.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {

            /**
             * Собираем ошибки из формы. Если такие есть, то описание под диалог попадает, в противном случае - нет
             */
            val addition = if (report.hasAdditionMessages()) {
                // If the map is null even though hasAdditionMessages() said otherwise, the method
                // returns and shows nothing.
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("number")) {
                    cardNumber.error = combineErrors(additionalMessages["number"]!!)
                    return
                } else if (additionalMessages.containsKey("pinCode")) {
                    // The screen binds no separate PIN field, so PIN errors are also shown on the
                    // card number field.
                    cardNumber.error = combineErrors(additionalMessages["pinCode"]!!)
                    return
                } else if (additionalMessages.containsKey("mobileId")) {
                    combineErrors(additionalMessages["mobileId"] ?: listOf())
                } else null
            } else {
                null
            }

            val baseDialog = BaseDialog.newInstance(report.message, addition)
            baseDialog.setListener({ baseDialog.dismiss() })
            baseDialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(titleToolbar, message, Snackbar.LENGTH_LONG).show()
        }
        // Reached only after a dialog or snackbar was shown, so inline field errors never reveal
        // the help link.
        problemButton.visibility = View.VISIBLE
    }

    override fun onCardNumberAvailable() {
        val intent = Intent()
        // Sends the field's text, not the rawText that was checked.
        intent.putExtra("card_number", cardNumber.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun lockForm() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(cardNumber.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Removing the watcher stops edits made while locked from starting another check.
        cardNumber.removeTextChangedListener(this)
        cardNumber.isEnabled = false
    }

    override fun unlockForm() {
        cardNumber.addTextChangedListener(this)
        cardNumber.isEnabled = true
    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * The check runs on each change that leaves exactly 13 raw characters. Typing the 13th digit
     * sends it once, and going back to 12 sends nothing.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (cardNumber.rawText.length == 13) {
            presenter.checkCardNumber(cardNumber.rawText.toString().trim())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // The activity is already finished by onBackPressed, so false is returned and no further
        // up-navigation is done.
        return false
    }

    override fun onBackPressed() {
        hideSoftInput()
        // RESULT_CANCELED tells the caller that no card number came back, unlike the RESULT_OK
        // path in onCardNumberAvailable.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
