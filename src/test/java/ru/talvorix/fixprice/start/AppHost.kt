package ru.talvorix.fixprice.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.splash.ui.SplashActivity
import stubs.server.StubServer

/**
 * The host's part for tests that run the app from its start (Robolectric is the host): the stand-in
 * server on the port of the base-URL setting, AndPermission's bridge binding, launching what the app
 * asks for and letting the main looper run. It taps and types only as a user would.
 */
class AppHost : ExternalResource() {

    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        StubServer.start(java.net.URI(app.getString(R.string.base_url)).port)
        // AndPermission binds its own BridgeService, which a merged manifest would declare: the
        // host answers that bind with the library's service.
        val bridge = Intent(AndPermission.bridgeAction(app, null)).setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bridge, ComponentName(app, BridgeService::class.java),
            Robolectric.setupService(BridgeService::class.java).onBind(bridge))
    }

    override fun after() = StubServer.stop()

    /** The first run: splash, the city chooser, the first city tapped, then the main screen. */
    fun toMainScreen(onChooser: (Activity) -> Unit = {}): FragmentActivity {
        launch(SplashActivity::class.java)
        val chooser = launch(next(CityChooserActivityV2::class.java))
        dismissPermissionDialog(launch(next(BridgeActivity::class.java)))
        val cities = settle { chooser.findViewById<RecyclerView>(R.id.city_list)?.takeIf { it.childCount > 0 } }
        onChooser(chooser)
        cities.getChildAt(0).performClick()
        return launch(next(MainActivity::class.java)) as FragmentActivity
    }

    /** Closes the first run's onboarding with its close button, as a user may, and opens a bottom tab. */
    fun openTab(main: Activity, tab: Int) {
        settle { main.window.decorView.findViewById<View>(R.id.closeButton) }.performClick()
        settle { main.window.decorView.findViewById<View>(R.id.closeButton) == null }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        settle { nav.selectedItemId = tab; idle(); nav.takeIf { it.selectedItemId == tab } }
    }

    /** Registers an account on the server as the user would on another device. */
    fun registerUser(phone: String = "9001234567", password: String = "secret1") {
        val key = post("v2/registration/phone/request", """{"phone":"7$phone"}""", null).second
        post("v1/registration/sms/confirm", """{"code":"${StubServer.lastSmsCode(phone)}"}""", key)
        post("v2/registration/profile/set",
            """{"firstName":"Анна","lastName":"Иванова","password":"$password","email":"anna@example.org"}""", key)
    }

    /** Places a store order (payment type 1 online, 2 on receipt) for a registered user, as they would on another device. */
    fun placeOrder(productId: Int = 101, payType: Int = 2, phone: String = "9001234567", password: String = "secret1"): JsonObject {
        val key = post("v2/auth/login", """{"phone":"7$phone","password":"$password"}""", null).second
        post("v1/cart", """{"productId":$productId,"count":1}""", key)
        post("v1/order/store", """{"storeId":1,"payment":{"typeId":$payType}}""", key)
        return StubServer.state.orders.last()
    }

    /** Logs in through the app's own login screen. */
    fun logIn(phone: String = "9001234567", password: String = "secret1") {
        val screen = launch(RegistrationAuthWithPasswordActivity::class.java)
        screen.findViewById<TextView>(R.id.phone).setText(phone)
        screen.findViewById<TextView>(R.id.password).setText(password)
        screen.findViewById<View>(R.id.request_sms_button).performClick()
        settle { screen.takeIf { it.isFinishing } }
    }

    private fun post(path: String, body: String, key: String?): Pair<Int, String?> {
        val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        key?.let { c.setRequestProperty("X-Key", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        val status = c.responseCode
        check(status == 200) { "$path: $status " + c.errorStream?.reader()?.readText() }
        return status to c.getHeaderField("X-Key")
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** The next activity the app started, which must be [expected]. */
    fun next(expected: Class<*>): Intent =
        nextStarted().also { assertEquals(expected.name, it.component?.className) }

    fun nextStarted(): Intent = settle { shadowOf(app).nextStartedActivity }

    /** AndPermission's activity asks for location; the host's permission dialog is dismissed, as a user may. */
    fun dismissPermissionDialog(bridge: Activity) {
        val dialog = nextStarted()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
        shadowOf(bridge).receiveResult(dialog, Activity.RESULT_CANCELED, null)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and lets background work finish) until [found] gives a value. */
    fun <T> settle(found: () -> T?): T {
        repeat(300) {
            idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the app did not get there in time")
    }

    /** The texts the screen shows, in view order. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
