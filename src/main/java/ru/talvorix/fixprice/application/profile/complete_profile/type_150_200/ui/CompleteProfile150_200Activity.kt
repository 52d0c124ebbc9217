/*
 * Runs the profile completion screen, where the user sets a birthday, region and locality and then
 * submits them. The Moxy presenter controls the screen through the CompleteProfile150_200View
 * callbacks: it fills in defaults, shows validation errors, locks or unlocks the form, and drives
 * the countdown on the apply button. Region and locality are picked in separate chooser
 * activities. Their results come back through onActivityResult and are passed to the presenter. A
 * successful save opens the email confirmation screen, and the result from that screen either
 * closes this one or makes the presenter reload the personal data.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.tsongkha.spinnerdatepicker.DatePickerDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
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
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200Presenter
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200View
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2
import ru.talvorix.fixprice.databinding.CompleteProfile150200Binding
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.markAsRequired

/** Экран дополнения данных профиля */
class CompleteProfile150_200Activity : RootActivity(), CompleteProfile150_200View {

    /**
     * The moxyPresenter delegate gets its instance from this provider, so the field must be set
     * before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<CompleteProfile150_200Presenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: CompleteProfile150200Binding

    /**
     * Holds the birthday that is currently selected. initializingDefaultValues seeds it from the
     * profile, the date picker uses it as its starting date, and dateSetListener overwrites its
     * year, month and day.
     */
    private var dateAndTime = Calendar.getInstance()

    /**
     * This is the base label for the apply button. updateCountDown appends the countdown in
     * parentheses, so a value of "42" gives "label (42)", and onCountdownComplete restores the
     * bare label.
     */
    private val countdownText: CharSequence by lazyUnsychronized {
        getString(R.string.email_profile_button_text)
    }
    /**
     * The inactive and active colours are read only on first use, when onButtonLock runs, so the
     * activity already exists as a Context by then.
     */
    private val inactiveColor: Int by lazyUnsychronized {
        ContextCompat.getColor(
            this,
            R.color.hint_gray
        )
    }
    private val activeColor: Int by lazyUnsychronized {
        ContextCompat.getColor(
            this,
            R.color.white
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the init calls below, because each of them reads views
        // from it.
        binding = CompleteProfile150200Binding.inflate(layoutInflater)
        setContentView(binding.root)
        FixPriceApplication.getInstance()
            .logScreen("Регистрация - дополнить данные")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initToolBar()
        initListeners()
        initFields()
    }

    /**
     * Region and locality are filled only when fiasId is not blank. The birthday is filled only if
     * it parses as yyyy-MM-dd. For example, "1990-05-17" sets dateAndTime and shows "17.05.1990",
     * while a null or malformed value leaves the field as it was.
     */
    override fun initializingDefaultValues(profile: ProfileV2) = with(binding) {
        val fiasId = profile.fiasId
        if (!fiasId.isNullOrBlank()) {
            region.setText(profile.region)
            locality.setText(profile.city)
        }
        val date = formatYYYYMMDDToDateTime(dateTime = profile.birthday)
        when (date) {
            null -> Unit
            else -> {
                dateAndTime.time = date
                birthDate.setText(mapYYYYMMDDoDDMMYYYY(fromServer = profile.birthday))
            }
        }
        // Enabling the form also clears any earlier validation errors on the three fields.
        enableDisableView(true)
    }

    /**
     * A true flag disables the locality field and stops it from taking clicks.
     */
    override fun lockLocality(flag: Boolean) = with(binding) {
        locality.isEnabled = !flag
        locality.isClickable = !flag
    }

    /**
     * A null notification removes the error from the field.
     */
    override fun onLocalityValidation(notification: String?) {
        binding.locality.error = notification
    }

    override fun onRegionValidation(notification: String?) {
        binding.region.error = notification
    }

    override fun showSavingProgress(show: Boolean) {
        binding.saveProgressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun unlockForm() {
        enableDisableView(true)
    }

    override fun lockForm() {
        hideSoftInput()
        enableDisableView(false)
    }

    /**
     * The soft keyboard is hidden before leaving so it does not stay open over the previous
     * screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }

    override fun showRegion(region: String) {
        binding.region.setText(region)
    }

    override fun showLocality(locality: String?) {
        binding.locality.setText(locality)
    }

    /**
     * The current region is passed as the "region" extra. The chosen value comes back in
     * onActivityResult under REGION_CHOOSED.
     */
    override fun openRegionActivity(region: String?) {
        hideSoftInput()
        val intent = Intent(this, EditingRegionChooserActivityV2::class.java)
        intent.putExtra("region", region)
        startActivityForResult(intent, REGION_CHOOSED)
    }

    /**
     * The locality chooser gets the region id as "region_id" along with the current locality. Its
     * result comes back under LOCALITY_CHOOSED.
     */
    override fun openLocalityActivity(regionId: String, locality: String?) {
        hideSoftInput()
        val intent = Intent(this, EditingLocalityChooserActivityV2::class.java)
        intent.putExtra("region_id", regionId)
        intent.putExtra("locality", locality)
        startActivityForResult(intent, LOCALITY_CHOOSED)
    }

    override fun showLoadingError(message: String?) {
        binding.errorFrame.includeErrorFrame.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoadingProgress(flag: Boolean) {
        if (flag) {
            binding.errorFrame.includeErrorFrame.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.errorFrame.includeErrorFrame.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * This activity is finished after the confirmed-email screen starts, so pressing back does not
     * return here.
     */
    override fun emailAlreadyConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        val intent = Intent(this, ConfirmedEmail150_200Activity::class.java).apply {
            putExtra("entry_point", entryPoint)
            putExtra("email", email)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Results are sorted by request code. An email confirmation that returns OK closes this
     * screen, and a cancelled one reloads the profile. Region and locality choices are handed to
     * the presenter only on RESULT_OK. Any other result code for these requests is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            EMAIL_CONFIRM_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        finish()
                    }
                    Activity.RESULT_CANCELED -> {
                        presenter.loadPersonalInfo()
                    }
                }
            }
            REGION_CHOOSED -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // If no result intent comes back, nothing is passed to the presenter.
                        data ?: return
                        presenter.onRegionSelected(
                            region = data.getParcelableExtra<AddressFiasResponse>("region")
                        )
                    }
                }
            }
            LOCALITY_CHOOSED -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data ?: return
                        presenter.onLocalitySelected(
                            locality = data.getParcelableExtra<AddressFiasResponse>("locality")
                        )
                    }
                }

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBirthdayValidation(message: String?) {
        binding.birthDate.error = message
    }

    override fun updateCountDown(value: String?) {
        binding.applyButton.text = "$countdownText ($value)"
    }

    override fun onCountdownComplete() {
        binding.applyButton.text = countdownText.toString()
    }

    /**
     * A true flag enables the button, gives it the active colour and attaches the submit listener.
     * A false flag disables it, greys it out and removes the listener, so clicks do nothing.
     */
    override fun onButtonLock(flag: Boolean) = with(binding) {
        if (flag) {
            applyButton.isEnabled = true
            applyButton.setTextColor(activeColor)
            applyButton.setOnClickListener(onClickListenerNextStep)
        } else {
            applyButton.isEnabled = false
            applyButton.setTextColor(inactiveColor)
            applyButton.setOnClickListener(null)
        }
    }

    /**
     * The saved form data and entry point go to the confirmation screen. Its outcome is handled
     * under EMAIL_CONFIRM_CODE.
     */
    override fun onSaved(profile: ProfileFormDataV2, entryPoint: LastDeepLinkOperation?) {
        val intent = Intent(this, ConfirmEmail150_200Activity::class.java).apply {
            putExtra("entry_point", entryPoint)
            putExtra("profile", profile)
        }
        startActivityForResult(intent, EMAIL_CONFIRM_CODE)
    }

    /**
     * Known errors appear in a dialog that closes when its listener fires. Any other error appears
     * as a long snackbar, and only when it carries a message.
     */
    override fun onSaveError(report: ErrorMessageV3) {
        if (report.knownError) {
            val md = BaseDialog.newInstance(report.message)
            md.setListener({ md.dismiss() })
            md.show(
                supportFragmentManager, BaseDialog.TAG
            )
        } else {
            report.message?.let {
                Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The birthday is shown to the user as dd.MM.yyyy. The text is trimmed and converted with
     * DateUtils.mapDDMMYYYYtoYYYYMMDD before it goes to the presenter.
     */
    private val onClickListenerNextStep = View.OnClickListener {
        presenter.completeProfile(
            birthDate = binding.birthDate.text
                .toString().trim().run {
                    DateUtils.mapDDMMYYYYtoYYYYMMDD(this)
                }
        )
    }

    /**
     * The picker's month is stored in the Calendar field without any shift. The date is then
     * formatted for display, and that same string is sent to the presenter for validation.
     */
    private var dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        dateAndTime[Calendar.YEAR] = year
        dateAndTime[Calendar.MONTH] = monthOfYear
        dateAndTime[Calendar.DAY_OF_MONTH] = dayOfMonth
        val birthdayString = DateUtils.formatDateTimeToDDMMYYYY(dateAndTime.time)
        binding.birthDate.setText(birthdayString)
        presenter.onBirthdateSelected(birthdayString)
    }

    private fun initFields() = with(binding) {
        birthDate.markAsRequired()
        region.markAsRequired()
        locality.markAsRequired()
    }

    private fun initListeners() = with(binding) {

        region.setOnClickListener {
            // The presenter is asked to open the region chooser only for clicks that happen in
            // touch mode.
            if (it.isInTouchMode)
                presenter.onRegionClicked()
        }

        locality.setOnClickListener {
            presenter.onLocalityClicked()
        }

        binding.birthDate.setOnClickListener {
            // The latest date the picker offers is exactly 18 years before today, so no later
            // birthday can be chosen.
            val maxDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }
            DateUtils.showSpinnerDatePickerDialog(
                this@CompleteProfile150_200Activity,
                dateAndTime,
                maxDate,
                dateSetListener
            )
        }

        applyButton.setOnClickListener(onClickListenerNextStep)
    }

    /**
     * Besides turning each field on or off, every call clears the field's error.
     */
    private fun enableDisableView(enabled: Boolean) {
        with(binding) {
            with(birthDate) {
                error = null
                isEnabled = enabled
            }
            with(region) {
                error = null
                isEnabled = enabled
            }
            with(locality) {
                error = null
                isEnabled = enabled
            }
        }
    }

    /**
     * The title is set after setSupportActionBar, so it appears on the custom toolbar.
     */
    private fun initToolBar() {
        binding.toolbar.toolbar.let {
            setSupportActionBar(it)
            title = "Дополнить профиль"
        }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The input is parsed as yyyy-MM-dd with a Russian locale. A null input returns null before
     * any parsing happens. A parse failure prints the stack trace and returns null.
     */
    private fun formatYYYYMMDDToDateTime(dateTime: String?): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
        return try {
            formatter.parse(dateTime ?: return null)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This reuses the parser above and reformats the date. For example, "1990-05-17" becomes
     * "17.05.1990", and any input that cannot be parsed gives null.
     */
    private fun mapYYYYMMDDoDDMMYYYY(fromServer: String?): String? {
        val d: Date = formatYYYYMMDDToDateTime(fromServer) ?: return null
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
        return formatter.format(d)
    }

    /**
     * This makes the field impossible to type into. It removes the input type and the key
     * listener, hides the cursor and makes the background transparent, but the field can still
     * take focus in touch mode.
     */
    private fun disableEditText(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = true
        editText.inputType = InputType.TYPE_NULL
        editText.isCursorVisible = false
        editText.keyListener = null
        editText.setBackgroundColor(Color.TRANSPARENT)
    }
}
