/*
 * Splash screen that carries out the splash presenter's two navigation commands. Each command
 * starts either the main activity or the city chooser and then finishes this activity, so Back
 * does not return to the splash. The presenter comes from an injected Provider wrapped in
 * moxyPresenter, so Moxy owns its instance across configuration changes.
 */
package ru.talvorix.fixprice.application.splash.ui

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.splash.mvp.SplashPresenter
import ru.talvorix.fixprice.application.splash.mvp.SplashView
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils

class SplashActivity : RootActivity(), SplashView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window is created with the splash style.
        setTheme(R.style.SplashTheme)
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var presenterProvider: Provider<SplashPresenter>

    private val presenter : SplashPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun openMainActivity() {
        val i = Intent(this, MainActivity::class.java)

        // Any extras this activity was launched with are passed on to the main screen unchanged,
        // and nothing is copied when there are none.
        intent.extras?.let(i::putExtras)

        startActivity(i)
        finish()
    }

    override fun openCityChooserActivity() {
        val i = Intent(this, CityChooserActivityV2::class.java)
        // This tells the chooser that it was opened for first-time app setup.
        i.putExtra("launch_point", LaunchPoint.APP_SETUP)
        SharedPrefsUtils.setBooleanPreference(applicationContext, "permission", false)
        startActivity(i)
        finish()
    }

}
