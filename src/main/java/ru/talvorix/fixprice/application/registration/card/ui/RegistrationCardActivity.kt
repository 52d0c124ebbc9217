/*
 * Collects registration data for a card holder (names, sex, email, password, birth date, optional
 * card number and two consent switches) and hands it to a Moxy presenter, which answers through
 * the RegistrationCardView callbacks below. onCreate binds every view first, then wires listeners;
 * the presenter subscribes to the name, email and password fields for live validation, and the
 * apply button sends all trimmed values at once. The card number comes back from
 * CardNumberActivity as an activity result, sex from a SexFragment dialog through
 * OnGenderListener, and birth date from a spinner picker that writes into the shared dateAndTime
 * calendar. The presenter then toggles the progress, form and error blocks, sets field errors,
 * shows server errors or closes the screen.
 */
package ru.talvorix.fixprice.application.registration.card.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.REQUEST_CARD_NUMBER
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardPresenter
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardView
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.markAsRequired
import java.util.Calendar

class RegistrationCardActivity : RootActivity(), RegistrationCardView, OnGenderListener {
    /**
     * All view fields are assigned only in bindViews, so touching any of them before bindViews
     * runs throws UninitializedPropertyAccessException.
     */
    private  lateinit var mFirstname: MaterialEditText
    private  lateinit var mSurname: MaterialEditText
    private  lateinit var mMiddlename: MaterialEditText
    private  lateinit var mSex: MaterialEditText
    private  lateinit var mEmail: MaterialEditText
    private  lateinit var mPassword: MaterialEditText
    private  lateinit var birthDate: MaterialEditText
    private  lateinit var mTitleToolbar: Toolbar
    private  lateinit var mEmailSwitch: SwitchCompat
    private  lateinit var mSmsSwitch: SwitchCompat
    private  lateinit var mPasswordInfo: TextView
    private  lateinit var mCardInfo: TextView
    private  lateinit var mCardLabel: TextView
    private  lateinit var mCardNumber: MaterialEditText
    private  lateinit var mApplyBtn: Button
    private  lateinit var mInfoText: TextView
    private  lateinit var mProgressFrame: FrameLayout
    private  lateinit var emailCheckBoxDescription: TextView
    private  lateinit var smsCheckBoxDescription: TextView
    private  lateinit var errorBlock: FrameLayout
    private  lateinit var btnTryAgain: Button
    private  lateinit var scroll: ScrollView
    private  lateinit var noInternetErrorBlock: FrameLayout
    private  lateinit var btnNoInternetTryAgain: Button
    private  lateinit var rootLayout: ConstraintLayout

    /**
     * moxyPresenter builds the presenter lazily through this provider, so injection must have
     * happened before the presenter is first read, which here is in initListeners.
     */
    @Inject
    lateinit var presenterProvider: Provider<RegistrationCardPresenter>
    private val presenter: RegistrationCardPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Handed to the picker on every open and overwritten by dateSetListener, so it holds the last
     * birth date the user picked.
     */
    private val dateAndTime = Calendar.getInstance()


    /**
     * Copies the picked year, month and day straight into dateAndTime and shows the formatted
     * date; submit later parses this text with mapDDMMYYYYtoYYYYMMDD, so the display format and
     * that parser must stay in step.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
        dateAndTime[Calendar.YEAR] = year;
        dateAndTime[Calendar.MONTH] = monthOfYear;
        dateAndTime[Calendar.DAY_OF_MONTH] = dayOfMonth;
        val dateFormat = DateUtils.formatDateTimeToDDMMYYYY(dateAndTime.time)
        birthDate.setText(dateFormat)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_card_activity)
        FixPriceApplication.getInstance().logScreen(
            "Регистрация - ввод данных"

        )
        // Must come before setSupportActionBar and initListeners, both of which read the lateinit
        // view fields.
        bindViews()
        setSupportActionBar(mTitleToolbar)
        title = "Регистрация"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // First access to presenter happens here, which creates it through presenterProvider.
        initListeners()
        initInfoText()
        // Six fields are marked required; middle name and card number are left optional.
        mFirstname.markAsRequired()
        mSurname.markAsRequired()
        mSex.markAsRequired()
        mEmail.markAsRequired()
        mPassword.markAsRequired()
        birthDate.markAsRequired()
        // Lets links inside the HTML-styled consent text respond to taps; the text itself is set
        // later in setAgreementText.
        emailCheckBoxDescription.movementMethod = LinkMovementMethod.getInstance()
        smsCheckBoxDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bindViews() {
        rootLayout = findViewById(R.id.root_layout)
        mTitleToolbar = findViewById(R.id.toolbar)

        mFirstname = findViewById(R.id.name)
        mSurname = findViewById(R.id.surname)
        mMiddlename = findViewById(R.id.middlename)
        mSex = findViewById(R.id.sex)
        mEmail = findViewById(R.id.email)
        mPassword = findViewById(R.id.password)
        mEmailSwitch = findViewById(R.id.email_swith)
        mSmsSwitch = findViewById(R.id.sms_swith)
        mPasswordInfo = findViewById(R.id.password_info)
        mCardInfo = findViewById(R.id.card_info)
        mCardLabel = findViewById(R.id.card_label)
        mCardNumber = findViewById(R.id.card_number)
        mApplyBtn = findViewById(R.id.apply_btn)
        mInfoText = findViewById(R.id.info)
        mProgressFrame = findViewById(R.id.progress_bar)
        emailCheckBoxDescription = findViewById(R.id.email_checkBox_description)
        smsCheckBoxDescription = findViewById(R.id.sms_checkBox_description)
        errorBlock = findViewById(R.id.error_block)
        btnTryAgain = findViewById(R.id.btn_try_again)
        scroll = findViewById(R.id.scroll)
        noInternetErrorBlock = findViewById(R.id.no_internet_error_block)
        btnNoInternetTryAgain = findViewById(R.id.btn_no_internet_try_again)
        birthDate = findViewById(R.id.birth_date)
    }


    fun initInfoText() {
        mInfoText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    fun initListeners() {
        presenter.subscribeEmail(mEmail)
        presenter.subscribePassword(mPassword)
        presenter.subscribeFIO(mFirstname, mSurname, mMiddlename)
        // Passes the current trimmed number as the "number" extra; the chosen number returns in
        // onActivityResult under the same request code.
        mCardNumber.setOnClickListener {
            val intent = Intent(this, CardNumberActivity::class.java)
            intent.putExtra("number", mCardNumber.text.toString().trim())
            startActivityForResult(intent, REQUEST_CARD_NUMBER)
        }
        // A new dialog is built on each tap and seeded with the current field text; the choice
        // comes back through onGenderSelected.
        mSex.setOnClickListener {
            val newGenderDialog = SexFragment()
            newGenderDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            newGenderDialog.gender = mSex.text.toString()
            newGenderDialog.genderListener = this
            newGenderDialog.show(supportFragmentManager, "genderDialog")
        }

        // Every text value is trimmed before sending; if the birth date text cannot be mapped, the
        // null result is replaced by an empty string so the presenter always gets a non-null
        // value.
        mApplyBtn.setOnClickListener {
            val name = mFirstname.text.toString().trim()
            val middleName = mMiddlename.text.toString().trim()
            val surname = mSurname.text.toString().trim()
            val email = mEmail.text.toString().trim()
            val password = mPassword.text.toString().trim()
            val emailSpam = mEmailSwitch.isChecked
            val smsSpam = mSmsSwitch.isChecked
            val sex = mSex.text.toString().trim()
            val cardNumber = mCardNumber.text.toString().trim()
            val birthDay = DateUtils.mapDDMMYYYYtoYYYYMMDD(birthDate.text.toString().trim())
            presenter.onApplyButton(
                name,
                middleName,
                surname,
                email,
                password,
                emailSpam,
                smsSpam,
                sex,
                cardNumber,
                birthDay ?: "",
                intent.getBooleanExtra("from_profile_screen",false)


            )
        }
        // Both retry buttons share one action: they ask the presenter to reload via loadMenu.
        btnTryAgain.setOnClickListener {
            presenter.loadMenu()
        }
        btnNoInternetTryAgain.setOnClickListener {
            presenter.loadMenu()
        }
        birthDate.setOnClickListener {
            // the picker starts 18 years back from today
            val valueForInitialization = Calendar.getInstance()
            valueForInitialization.add(Calendar.YEAR, -18);
            // For example, opening the picker on a day in year Y gives an initial value of year Y
            // minus 18 with the same month and day, passed alongside dateAndTime.
            DateUtils.showSpinnerDatePickerDialog(this, dateAndTime, valueForInitialization, dateSetListener);
        }
    }

    /**
     * Fills three string resources with the supplied URLs and converts each result from HTML to
     * styled text for the agreement label and the two consent descriptions.
     */
    override fun setAgreementText(
        termsOfUseUrl: String,
        publicContractUrl: String,
        personalDataUrl: String,
        smsTernsUrl:String ,
        mailTermsUrl : String

    ) {
        // This local shadows the parameter of the same name and holds the formatted agreement
        // string, not a URL.
        val termsOfUseUrl =
            getString(R.string.user_info, termsOfUseUrl, publicContractUrl, personalDataUrl);
        val mailCheckBox = getString(R.string.email_checkBox_description, mailTermsUrl)
        val smsCheckBox = getString(R.string.sms_checkBox_description, smsTernsUrl)

        val mailCheckBoxStyledLabel: CharSequence = getStyledTextFromHtml(mailCheckBox);
        val smsCheckBoxStyledLabel: CharSequence = getStyledTextFromHtml(smsCheckBox);


        val agreementLabel: CharSequence = getStyledTextFromHtml(termsOfUseUrl);
        mInfoText.text = agreementLabel
        emailCheckBoxDescription.text = mailCheckBoxStyledLabel
        smsCheckBoxDescription.text = smsCheckBoxStyledLabel
    }

    /**
     * Showing hides the form and both error blocks; hiding brings the form back but leaves the
     * error blocks as they are.
     */
    override fun showProgressFrame(show: Boolean) {
        if (show) {
            mProgressFrame.visibility = View.VISIBLE
            scroll.visibility = View.GONE
            errorBlock.visibility = View.GONE
            noInternetErrorBlock.visibility = View.GONE
        } else {
            mProgressFrame.visibility = View.GONE
            scroll.visibility = View.VISIBLE

        }
    }

    /**
     * The no-internet block is always hidden here, and the form and generic error block swap
     * visibility.
     */
    override fun loadMenuError(show: Boolean) {
        noInternetErrorBlock.visibility = View.GONE
        scroll.visibility = if (show) View.GONE else View.VISIBLE
        errorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Progress is hidden only when the error is shown, and the generic error block is hidden in
     * both cases.
     */
    override fun showNoInternetError(show: Boolean) {
        if (show) {
            mProgressFrame.visibility = View.GONE
        }
        noInternetErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
        scroll.visibility = if (show) View.GONE else View.VISIBLE
        errorBlock.visibility = View.GONE
    }

    /**
     * Only the card number request is handled here; every other request goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CARD_NUMBER) {
            if (resultCode == RESULT_OK) {
                val cardNumber = data?.getStringExtra("card_number")
                // A null or empty number from the result is ignored, so the field keeps its
                // earlier value.
                if (!TextUtils.isEmpty(cardNumber))
                    mCardNumber.setText(cardNumber)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Toggles only the overlay, unlike showProgressFrame, which also swaps the form and error
     * blocks.
     */
    override fun showProgress(show: Boolean) {
        mProgressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Known errors with per-field messages are placed on the matching input and no dialog appears;
     * otherwise a dialog shows the message plus any mobileId text. Unknown errors go to a
     * Snackbar, and a null message shows nothing.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var isShown = false
            val errorGlobal =
                if (report.hasAdditionMessages()) {
                    // Even when hasAdditionMessages reports true, a null map ends the method with
                    // nothing shown.
                    val additionalMessages = report.additionalMessages ?: return
                    if (additionalMessages.containsKey("firstName")) {
                        val errorFirstName =
                            additionalMessages["firstName"]!!.combineErrors();
                        isShown = true
                        mFirstname.error = errorFirstName
                    }
                    if (additionalMessages.containsKey("middleName")) {
                        val errorMiddleName =
                            additionalMessages["middleName"]!!.combineErrors();
                        isShown = true
                        mMiddlename.error = errorMiddleName
                    }
                    if (additionalMessages.containsKey("lastName")) {
                        val errorLastName =
                            additionalMessages["lastName"]!!.combineErrors();
                        isShown = true
                        mSurname.error = errorLastName
                    }
                    if (additionalMessages.containsKey("email")) {
                        val errorEmail =
                            additionalMessages["email"]!!.combineErrors();
                        isShown = true
                        mEmail.error = errorEmail
                    }
                    if (additionalMessages.containsKey("password")) {
                        val errorPassword =
                            additionalMessages["password"]!!.combineErrors();
                        isShown = true
                        mPassword.error = errorPassword
                    }
                    if (additionalMessages.containsKey("card")) {
                        val errorCard =
                            additionalMessages["card"]!!.combineErrors();
                        isShown = true
                        mCardNumber.error = errorCard
                    }
                    // For example, a response carrying both "email" and "mobileId" sets the email
                    // error and returns here, so the mobileId text never reaches a dialog.
                    if(isShown)
                        return
                    if (additionalMessages.containsKey("mobileId")) {
                        val list =
                            additionalMessages["mobileId"]
                                ?: emptyList()
                        list.combineErrors()
                    } else {
                        null
                    }
                } else {
                    null
                }
            // errorGlobal is null when no additional messages exist or none is under "mobileId";
            // it becomes the dialog's second text.
            val dialog = BaseDialog.newInstance(report.message, errorGlobal)
            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(rootLayout,
                message,
                Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Each field validation callback clears the error on null; a non-null message sets it and
     * moves focus to that field.
     */
    override fun onFirstnameValidation(message: String?) {
        mFirstname.error = message
        if (message != null) mFirstname.requestFocus()
    }

    /**
     * Clears the birth date error; the error text for a failure comes from a string resource in
     * onErrorBirthDateValidation.
     */
    override fun onBirthDateValidation() {
        birthDate.error = null
    }
    override fun onErrorBirthDateValidation() {
        val errorMessage = getString(R.string.birth_day_error_message)
        birthDate.error = errorMessage
        birthDate.requestFocus()
    }

    override fun onSurnameValidation(message: String?) {
        mSurname.error = message
        if (message != null) mSurname.requestFocus()
    }

    override fun onMiddlenameValidation(message: String?) {
        mMiddlename.error = message
        if (message != null) mMiddlename.requestFocus()
    }

    override fun onEmailValidation(message: String?) {
        mEmail.error = message
        if (message != null) mEmail.requestFocus()
    }

    override fun onPasswordValidation(message: String?) {
        mPassword.error = message
        if (message != null) mPassword.requestFocus()
    }

    override fun onSexValidation(message: String?) {
        mSex.error = message
        if (message != null) mSex.requestFocus()
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * Locking only hides the soft keyboard, and unlocking does nothing.
     */
    override fun lockForm() {
        hideSoftInput()
    }

    override fun unlockForm() {
    }

    override fun onGenderSelected(gender: String) {
        mSex.setText(gender)
    }

    /**
     * Up navigation hides the keyboard, reports RESULT_OK to the caller, stores false under
     * "fromMainScreen" and closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard(this);
        setResult(RESULT_OK);
        SharedPrefsUtils.setBooleanPreference(this, "fromMainScreen", false);
        finish();

        return true;

    }

}
