/*
 * Android screen for editing the user's personal profile data, driven by a Moxy presenter through
 * the EditingPersonalView callbacks. The presenter pushes a loaded ProfileV2 into
 * showPersonalInfo, which converts the birthday from the server's yyyy-MM-dd form to dd.MM.yyyy
 * for display. On save the screen reads the fields back, converts the date the other way and hands
 * a ProfileFormData plus the region and locality text to the presenter. Region and locality are
 * picked in child activities whose results return through onActivityResult to the presenter, and
 * server errors are routed either onto individual fields or into a dialog or snackbar.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.SRTMaterialTextView
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.main.ui.EMAIL_CONFIRM_CODE
import ru.talvorix.fixprice.application.checkout.main.ui.LOCALITY_CHOOSED
import ru.talvorix.fixprice.application.checkout.main.ui.REGION_CHOOSED
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ProfileFormData
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.EditingPersonalPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.EditingPersonalView
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2
import ru.talvorix.fixprice.application.registration.card.ui.OnGenderListener
import ru.talvorix.fixprice.application.registration.card.ui.SexFragment
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.hideDisableState

/**
 * Acts as the passive view: it renders what the presenter asks for and forwards clicks and picker
 * results, while OnGenderListener lets the gender dialog write its choice back here.
 */
class EditingPersonalActivity : RootActivity(),
    EditingPersonalView, OnGenderListener {

    /**
     * moxyPresenter calls presenterProvider.get() when it creates the presenter, so this lateinit
     * field must be injected before the presenter is first used, or the access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterProvider: Provider<EditingPersonalPresenter>

    private var zip: String? = null

    val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)

    private val surnameEditText: MaterialEditText by bindView(R.id.surname)
    private val nameEditText: MaterialEditText by bindView(R.id.name)
    private val middlenameEditText: MaterialEditText by bindView(R.id.patronymic)
    private val birthdateEditText: MaterialEditText by bindView(R.id.birth_date)
    private val genderEditText: MaterialEditText by bindView(R.id.sex)
    private val emailEditText: MaterialEditText by bindView(R.id.email)
    private val saveBtn: AppCompatButton by bindView(R.id.save_btn)
    private val infoBlock: LinearLayout by bindView(R.id.info_block)
    private val parentView: NestedScrollView by bindView(R.id.constraint_search_list)
    private val rootLayout: ConstraintLayout by bindView(R.id.root)
    private val tryAgainBtn: Button by bindView(R.id.try_again_btn)
    private val errorLayout: FrameLayout by bindView(R.id.error_layout)
    private val progressFrame: FrameLayout by bindView(R.id.progress_layout)
    private val saveProgressFrame: FrameLayout by bindView(R.id.save_progress_frame)
    private val closeButton: ImageView by bindView(R.id.close_btn)
    private val regionTextView: SRTMaterialTextView by bindView(R.id.region)
    private val regionView: View by bindView(R.id.region_view)
    private val locationTextView: SRTMaterialTextView by bindView(R.id.location)
    private val locationView: View by bindView(R.id.location_view)

    private val birthDateInfoBtn: ImageView by bindView<ImageView>(R.id.birth_date_info_btn)

    /**
     * Shared date state: it is the initial date shown by the spinner picker, is overwritten by
     * dateSetListener and setDateTime, and starts as the current moment.
     */
    private var dateAndTime = Calendar.getInstance()

    // Формат с сервера
    val formatterIn = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // Формат на фронт
    val formatterOut: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))

    /**
     * Copies the picked day into dateAndTime and then shows it as dd.MM.yyyy; monthOfYear is
     * zero-based like Calendar.MONTH, so day 7 with month index 4 is displayed as "07.05.yyyy".
     */
    private var dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        dateAndTime.set(Calendar.YEAR, year)
        dateAndTime.set(Calendar.MONTH, monthOfYear)
        dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        birthdateEditText.setText(sdf.format(dateAndTime.time))
    }

    /**
     * Listeners are wired before any data arrives, but the birthdate picker is not; it is attached
     * only later by init() when the loaded profile has no birthday.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_personal)
        FixPriceApplication.getInstance().logScreen("Изменение персональных данных")

        initListeners()
        birthdateEditText.hideDisableState()

    }

    /**
     * Opens the spinner picker on a tap, starting at dateAndTime and passing a calendar set 18
     * years before now as the maximum date.
     */
    fun init(){
        birthdateEditText.setOnClickListener {
            val maxDateDays = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }

            DateUtils.showSpinnerDatePickerDialog(this,
                dateAndTime,
                maxDateDays,
                dateSetListener)
        }
    }

    /**
     * Hides the keyboard before leaving so it does not stay open over the previous screen; false
     * is returned because onBackPressed already handles the navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return false
    }

    private fun disableEditText(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = true
        editText.inputType = InputType.TYPE_NULL
        editText.isCursorVisible = false
        editText.keyListener = null
        editText.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Sets every click handler once; handlers read the current field text at click time, so they
     * always see the latest edits.
     */
    fun initListeners() {

        tryAgainBtn.setOnClickListener { presenter.loadPersonalInfo() }

        // The dialog gets the current gender text so it can start from it, and replies through
        // onGenderSelected.
        genderEditText.setOnClickListener {
            val genderDialog = SexFragment()
            genderDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            genderDialog.gender = genderEditText.text.toString()
            genderDialog.genderListener = this
            genderDialog.show(supportFragmentManager, "genderDialog")
        }

        regionView.setOnClickListener { presenter.onRegionClicked() }
        locationView.setOnClickListener { presenter.onLocalityClicked() }

        closeButton.setOnClickListener { finish() }


        // Any gender text other than exactly "Женский" after trimming, including an empty field,
        // is sent as "male".
        saveBtn.setOnClickListener {
            val gender =
                if (genderEditText.text.toString().trim().equals("Женский")) "female" else "male"
            var dateServer = ""
            // Displayed "07.05.1990" becomes "1990-05-07"; if the text does not parse, for example
            // when it is empty, the exception is swallowed and birthdate is sent as "".
            try {
                val date = formatterOut.parse(birthdateEditText.text
                    .toString()
                    .trim())
                dateServer = formatterIn.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val profile = ProfileFormData().apply {
                this.name = nameEditText.text.toString().trim()
                this.middlename = middlenameEditText.text.toString().trim()
                this.surname = surnameEditText.text.toString().trim()
                this.birthdate = dateServer
                this.gender = gender
                this.email = emailEditText.text.toString().trim()
            }

            // Region and locality go to the presenter as their displayed text, not as the
            // AddressFiasResponse objects chosen in the picker screens.
            presenter.saveChanges(profile, regionTextView.text.toString(), locationTextView.text.toString())
        }

        // Shows a bottom sheet explaining the birthdate field; whatever link inside it is tapped,
        // the url argument is ignored and the feedback screen is opened.
        birthDateInfoBtn.setOnClickListener {
            val content = getString(R.string.info_title_birth_day)
            val titile = getString(R.string.birthdate)
            val bt = InfoBottomSheetDialog()
            bt.setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener {
                override fun onUrlClick(url: String) {
                    bt.dismiss()
                    val intent = Intent(
                        this@EditingPersonalActivity,
                        FeedbackActivityV2::class.java
                    )
                    bt.startActivity(intent)
                }

            })
            bt.title = (titile)
            bt.content = (content)
            bt.show(supportFragmentManager, "InfoBottomSheetDialog")
        }
    }

    /**
     * The locality is cleared with the new region so a city from the previous region is not left
     * beside it.
     */
    override fun showRegion(regionText: String) {
        regionTextView.setText(regionText)
        locationTextView.setText(null)
    }

    /**
     * Only RESULT_OK with non-null data is forwarded; a cancelled picker changes nothing.
     * getParcelableExtra can still yield null if the key is absent, and that null goes to the
     * presenter. Other request codes, including EMAIL_CONFIRM_CODE, fall through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REGION_CHOOSED ->
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) return
                    val selectedRegion =
                        data.getParcelableExtra<AddressFiasResponse>("region")
                    presenter.onRegionSelected(selectedRegion)
                }
            LOCALITY_CHOOSED ->
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) return
                    val selectedLocation =
                        data.getParcelableExtra<AddressFiasResponse>("locality")
                    presenter.onLocalitySelected(selectedLocation)
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Any gender value other than "male", including empty, is displayed as the female string
     * resource.
     */
    override fun showPersonalInfo(personalInfo: ProfileV2) {

        val gender = if (personalInfo.gender == "male") {
            R.string.male
        } else {
            R.string.female
        }


        var birthday = ""
        // A birthday that does not parse leaves the field empty instead of failing the whole
        // render.
        try {
            val date = formatterIn.parse(personalInfo.birthday)
            birthday = formatterOut.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        surnameEditText.setText(personalInfo.lastName)
        nameEditText.setText(personalInfo.firstName)
        middlenameEditText.setText(personalInfo.middleName)
        birthdateEditText.setText(birthday)
        genderEditText.setText(gender)
        regionTextView.setText(personalInfo.region)
        locationTextView.setText(personalInfo.city)
        emailEditText.setText(personalInfo.email)

        // Re-enabling here also wipes any error messages left on the text fields from an earlier
        // attempt.
        enableDisableView(true)
        // ненадо трогать!=)
        if (personalInfo.birthday.isEmpty()) {
            birthdateEditText.setEnabled(true)
            setDateTime(personalInfo.birthday)
            init()
        } else {
            birthdateEditText.setEnabled(false)
            birthdateEditText.setOnClickListener { }
        }
    }

    /**
     * Parses a yyyy-MM-dd string into dateAndTime so the picker opens on that date; unparsable
     * input leaves dateAndTime as it was.
     */
    private fun setDateTime(dateTime: String) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            val date = sdf.parse(dateTime)
            dateAndTime.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun showCity(city: String) = locationTextView.setText(city)

    override fun onGenderSelected(gender: String) = genderEditText.setText(gender)

    override fun unlockForm() = enableDisableView(true)

    /**
     * The keyboard is hidden first so it does not stay over a form that no longer accepts input.
     */
    override fun lockForm() {
        hideSoftInput()
        enableDisableView(false)
    }

    /**
     * Covers only the five text inputs: the gender, region and location views are neither disabled
     * nor cleared of errors here.
     */
    fun enableDisableView(enabled: Boolean) {
        nameEditText.error = null
        nameEditText.isEnabled = enabled
        surnameEditText.error = null
        surnameEditText.isEnabled = enabled
        middlenameEditText.error = null
        middlenameEditText.isEnabled = enabled
        birthdateEditText.error = null
        birthdateEditText.isEnabled = enabled
        emailEditText.error = null
        emailEditText.isEnabled = enabled

    }

    /**
     * Known errors with per-field messages are shown on the matching inputs, and if at least one
     * field matched the method returns without a dialog. Otherwise a dialog shows report.message
     * together with an optional detail line. Unknown errors become a long snackbar, or nothing
     * when report.message is null.
     */
    override fun showError(report: ErrorMessageV3) {

        var isRedirectErrorHandle = false
        var message: String?
        if (report.knownError) {

            if (report.hasAdditionMessages()) {
                // The elvis return covers the case where hasAdditionMessages() is true but the map
                // itself is null; then no dialog or snackbar is shown.
                val error = report.additionalMessages ?: return
                if (error.containsKey("lastName")) {
                    isRedirectErrorHandle = true
                    // combineErrors merges the list of messages for one key into a single string
                    // for the field's error display.
                    val errors = combineErrors(error["lastName"]!!)
                    surnameEditText.error = errors
                }

                if (error.containsKey("firstName")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["firstName"]!!)
                    nameEditText.error = errors
                }

                if (error.containsKey("middleName")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["middleName"]!!)
                    middlenameEditText.error = errors
                }

                if (error.containsKey("birthday")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["birthday"]!!)
                    birthdateEditText.error = errors
                }

                if (error.containsKey("gender")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["gender"]!!)
                    genderEditText.error = errors
                }

                if (error.containsKey("email")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["email"]!!)
                    emailEditText.error = errors
                }

                if (error.containsKey("addrRegion")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["addrRegion"]!!)
                    regionTextView.error = errors
                }

                if (error.containsKey("addrCity")) {
                    isRedirectErrorHandle = true
                    val errors = combineErrors(error["addrCity"]!!)
                    locationTextView.error = errors
                }

                // Reached only when none of the eight field keys were present.
                if (isRedirectErrorHandle) return

                // With both fiasId and mobileId present, the fiasId text is computed and then
                // replaced.
                message = if (error.containsKey("fiasId")) {
                    combineErrors(error["fiasId"] ?: emptyList())
                } else {
                    null
                }

                // mobileId message takes precedence over fiasId
                if (error.containsKey("mobileId")) {
                    message = combineErrors(error["mobileId"] ?: emptyList())
                }

            } else {
                message = null
            }

            // report.message is the title-level text and message the optional detail; the only
            // action on the dialog closes it.
            val baseDialog =
                BaseDialog.newInstance(report.message, message)
            baseDialog.setListener({ baseDialog.dismiss() })
            baseDialog.show(supportFragmentManager, BaseDialog.TAG)

        } else {
            val snackMessage = report.message ?: return
            Snackbar.make(rootLayout, snackMessage, Snackbar.LENGTH_LONG).show()
        }

    }

    /**
     * Overlay for loading the profile; the separate saveProgressFrame is used while saving.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun showSavingProgress(show: Boolean) {
        if (show) {
            saveProgressFrame.visibility = View.VISIBLE
        } else {
            saveProgressFrame.visibility = View.GONE
        }
    }

    /**
     * Closes the screen once the presenter reports a successful save.
     */
    override fun showSuccess() {
        finish();
    }

    override fun closePersonalSettings() {
        finish()
    }

    /**
     * The email confirmation screen gets the profile to submit and an entry-point marker; its
     * result arrives under EMAIL_CONFIRM_CODE, which onActivityResult passes to super.
     */
    override fun openConfirmEmailActivity(profile: ProfileFormDataV2) {
        val intent = Intent(this, ConfirmEmail150_200Activity::class.java).apply {
            putExtra("profile", profile)
            putExtra("email_editing", false)
            putExtra("entry_point", LastDeepLinkOperation(LastDeepLinkOperation.Type.EDITING_PERSONAL))
        }
        startActivityForResult(intent, EMAIL_CONFIRM_CODE)
    }

    /**
     * The current selection, possibly null, is passed so the chooser can show it; the choice
     * returns under REGION_CHOOSED with the "region" extra.
     */
    override fun openRegionActivity(selectedRegion: AddressFiasResponse?) {
        val intent = Intent(this, EditingRegionChooserActivity::class.java).apply {
            putExtra("region_entity", selectedRegion)
        }
        startActivityForResult(intent, REGION_CHOOSED)
    }

    /**
     * Both region and current locality are passed so the chooser can search within the region; the
     * choice returns under LOCALITY_CHOOSED with the "locality" extra.
     */
    override fun openLocalityActivity(selectedRegion: AddressFiasResponse?, selectedLocation: AddressFiasResponse?) {
        val intent = Intent(this, EditingLocalityChooserActivity::class.java).apply {
            putExtra("region_entity", selectedRegion)
            putExtra("locality_entity", selectedLocation)
        }
        startActivityForResult(intent, LOCALITY_CHOOSED)
    }

    /**
     * Sets an empty string, while showRegion clears the same view with null.
     */
    override fun clearCity() {
        locationTextView.setText("")
    }

    /**
     * The presenter's validation callbacks pass null to clear a field's error and a non-null text
     * to show one.
     */
    override fun onEmailValidation(message: String?) {
        emailEditText.error = message
    }



    override fun onSurnameValidation(message: String?) {
        surnameEditText.error = message
    }



    override fun onGenderValidation(message: String?) {
        genderEditText.error = message
    }

    override fun onMiddlenameValidation(message: String?) {
        middlenameEditText.error = message
    }

    override fun onFirstnameValidation(message: String?) {
        nameEditText.error = message
    }

    override fun onBirthdayValidation(message: String?) {
        birthdateEditText.error = message
    }

    /**
     * Region and location are SRTMaterialTextView fields, so their errors are set here and in
     * showError but are not reset by enableDisableView.
     */
    override fun onRegionValidation(regionMessage: String?) {
        regionTextView.error = regionMessage
    }

    override fun onLocationValidation(locationMessage: String?) {
        locationTextView.error = locationMessage
    }

}
