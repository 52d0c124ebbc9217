/*
 * Drives the screen that finishes a user's registration by collecting region, locality and birth
 * date, passing each choice to a Moxy presenter and drawing whatever the presenter sends back. The
 * region and locality fields cannot be typed into; a tap opens a chooser activity for result,
 * onActivityResult hands the picked AddressFiasResponse to the presenter, and the presenter
 * answers through showRegion or showCity. The birth date comes from a spinner dialog and is sent
 * as a yyyy-MM-dd string. The apply button calls finishRegistration, after which the presenter
 * drives showProgress, showError or showEmailNotConfirmedInfo.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import com.tsongkha.spinnerdatepicker.DatePickerDialog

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
import ru.talvorix.fixprice.application.checkout.main.ui.LOCALITY_CHOOSED
import ru.talvorix.fixprice.application.checkout.main.ui.REGION_CHOOSED
import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationPresenter
import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationView
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.combineErrors

class ContinueRegistrationActivity : RootActivity(),
    ContinueRegistrationView {

    /**
     * Read only when the presenter delegate first needs an instance, so it has to be injected
     * before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContinueRegistrationPresenter>

    /**
     * Moxy creates the presenter through the provider once and keeps it across configuration
     * changes.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val rootLayout: ConstraintLayout by bindView(R.id.rootLayout)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val region: MaterialEditText by bindView(R.id.region)
    private val location: MaterialEditText by bindView(R.id.location)
    private val birthDateEditText: MaterialEditText by bindView(R.id.birth_date)
    private val apply_button: Button by bindView(R.id.applyButton)
    private val registrationFinished: LinearLayout by bindView(R.id.registration_finished)
    private val progressBlock: FrameLayout by bindView(R.id.progress_block)
    private val okBtn: Button by bindView(R.id.ok_btn)
    private val addressLayout: ConstraintLayout by bindView(R.id.address_layout)
    private val emailNotGetBtn: Button by bindView(R.id.email_not_get)
    private val emailConfirmText: TextView by bindView(R.id.email_confirm)
    /**
     * Holds the last picked birth date: it is the picker's starting date and dateSetListener
     * updates it in place; until a pick it holds the current time.
     */
    private var dateAndTime = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.continue_registration_activity)
        FixPriceApplication.getInstance().logScreen("Регистрация - дополнить данные")

        setSupportActionBar(titleToolbar)
        title = "Завершение регистрации"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initViews()
        initListeners()
    }

    /**
     * Makes the region and locality fields read-only, so their values can only come from the
     * chooser activities.
     */
    fun initViews() {
        disableEditText(region)
        disableEditText(location)
    }

    /**
     * The field cannot take focus from keyboard navigation but still takes it on touch, so the
     * first tap fires the focus listener; TYPE_NULL and the null keyListener keep the soft
     * keyboard from editing it.
     */
    private fun disableEditText(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = true
        editText.inputType = InputType.TYPE_NULL
        editText.isCursorVisible = false
        editText.keyListener = null
        editText.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun initListeners() {
        // The first tap focuses the field and arrives here with focusState true; later taps on an
        // already focused field come through the click listener. Both paths let the presenter
        // decide, and openRegionActivity acts only when touch mode and focus are both true.
        region.setOnFocusChangeListener { view, focusState ->
            presenter.onRegionClicked(view.isInTouchMode, focusState)
        }
        region.setOnClickListener { view ->
            presenter.onRegionClicked(view.isInTouchMode, view.isFocused)
        }
        location.setOnFocusChangeListener { view, focusState ->
            presenter.onLocalityClicked(view.isInTouchMode, focusState)
        }
        location.setOnClickListener { view ->
            presenter.onLocalityClicked(view.isInTouchMode, view.isFocused)
        }
        apply_button.setOnClickListener {
            presenter.finishRegistration()
        }

        okBtn.setOnClickListener {
            finish()
        }

        // Shows a bottom sheet whose content is an HTML ordered list of three hints about a
        // missing confirmation email.
        emailNotGetBtn.setOnClickListener {
            val dialog = InfoBottomSheetDialog()
            dialog.setTitle("Не пришло письмо?")
            dialog.setContent(
                "<ol  type=\"1\">" +
                    "<li> Проверьте правильность указанного при регистрации адреса.</li>\n" +
                    "  <li> Поищите письмо в папке «Спам».</li>\n" +
                    "  <li> Обратитесь в службу поддержки.</li>" +
                    "</ol>"
            )

            dialog.show(supportFragmentManager, "InfoBottomSheetDialog")
        }

        birthDateEditText.setOnClickListener {
            // Latest allowed birth date is today minus 18 years, same day and month, so the picker
            // admits only users at least 18 years old.
            val maxDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }
            DateUtils.showSpinnerDatePickerDialog(this, dateAndTime, maxDate, dateSetListener)
        }
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged: day 5 with
     * monthOfYear 2 appears in the field as 05.03.<year> and reaches the presenter as
     * <year>-03-05.
     */
    var dateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            dateAndTime.set(Calendar.YEAR, year)
            dateAndTime.set(Calendar.MONTH, monthOfYear)
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Locale.ENGLISH keeps the output in ASCII digits whatever the device locale.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
            birthDateEditText.setText(dateFormat.format(dateAndTime.time))
            presenter.onBirthDateSelected(formatter.format(dateAndTime.time))
        }


    override fun openRegionActivity(
        inTouchMode: Boolean,
        hasFocus: Boolean,
        selectedRegion: AddressFiasResponse?
    ) {
        // Requiring both flags keeps focus loss and focus gained outside touch mode from opening
        // the chooser.
        if (inTouchMode && hasFocus) {
            val intent = Intent(this, EditingRegionChooserActivity::class.java)
            // Sends the current selection, which may be null, so the chooser receives it.
            intent.putExtra("region_entity", selectedRegion)
            startActivityForResult(intent, REGION_CHOOSED)
        }
    }

    /**
     * Hides the keyboard before leaving the screen through the toolbar's up arrow.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Clears the locality on every region change, since the old locality was picked under the
     * previous region.
     */
    override fun showRegion(regionText: String?) {
        region.setText(regionText)
        location.setText(null)
    }

    override fun showCity(city: String?) {
        location.setText(city)
    }

    /**
     * Sends both current selections, either of which may be null, under the keys region_entity and
     * locality_entity.
     */
    override fun openLocalityActivity(
        inTouchMode: Boolean,
        hasFocus: Boolean,
        selectedRegion: AddressFiasResponse?,
        selectedLocation: AddressFiasResponse?
    ) {
        if (inTouchMode && hasFocus) {
            val intent = Intent(this, EditingLocalityChooserActivity::class.java)
            intent.putExtra("region_entity", selectedRegion)
            intent.putExtra("locality_entity", selectedLocation)
            startActivityForResult(intent, LOCALITY_CHOOSED)
        }
    }

    /**
     * Replaces the address form with the finished panel; the confirm_email_info string is a format
     * pattern that receives the email, and String.format writes a null email as the text null.
     */
    override fun showEmailNotConfirmedInfo(email: String?) {
        hideSoftInput()
        addressLayout.visibility = View.GONE
        val text: String = resources.getString(R.string.confirm_email_info)

        emailConfirmText.text = String.format(text, email)
        registrationFinished.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data is dropped for every request code, including ones the else branch
        // would otherwise pass on.
        if (data == null) return

        when (requestCode) {
            REGION_CHOOSED -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK reply without the expected extra throws and ends the activity
                    // instead of sending null to the presenter.
                    val extras: AddressFiasResponse = data.getParcelableExtra("region")
                        ?: throw IllegalStateException("Required value was null.")
                    presenter.onRegionSelected(extras)
                }
            }
            LOCALITY_CHOOSED -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extras: AddressFiasResponse = data.getParcelableExtra("locality")
                        ?: throw IllegalStateException("Required value was null.")

                    presenter.onLocalitySelected(extras)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A known error with a birthday message is shown inline on the birth date field and ends
     * there. Otherwise any phone, mobileId and fiasId messages are checked in that order, each
     * overwriting the one before, so with all three present the fiasId text is the dialog body. An
     * unknown error appears as a long Snackbar.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var message: String? = null

            if (report.hasAdditionMessages()) {
                // If the flag is set but the map is null, the method returns and shows nothing.
                val messages: Map<String, List<String>> = report.additionalMessages ?: return
                if (messages.containsKey("birthday")) {
                    val messageText = combineErrors(messages["birthday"]!!)
                    birthDateEditText.error = messageText

                    return
                } else {
                    if (messages.containsKey("phone")) {
                        message = combineErrors(messages["phone"] ?: emptyList())
                    }
                    if (messages.containsKey("mobileId")) {
                        message = combineErrors(messages["mobileId"] ?: emptyList())
                    }
                    if (messages.containsKey("fiasId")) {
                        message = combineErrors(messages["fiasId"] ?: emptyList())
                    }
                }
            }

            // The dialog's title argument is report.message; its body stays null when none of the
            // three keys matched.
            val dialog = BaseDialog.newInstance(report.message, message)
            dialog.setListener({

                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            // An unknown error with no message shows nothing.
            val message = report.message ?: return
            Snackbar.make(titleToolbar, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Shows or hides the progress overlay, which takes no space while hidden because of GONE.
     */
    override fun showProgress(show: Boolean) {
        progressBlock.visibility = if (show) View.VISIBLE else View.GONE
    }
}
