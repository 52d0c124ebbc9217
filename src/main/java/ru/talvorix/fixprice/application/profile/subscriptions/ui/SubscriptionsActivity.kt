/*
 * Runs the subscriptions screen, where the user sees and changes SMS, email, electronic check and
 * push notification settings. The activity acts as the SubscriptionsView for a Moxy presenter. The
 * presenter switches between the progress, error, no-internet and content panels through the show
 * methods and fills in the switches. The activity sends switch changes, retry taps and returning
 * activity results back to the presenter. Push state is read from the system notification setting
 * rather than from the presenter. Email and SMS change listeners are attached only after their
 * initial values are set, and removed before a reload, so values set by code are not reported back
 * as user changes.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.EMAIL_CONFIRM_CODE
import ru.talvorix.fixprice.application.checkout.main.ui.GLOBAL_SETTINGS_RESULT
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity
import ru.talvorix.fixprice.application.profile.subscriptions.mvp.SubscriptionsPresenter
import ru.talvorix.fixprice.application.profile.subscriptions.mvp.SubscriptionsView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class SubscriptionsActivity : RootActivity(), SubscriptionsView {
    /**
     * Filled from packageName in onCreate and sent to the notification settings screen; reading it
     * before onCreate throws because it is lateinit.
     */
    private lateinit var packageNameText: String
    val titleToolbar by bindView<Toolbar>(R.id.toolbar)

    @Inject
    lateinit var presenterProvider: Provider<SubscriptionsPresenter>

    /**
     * Moxy builds the presenter through presenterProvider, so the provider must be injected before
     * the presenter is first used.
     */
    private val presenter: SubscriptionsPresenter by moxyPresenter { presenterProvider.get() }

    private val smsCheckBox by bindView<SwitchCompat>(R.id.sms_checkBox)
    private val emailCheckBox by bindView<SwitchCompat>(R.id.emai_checkBox)
    private val electronicCheckCheckBox by bindView<SwitchCompat>(R.id.electronic_check_checkBox)
    private val electronicCheckWrapper by bindView<FrameLayout>(R.id.electronic_check_wrapper)
    private val pushCheckBox by bindView<SwitchCompat>(R.id.push_checkBox)
    private val pushCheckBoxWrapper by bindView<FrameLayout>(R.id.push_checkBox_wrapper)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)
    private val errorFrame by bindView<FrameLayout>(R.id.error_frame)
    private val authorizedGroup by bindView<Group>(R.id.authorized_group)
    private val tryAgainButton by bindView<Button>(R.id.try_again_btn)
    private val container by bindView<ConstraintLayout>(R.id.content_container)
    private val emailCheckBoxDescription by bindView<TextView>(R.id.email_checkBox_description)
    private val smsCheckBoxDescription by bindView<TextView>(R.id.sms_checkBox_description)

    private val errorBlock by bindView<FrameLayout>(R.id.error_block)
    private val btnTryAgain by bindView<Button>(R.id.btn_try_again)
    private val noInternetErrorBlock by bindView<FrameLayout>(R.id.no_internet_error_block)
    private val btnNoInternetTryAgain by bindView<Button>(R.id.btn_no_internet_try_again)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FixPriceApplication.getInstance().logScreen("Подписки")
        packageNameText = packageName
        // The layout must be set before setupToolbar and initListeners, since both use the
        // bindView fields that point into it.
        setContentView(R.layout.subscriptions_activity)
        setupToolbar()
        initListeners()
        // Lets the links in the HTML agreement texts set later by setEmailAgreementText and
        // setSmsAgreementText respond to taps.
        emailCheckBoxDescription.movementMethod = LinkMovementMethod.getInstance()
        smsCheckBoxDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener {
            // Removing the listeners stops the presenter's next setSubscription from reporting its
            // own isChecked writes as user changes.
            emailCheckBox.setOnCheckedChangeListener(null)
            smsCheckBox.setOnCheckedChangeListener(null)
            electronicCheckCheckBox.setOnCheckedChangeListener(null)
            presenter.reload()
        }

        pushCheckBoxWrapper.setOnClickListener {
            val intent = Intent()

            // Both branches open the same settings action; from Android O the package goes in the
            // platform extra, and older versions get the "app_package" and "app_uid" extras
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageNameText)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", packageNameText)
                intent.putExtra("app_uid", applicationInfo.uid)
            }

            // The result comes back under GLOBAL_SETTINGS_RESULT, and onActivityResult then has
            // the presenter recheck push state whatever the result code.
            startActivityForResult(intent, GLOBAL_SETTINGS_RESULT)
        }

        electronicCheckWrapper.setOnClickListener {
            // Passes the state from before the tap and leaves the switch as it is; the presenter
            // can flip it later through toggleElectonicCheckBox.
            presenter.onElectronicCheckChecked(electronicCheckCheckBox.isChecked)
        }

        // This retry reloads the menu after loadMenuError, while the no-internet retry below
        // reloads everything.
        btnTryAgain.setOnClickListener {
            presenter.reloadMenu()
        }

        btnNoInternetTryAgain.setOnClickListener {
            presenter.loadAll()
        }
    }

    override fun setEmailAgreementText(personalDataUrl: String) {
        emailCheckBoxDescription.text = getStyledTextFromHtml(getString(R.string.email_checkBox_description, personalDataUrl))
    }

    override fun setSmsAgreementText(personalDataUrl: String) {
        smsCheckBoxDescription.text = getStyledTextFromHtml(getString(R.string.sms_checkBox_description, personalDataUrl))
    }

    /**
     * Hides the other two error panels first; hiding this block leaves the content container as it
     * was.
     */
    override fun loadMenuError(show: Boolean) {
        errorFrame.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
        if (show) {
            container.visibility = View.GONE
        }
        errorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNoInternetError(show: Boolean) {
        // If the block is already shown, nothing is changed, so a repeat call does not hide the
        // progress frame or the content again.
        if (show && noInternetErrorBlock.visibility == View.VISIBLE) return

        if (show) {
            progressFrame.visibility = View.GONE
        }

        noInternetErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
        // Hiding the no-internet block always brings the content back and clears the other error
        // panels.
        container.visibility = if (show) View.GONE else View.VISIBLE
        errorBlock.visibility = View.GONE
        errorFrame.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GLOBAL_SETTINGS_RESULT -> {
                presenter.onPushChecked()
            }
            // A cancelled confirmation does not change the electronic check info; only RESULT_OK
            // refreshes it.
            EMAIL_CONFIRM_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateElectronicCheckInfo()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.my_subscriptions)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * On the first call the values are set before any listener is attached, so filling the form
     * does not call onEmailChecked or onSmsChecked.
     */
    override fun setSubscription(checkSmsCheckBox: Boolean, checkEmailCheckBox: Boolean) {
        smsCheckBox.isChecked = checkSmsCheckBox
        emailCheckBox.isChecked = checkEmailCheckBox

        emailCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onEmailChecked(isChecked)
        }

        smsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onSmsChecked(isChecked)
        }
    }

    override fun setElectronicCheckSubscription(checkElectronicCheckBox: Boolean?) {
        // Null means the electronic check option is not available, so the switch is hidden, its
        // wrapper stops taking taps and its checked state is left untouched.
        if (checkElectronicCheckBox == null) {
            electronicCheckCheckBox.visibility = View.GONE
            electronicCheckWrapper.isClickable = false
            return
        }
        electronicCheckCheckBox.visibility = View.VISIBLE
        electronicCheckWrapper.isClickable = true
        electronicCheckCheckBox.isChecked = checkElectronicCheckBox
    }

    /**
     * Flips the switch from whatever state it has now.
     */
    override fun toggleElectonicCheckBox() {
        electronicCheckCheckBox.toggle()
    }

    /**
     * The push switch shows the app's system notification setting; tapping its wrapper opens the
     * settings screen instead of changing the switch.
     */
    override fun setPushCheckBox() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        pushCheckBox.isChecked = areNotificationsEnabled
    }

    /**
     * Hiding the progress frame shows the content but leaves the error panels as they are; showing
     * it clears all of them.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
            container.visibility = View.GONE
            errorFrame.visibility = View.GONE
            errorBlock.visibility = View.GONE
            noInternetErrorBlock.visibility = View.GONE
        } else {
            progressFrame.visibility = View.GONE
            container.visibility = View.VISIBLE
        }
    }

    /**
     * Both branches hide the progress frame. Hiding the error brings the content back.
     */
    override fun showError(show: Boolean) {
        errorBlock.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
        if (show) {
            errorFrame.visibility = View.VISIBLE
            container.visibility = View.GONE
            progressFrame.visibility = View.GONE
        } else {
            errorFrame.visibility = View.GONE
            progressFrame.visibility = View.GONE
            container.visibility = View.VISIBLE
        }
    }

    override fun showSnackBarError() {
        Snackbar.make(container, getString(R.string.error_no_internet), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Shows or hides together every view listed in the Group.
     */
    override fun showAuthorizedViews(show: Boolean) {
        authorizedGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(report: ErrorMessageV3) {
        // Errors that are not known produce no dialog at all.
        if (!report.knownError) {
            return
        }

        // Only the "mobileId" entry becomes the dialog's second text; for example, additional
        // messages with only other keys give null. If hasAdditionMessages is true but the map is
        // null, the method returns without showing a dialog.
        val messageForMobileId = if (report.hasAdditionMessages()) {
            val messages = report.additionalMessages ?: return
            if (messages.containsKey("mobileId")) {
                combineErrors(messages["mobileId"] ?: emptyList())
            } else {
                null
            }
        } else {
            null
        }

        val error = BaseDialog.newInstance(
            report.message,
            messageForMobileId
        )
        // The dialog's listener only dismisses the dialog.
        error.setListener({
            error.dismiss()
        })
        error.show(supportFragmentManager, BaseDialog.TAG)
    }

    /**
     * The returned result arrives as EMAIL_CONFIRM_CODE, and on RESULT_OK onActivityResult
     * refreshes the electronic check info.
     */
    override fun openConfirmEmailActivity(profile: ProfileFormDataV2) {
        val intent = Intent(this, ConfirmEmail150_200Activity::class.java)
        intent.apply {
            putExtra("profile", profile)
            putExtra("entry_point", LastDeepLinkOperation(LastDeepLinkOperation.Type.SUBSCRIPTIONS))
        }
        startActivityForResult(intent, EMAIL_CONFIRM_CODE)
    }
}
