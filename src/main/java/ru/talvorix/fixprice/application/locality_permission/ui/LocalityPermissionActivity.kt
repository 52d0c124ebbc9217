/*
 * Asks the user either to grant location access or to pick a region by hand. In onCreate the
 * layout is set, the screen is logged and the two buttons are wired. The location button requests
 * fine and coarse location at runtime and calls the presenter's onSkip only when the permission is
 * granted; a denial has no handler here. The manual button stores false under the "permission"
 * preference and opens the region setup screen. After that the presenter drives this view through
 * the LocalityPermissionView callbacks: progress, messages, enabling the button and navigating
 * home.
 */
package ru.talvorix.fixprice.application.locality_permission.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.yanzhenjie.permission.AndPermission

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.locality_permission.mvp.LocalityPermissionPresenter
import ru.talvorix.fixprice.application.locality_permission.mvp.LocalityPermissionView
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.setup_region.ui.SetupRegionActivity
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.ext.bindView

class LocalityPermissionActivity : RootActivity(), LocalityPermissionView {

    /**
     * The mPresenter factory reads this provider, so it must be populated before the presenter is
     * first accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<LocalityPermissionPresenter>

    /**
     * Moxy keeps the presenter across activity recreation, so the provider is asked for a new one
     * only when Moxy holds none.
     */
    private val mPresenter: LocalityPermissionPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val mManualySetRegionBtn: Button by bindView(R.id.manually_set_region_btn)
    private val mLocationPermissionBtn: Button by bindView(R.id.location_permission_btn)
    private val mProgressBar: ProgressBar by bindView(R.id.locality_permission_progressBar)
    private val toolbar: Toolbar by bindView(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initListeners runs, because the button fields resolve
        // their views by id from this content.
        setContentView(R.layout.locality_permission_activity)
        FixPriceApplication.getInstance().logScreen("Настройки локализации")
        initListeners()
    }

    fun initListeners() {
        //Клик по кнопке подтверждения местоположения
        mLocationPermissionBtn.setOnClickListener { view: View? ->
            AndPermission
                .with(this).runtime().permission(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                .onGranted {
                    //Разрешение получено, продолжаем
                    mPresenter.onSkip()
                }
                .start()
        }

        //Клик по кнопке ручной установки локализации
        mManualySetRegionBtn.setOnClickListener { view: View? ->
            //Отметим, что пользователь выбрал ручное управление
            SharedPrefsUtils.setBooleanPreference(
                applicationContext,
                "permission", false
            )
            // This activity is not finished, so going back from region setup returns here.
            openSetupRegionActivity()
        }
    }

    fun openSetupRegionActivity() {
        startActivity(Intent(this, SetupRegionActivity::class.java))
    }

    override fun showProgressBar(show: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the other views do
        // not shift when it toggles.
        mProgressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showMessage(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun enableBtn(enable: Boolean) {
        // Only the location button is switched; the manual region button stays usable while the
        // presenter works.
        mLocationPermissionBtn.isEnabled = enable
    }

    override fun openHomeActivity() {
        val homeActivity = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
        // pressing back in MainActivity cannot lead back to this screen.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(homeActivity)
        finishEnter()
    }
}
