/*
 * Shows the settings screen for a user without a login: a row that toggles push notifications and
 * the installed app version, with progress and error overlays. onCreateView binds the views and
 * then reads the package name, which setupVersion and the row's click handler both use, so binding
 * and that read must come before them. Tapping the row opens the system settings for a result
 * under GLOBAL_SETTINGS_RESULT. On return, onActivityResult asks the presenter to recheck, and the
 * presenter sets the switch and overlays through the SettingsUnauthView methods.
 */
package ru.talvorix.fixprice.application.profile.settings.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.checkout.main.ui.GLOBAL_SETTINGS_RESULT
import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsUnauthPresenter
import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsUnauthView
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager

class SettingsUnauthFragment : RootFragment(), SettingsUnauthView {

    /**
     * The delegate calls get() when it first creates the presenter, so this field must already be
     * injected by then.
     */
    @Inject lateinit var presenterProvider: Provider<SettingsUnauthPresenter>

    private val presenter: SettingsUnauthPresenter by moxyPresenter {
        presenterProvider.get()
    }

    lateinit var scrollView: NestedScrollView
    lateinit var pushCheckBox: SwitchCompat
    lateinit var pushCheckBoxWrapper: RelativeLayout
    lateinit var versionTextView: TextView
    lateinit var errorFrame: FrameLayout
    lateinit var errorText: TextView
    lateinit var tryAgainButton: Button
    lateinit var progressFrame: FrameLayout

    private var fragmentTitle = "Настройки"
    /**
     * Set in onCreateView before setupVersion and initListeners read it; reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var packageNameText: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_settings_unauth, container, false)
        bindViews(view)
        packageNameText = requireContext().packageName
        setupVersion()
        initListeners()
        return view
    }

    fun setupVersion() {
        // If the package lookup fails, pInfo is null and the version view keeps whatever text the
        // layout gave it.
        val pInfo = try {
            requireContext().packageManager.getPackageInfo(packageNameText, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (pInfo != null) {
            versionTextView.text = pInfo.versionName
        }
    }

    fun bindViews(view: View) {
        pushCheckBox = view.findViewById(R.id.push_checkBox)
        pushCheckBoxWrapper = view.findViewById(R.id.push_checkBox_wrapper)
        versionTextView = view.findViewById(R.id.version)
        progressFrame = view.findViewById(R.id.progress_bar)
        errorFrame = view.findViewById(R.id.error_frame)
        errorText = view.findViewById(R.id.error_text)
        tryAgainButton = view.findViewById(R.id.try_again_btn)
        scrollView = view.findViewById(R.id.scroll_view)
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener {}

        // Opens the system notification settings for this app
        pushCheckBoxWrapper.setOnClickListener {
            val intent = Intent()
            // Branches are tested from the top, so API 26 and above takes the first one. API 23,
            // for example, takes the second one with its "app_package" and "app_uid" extras. Below
            // API 21 the app details page opens through a package: URI.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageNameText)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageNameText)
                    intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                }
                else -> {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:$packageNameText")
                }
            }
            // The request code lets onActivityResult tell the return from this screen apart from
            // other results.
            startActivityForResult(intent, GLOBAL_SETTINGS_RESULT)

        }
    }

    override fun onFragmentSelected() {
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen("Настройки")
    }

    /**
     * The result code and data are ignored, and the presenter rechecks whatever the outcome, since
     * only the user's change in system settings matters. Other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GLOBAL_SETTINGS_RESULT) {
            presenter.onPushChecked()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setPushCheckBox(checked: Boolean) {
        pushCheckBox.setChecked(checked)
    }

    /**
     * Hiding progress does not bring errorFrame back; only showError(true) shows it.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
            errorFrame.visibility = View.GONE
        } else {
            progressFrame.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Both branches hide progress, so the error and progress overlays are never visible at the
     * same time.
     */
    override fun showError(show: Boolean) {
        if (show) {
            errorFrame.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
            progressFrame.visibility = View.GONE
        }
        else {
            errorFrame.visibility = View.GONE
            progressFrame.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }

    override fun getWindowTag(): String {
        return "SETTINGS"
    }

    companion object {
        fun newInstance(): SettingsUnauthFragment {
            return SettingsUnauthFragment()
        }
    }
}
