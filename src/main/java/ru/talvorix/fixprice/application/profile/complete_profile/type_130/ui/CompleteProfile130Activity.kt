/*
 * Runs the screen where a user completes their profile. A Moxy presenter drives it through the
 * view callbacks below. The presenter fills the form from a loaded profile, sets per-field errors,
 * and locks or unlocks fields and the apply button. Region and locality come back from chooser
 * activities started for a result, and the birth date comes from a spinner date picker. The apply
 * button sends the trimmed field values to `completeProfile`. After a save, an email-confirmation
 * screen opens, and its result either finishes this screen or reloads the profile.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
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
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130Presenter
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130View
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2
import ru.talvorix.fixprice.databinding.CompleteProfile130Binding
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.markAsRequired

class CompleteProfile130Activity :
    RootActivity(),
    CompleteProfile130View {
    /**
     * The presenter lambda below reads this field, so it must be set before Moxy creates the
     * presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<CompleteProfile130Presenter>

    /**
     * Moxy calls this lambda when it needs a presenter instance, so a new instance comes from the
     * provider only then.
     */
    private val presenter: CompleteProfile130Presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Base label of the apply button: `updateCountDown` appends the remaining value in brackets,
     * and `onCountdownComplete` restores this plain text.
     */
    private val countdownText by ru.talvorix.fixprice.ext.lazyUnsychronized { getString(R.string.email_profile_button_text) }
    /**
     * Lazy because resolving a color needs the activity as a context, which is not usable while
     * the field initialisers run.
     */
    private val inactiveColor: Int
            by lazyUnsychronized { ContextCompat.getColor(this, R.color.hint_gray) }

    private val activeColor: Int
            by lazyUnsychronized { ContextCompat.getColor(this, R.color.white) }

    private lateinit var binding: CompleteProfile130Binding

    override fun onResume() {
        super.onResume()

        // Paired with `unsubscribeFields` in `onPause`, so the presenter only watches the three
        // name fields while the screen is in the foreground; `binding` is already set because
        // `onCreate` runs first.
        presenter.subscribeFields(
            binding.lastName,
            binding.middleName,
            binding.name
        )
    }

    override fun onPause() {
        super.onPause()

        presenter.unsubscribeFields()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before the init calls below, since each of them reads it.
        binding = CompleteProfile130Binding.inflate(layoutInflater)
        setContentView(binding.root)

        FixPriceApplication
            .instance
            .logScreen("Дополнить профиль тип 130")

        initToolBar()
        initListeners()
        initFields()
    }

    /**
     * Only these five fields get the required marker; middle name and birth date are left
     * optional.
     */
    fun initFields() {
        binding.lastName.markAsRequired()
        binding.name.markAsRequired()
        binding.email.markAsRequired()
        binding.region.markAsRequired()
        binding.locality.markAsRequired()
    }

    fun initListeners() {
        binding.region.setOnClickListener {
            // Clicks that arrive while the view is not in touch mode, such as from a keyboard or
            // d-pad, are ignored for region; locality has no such check.
            if (it.isInTouchMode) {
                presenter.onRegionClicked()
            }
        }
        binding.locality.setOnClickListener { presenter.onLocalityClicked() }

        binding.applyButton.setOnClickListener(onClickListenerNextStep)

        binding.birthDate.setOnClickListener {
            // A calendar 18 years back from now, e.g. 10 June of year Y gives 10 June of Y−18,
            // passed to the picker as its `minDate` bound.
            val minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }

            // `dateAndTime` is both the picker's starting value and what `dateSetListener`
            // updates, so reopening the picker starts from the last chosen date.
            DateUtils.showSpinnerDatePickerDialog(this, dateAndTime, minDate, dateSetListener)
        }
    }

    /**
     * Kept as a field so `onButtonLock` can reattach the same listener after removing it; values
     * are read at click time, and an empty birth date is sent when the mapping returns null.
     */
    val onClickListenerNextStep: View.OnClickListener = View.OnClickListener {
        presenter.completeProfile(
            binding.lastName.text.toString().trim(),
            binding.middleName.text.toString().trim(),
            binding.name.text.toString().trim(),
            binding.email.text.toString().trim(),
            // The field holds dd.MM.yyyy; the server keeps yyyy-MM-dd, as the profile is read back.
            DateUtils.mapDDMMYYYYtoYYYYMMDD(binding.birthDate.text.toString().trim()).orEmpty()
        )
    }

    /**
     * Shared, mutable selection state for the birth-date picker and its listener.
     */
    private var dateAndTime = Calendar.getInstance()

    private var dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            dateAndTime.set(Calendar.YEAR, year)
            // `monthOfYear` is stored straight into `Calendar.MONTH`, so it is treated as
            // zero-based; picking March gives 2.
            dateAndTime.set(Calendar.MONTH, monthOfYear)
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            binding.birthDate.setText(
                DateUtils.formatDateTimeToDDMMYYYY(dateAndTime.time)
            )
        }

    private fun initToolBar() {
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Дополнить профиль"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The screen is finished after starting the confirmed-email screen, so back navigation does
     * not return to this form.
     */
    override fun emailAlreadyConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        val confirmedEmail130Intent =
            Intent(this, ConfirmedEmail130Activity::class.java)
        confirmedEmail130Intent.putExtra("entry_point", entryPoint)
        confirmedEmail130Intent.putExtra("email", email)
        startActivity(confirmedEmail130Intent)
        finish()
    }

    /**
     * Fills the form from the profile. The stored birthday is parsed as yyyy-MM-dd and shown as
     * dd.MM.yyyy. Region and city are shown only when the profile has a non-blank `fiasId`. The
     * call ends by enabling the form and clearing its errors.
     */
    override fun initializingDefaultValues(profile: ProfileV2) {
        binding.name.setText(profile.firstName)
        binding.lastName.setText(profile.lastName)
        binding.middleName.setText(profile.middleName)
        binding.email.setText(profile.email)

        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd")

        // A birthday that fails to parse leaves the birth-date field as it was.
        try {
            val birthDate =
                dateFormat.parse(profile.birthday) as Date

            binding.birthDate.setText(
                DateUtils.formatDateTimeToDDMMYYYY(birthDate)
            )
        } catch (e: ParseException) {
        }

        if (profile.fiasId.isNotBlank()) {
            binding.region.setText(profile.region)
            binding.locality.setText(profile.city)
        }

        enableDisableView(true)
    }

    /**
     * Only toggles visibility: the error frame is shown and the loading spinner hidden.
     */
    override fun showLoadingError(message: String?) {
        binding.errorFrame.includeErrorFrame.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The error frame is hidden in both branches; only the progress bar depends on `flag`.
     */
    override fun showLoadingProgress(flag: Boolean) {
        flag.let {
            if (it) {
                binding.errorFrame.includeErrorFrame.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.errorFrame.includeErrorFrame.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onNameValidation(notification: String?) {
        binding.name.error = notification
    }

    override fun onLastNameValidation(notification: String?) {
        binding.lastName.error = notification
    }

    override fun onEmailValidation(notification: String?) {
        binding.email.error = notification
    }

    override fun unlockForm() {
        enableDisableView(true)
    }

    /**
     * The soft keyboard is hidden before the fields are disabled.
     */
    override fun lockForm() {
        hideSoftInput()
        enableDisableView(false)
    }

    /**
     * The current region text is handed to the chooser; the choice comes back in
     * `onActivityResult` under `REGION_CHOOSED`.
     */
    override fun openRegionActivity(region: String?) {
        hideSoftInput()
        val regionIntent = Intent(this, EditingRegionChooserActivityV2::class.java)
        regionIntent.putExtra("region", region)
        startActivityForResult(regionIntent, REGION_CHOOSED)
    }

    /**
     * The locality chooser needs the region id from the presenter; the result is handled under
     * `LOCALITY_CHOOSED`.
     */
    override fun openLocalityActivity(regionId: String, locality: String?) {
        hideSoftInput()
        val localityIntent = Intent(this, EditingLocalityChooserActivityV2::class.java)
        localityIntent.putExtra("region_id", regionId)
        localityIntent.putExtra("locality", locality)
        startActivityForResult(localityIntent, LOCALITY_CHOOSED)
    }

    override fun showRegion(region: String) {
        binding.region.setText(region)
    }

    override fun showLocality(locality: String?) {
        binding.locality.setText(locality)
    }

    /**
     * Both enabling and disabling also clear errors on these five fields, so validation messages
     * vanish on lock or unlock; middle name and birth date are not touched.
     */
    fun enableDisableView(enabled: Boolean) {
        binding.lastName.apply {
            error = null
            isEnabled = enabled
        }

        binding.name.apply {
            error = null
            isEnabled = enabled
        }

        binding.email.apply {
            error = null
            isEnabled = enabled
        }

        binding.region.apply {
            error = null
            isEnabled = enabled
        }

        binding.locality.apply {
            error = null
            isEnabled = enabled
        }
    }

    override fun showSavingProgress(show: Boolean) {
        if (show) {
            binding.saveProgressFrame.visibility = View.VISIBLE
        } else {
            binding.saveProgressFrame.visibility = View.GONE
        }
    }

    /**
     * Started for a result so `onActivityResult` can react to how the confirmation screen closes.
     */
    override fun onSaved(email: String, entryPoint: LastDeepLinkOperation?) {
        val confirmEmailIntent = Intent(this, ConfirmEmail130Activity::class.java)
        confirmEmailIntent.putExtra("entry_point", entryPoint)
        confirmEmailIntent.putExtra("email", email)
        startActivityForResult(confirmEmailIntent, EMAIL_CONFIRM_CODE)
    }

    /**
     * `flag` true disables the field, so true means locked.
     */
    override fun lockLocality(flag: Boolean) {
        binding.locality.apply {
            isEnabled = !flag
            isClickable = !flag
        }
    }

    /**
     * Same convention as `lockLocality`: true disables the email field.
     */
    override fun lockEmail(flag: Boolean) {
        binding.email.apply {
            isEnabled = !flag
            isClickable = !flag
        }
    }

    override fun onLocalityValidation(notification: String?) {
        binding.locality.error = notification
    }

    override fun onRegionValidation(notification: String?) {
        binding.region.error = notification
    }

    /**
     * Known errors get a modal dialog whose listener only dismisses it; other errors show a
     * snackbar, or nothing when the message is null.
     */
    override fun onSaveError(report: ErrorMessageV3) {
        if (report.knownError) {
            val errorDialog = BaseDialog.newInstance(report.message)
            errorDialog.setListener({
                errorDialog.dismiss()
            })
            errorDialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return

            Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * With `value` "42" the button reads the base label followed by " (42)".
     */
    override fun updateCountDown(value: String?) {
        binding.applyButton.apply {
            text = "$countdownText ($value)"
        }
    }

    override fun onCountdownComplete() {
        binding.applyButton.apply {
            text = countdownText
        }
    }

    /**
     * The sense is the reverse of `lockLocality`: here true enables the button. When disabled, the
     * click listener is removed as well.
     */
    override fun onButtonLock(flag: Boolean) {
        if (flag) {
            binding.applyButton.apply {
                isEnabled = true
                setTextColor(activeColor)

                setOnClickListener(onClickListenerNextStep)
            }
        } else {
            binding.applyButton.apply {
                isEnabled = false
                setTextColor(inactiveColor)

                setOnClickListener(null)
            }
        }
    }

    /**
     * After email confirmation, OK closes this screen and CANCELED reloads the profile. Chooser
     * results are passed to the presenter only on OK with non-null data. Other request codes go to
     * the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EMAIL_CONFIRM_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> finish()
                Activity.RESULT_CANCELED -> presenter.loadPersonalInfo()
            }
        } else if (requestCode == REGION_CHOOSED) {
            if (resultCode == Activity.RESULT_OK) {
                data ?: return
                presenter.onRegionSelected(data.getParcelableExtra<AddressFiasResponse>("region"))
            }
        } else if (requestCode == LOCALITY_CHOOSED) {
            if (resultCode == Activity.RESULT_OK) {
                data ?: return
                presenter.onLocalitySelected(data.getParcelableExtra<AddressFiasResponse>("locality"))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Handles up navigation as a back press after hiding the keyboard; it returns false rather
     * than true.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return false
    }
}
