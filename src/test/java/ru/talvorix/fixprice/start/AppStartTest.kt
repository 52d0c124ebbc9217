package ru.talvorix.fixprice.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment
import ru.talvorix.fixprice.application.splash.ui.SplashActivity
import stubs.server.StubServer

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

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        StubServer.start(java.net.URI(app.getString(R.string.base_url)).port)
        // AndPermission binds its own BridgeService, which a merged manifest would declare: the
        // host answers that bind with the library's service.
        val bridge = Intent(AndPermission.bridgeAction(app, null)).setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bridge, ComponentName(app, BridgeService::class.java),
            Robolectric.setupService(BridgeService::class.java).onBind(bridge))
    }

    @After
    fun stopServer() = StubServer.stop()

    @Test
    fun firstRunChoosesCityThenMainScreen_laterRunsGoStraightToMainScreen() {
        show(launch(SplashActivity::class.java), "splash")
        val chooser = launch(next(CityChooserActivityV2::class.java))
        dismissPermissionDialog(launch(next(BridgeActivity::class.java)))
        val cities = settle { chooser.findViewById<RecyclerView>(R.id.city_list)?.takeIf { it.childCount > 0 } }
        show(chooser, "city chooser")
        cities.getChildAt(0).performClick()

        val main = launch(next(MainActivity::class.java)) as FragmentActivity
        settle { main.supportFragmentManager.fragments.firstOrNull { it is RootTabTitleFragment && it.isVisible } }
        show(main, "main screen")

        // a later run: the stored city takes the splash straight to the main screen
        launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
    }

    private fun <T : Activity> launch(cls: Class<T>): Activity =
        Robolectric.buildActivity(cls).setup().get().also { idle() }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            .setup().get().also { idle() }

    private fun next(expected: Class<*>): Intent =
        settle { shadowOf(app).nextStartedActivity }.also { assertEquals(expected.name, it.component?.className) }

    private fun nextStarted(): Intent = settle { shadowOf(app).nextStartedActivity }

    /** AndPermission's activity asks for location; the host's permission dialog is dismissed, as a user may. */
    private fun dismissPermissionDialog(bridge: Activity) {
        val dialog = nextStarted()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
        shadowOf(bridge).receiveResult(dialog, Activity.RESULT_CANCELED, null)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and lets background work finish) until [found] gives a value. */
    private fun <T> settle(found: () -> T?): T {
        repeat(300) {
            idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the app did not get there in time")
    }

    private fun show(activity: Activity, step: String) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        println("== $step (${activity.javaClass.simpleName}) ==")
        texts.forEach { println("  $it") }
        assertTrue("$step shows nothing", texts.isNotEmpty() || step == "splash")
        System.getProperty("start.screenshots")?.let { dir ->
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir).mkdirs()
            File(dir, step.replace(' ', '_') + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
