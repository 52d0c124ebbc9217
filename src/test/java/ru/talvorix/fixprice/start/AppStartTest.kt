/*
 * One test, run with native graphics so each screen is really drawn and a view that cannot draw
 * fails it. The rule leaves the tour unseen. The test goes from splash to city chooser to main
 * screen, printing and drawing each, then launches the splash again on the same app data and
 * expects MainActivity straight away.
 */
package ru.talvorix.fixprice.start

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment
import ru.talvorix.fixprice.application.splash.ui.SplashActivity

/**
 * The start, with Robolectric as the host: the application from the manifest, the launcher activity,
 * then the activities the app itself starts, against the stand-in server. The host's part only: it
 * launches what the app asks for, lets the main looper run, and taps the first city as a user would.
 * Run alone it is the README's start command: it prints each screen's visible texts and, with
 * -Dstart.screenshots=DIR, writes a screenshot of each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @get:Rule
    val host = AppHost(tour = true)

    @Test
    fun firstRunChoosesCityThenMainScreen_laterRunsGoStraightToMainScreen() {
        val main = host.toMainScreen { chooser -> show(chooser, "city chooser") }
        host.settle { main.supportFragmentManager.fragments.firstOrNull { it is RootTabTitleFragment && it.isVisible } }
        show(main, "main screen")

        // a later run: the stored city takes the splash straight to the main screen
        host.launch(SplashActivity::class.java)
        // Holds only because the city chosen above is still stored in this test's app data.
        host.next(MainActivity::class.java)
    }

    private fun show(activity: Activity, step: String) {
        val texts = host.texts(activity)
        println("== $step (${activity.javaClass.simpleName}) ==")
        texts.forEach { println("  $it") }
        assertTrue("$step shows nothing", texts.isNotEmpty())
        // "city chooser" becomes city_chooser.png.
        host.draw(activity, step.replace(' ', '_'))
    }
}
