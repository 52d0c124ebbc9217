/*
 * A JUnit rule that readies each Robolectric test to run the app from its launcher, then drives it
 * as a user would. Before a test it marks the tour as seen unless tour is set. It also resets the
 * bus's login state, makes sure the process-wide http handler is installed, starts StubServer on
 * the base URL's port and answers AndPermission's bind; after the test it stops the server and
 * clears Firebase's apps. Screens come from the queue of activities the app asked to start: next
 * pops one and checks its class, launch builds it, and returnResult hands a child's result to its
 * parent, so calls must follow the app's own start order. settle is the common wait: it runs the
 * main looper and sleeps until a probe gives a non-null value, while registerUser and placeOrder
 * talk to the server directly over HTTP.
 */
package ru.talvorix.fixprice.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.application.splash.ui.SplashActivity
import ru.talvorix.fixprice.ext.DEFAULT_DEBOUNCE_TIME
import stubs.server.StubServer

/**
 * The host's part for tests that run the app from its start (Robolectric is the host): the stand-in
 * server on the port of the base-URL setting, AndPermission's bridge binding, launching what the app
 * asks for and letting the main looper run. It taps and types only as a user would.
 */
/** [tour]: the first run shows the onboarding tour; other tests start as after a run that showed it. */
class AppHost(private val tour: Boolean = false) : ExternalResource() {

    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        // Written before any launch; with tour true the preference is not touched.
        if (!tour) ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils.setBooleanPreference(app,
            ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        // The app-wide bus outlives a test in this JVM and hands on its last login state: a fresh run starts logged out.
        ru.talvorix.fixprice.rxbus.RxApplicationBus.instance.sendProfileCommand(2)
        // Referenced so the handler factory below is installed before the server and the app
        // start; its initializer runs only once per loaded class, not once per test.
        internet
        // The port is read from the app's own base_url, so the app's requests reach this server
        // unchanged.
        StubServer.start(java.net.URI(app.getString(R.string.base_url)).port)
        // AndPermission binds its own BridgeService, which a merged manifest would declare: the
        // host answers that bind with the library's service.
        val bridge = Intent(AndPermission.bridgeAction(app, null)).setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bridge, ComponentName(app, BridgeService::class.java),
            Robolectric.setupService(BridgeService::class.java).onBind(bridge))
    }

    override fun after() {
        StubServer.stop()
        // The next test starts the app as a new process: Firebase's apps (static) go with this one.
        FirebaseApp.clearInstancesForTest()
    }

    companion object {
        /**
         * The device's internet as ReactiveNetwork's probe sees it: this machine has none, so the
         * probe page it asks for (HTTP 204) is answered here; every other http URL goes out as usual.
         * Without it the app counts itself offline and shows "no internet" for every server error.
         */
        private val internet = runCatching {
            // Made before the factory is installed, so it keeps the JDK's http handler; URL(plain,
            // spec) with an absolute http spec takes that spec's host and path but borrows this
            // handler, so ordinary requests do not loop back into the factory.
            val plain = URL("http://127.0.0.1/")
            // The JDK allows this once per JVM and throws an Error on a second call; runCatching
            // turns that into a failed Result, and the first factory stays in place.
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "http") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL): URLConnection =
                        if (u.path != "/generate_204") URL(plain, u.toExternalForm()).openConnection()
                        else object : HttpURLConnection(u) {
                            // No body: connect sends nothing, and a request for a stream falls to
                            // URLConnection's default, which throws.
                            override fun getResponseCode() = HTTP_NO_CONTENT
                            override fun connect() {}
                            override fun disconnect() {}
                            override fun usingProxy() = false
                        }
                }
            }
        }
    }

    /** The first run: splash, the city chooser, the first city tapped, then the main screen. */
    fun toMainScreen(onChooser: (Activity) -> Unit = {}): FragmentActivity {
        launch(SplashActivity::class.java)
        val chooser = launch(next(CityChooserActivityV2::class.java))
        // next pops starts in the app's order, so any screen started between splash, chooser and
        // bridge fails the assertion.
        dismissPermissionDialog(launch(next(BridgeActivity::class.java)))
        // childCount counts laid-out rows, not adapter items, so this waits until cities are
        // loaded and shown.
        val cities = settle { chooser.findViewById<RecyclerView>(R.id.city_list)?.takeIf { it.childCount > 0 } }
        onChooser(chooser)
        cities.getChildAt(0).performClick()
        return launch(next(MainActivity::class.java)) as FragmentActivity
    }

    /** The first run's tour over the tabs: closed with its close button, as a user may; tabs switch again. */
    fun closeOnboarding(main: Activity) {
        if (!tour) return
        settle { main.findViewById<View>(R.id.closeButton) }.performClick()
        // settle stops only on non-null, so "gone" maps to true; this waits until the button
        // leaves the hierarchy, not merely until it hides.
        settle { if (main.findViewById<View>(R.id.closeButton) == null) true else null }
    }

    /** Closes the first run's onboarding tour as a user may, then taps the bottom tab [tabId] until its [root] shows. */
    fun <T : Fragment> openTab(main: FragmentActivity, tabId: Int, root: Class<T>): T {
        closeOnboarding(main)
        return settle {
            // Tapped again each round, so a tap made before the tab bar reacted is repeated until
            // the root shows.
            main.findViewById<View>(tabId).performClick(); idle()
            main.supportFragmentManager.fragments.firstOrNull { root.isInstance(it) && it.isVisible }?.let(root::cast)
        }
    }

    /** Pickup from the first listed shop, through the app's own screens; [opener] started the chooser for a result. */
    fun choosePickupShop(opener: Activity) {
        val choose = launch(next(ChoosePickupActivity::class.java))
        tap(choose.findViewById(R.id.pickup_btn))
        val type = launch(next(ChoosePickupTypeActivity::class.java))
        tap(type.findViewById(R.id.shop_btn))
        val shops = launch(next(InStockShopActivity::class.java))
        settle { shops.findViewById<RecyclerView>(R.id.search_results_list).getChildAt(0) }.performClick()
        idle()
        tap(shops.findViewById(R.id.select_shop_btn))
        // Results go back innermost first, the reverse of the starts, since each call consumes its
        // parent's pending start-for-result.
        returnResult(shops, type)
        returnResult(type, choose)
        returnResult(choose, opener)
    }

    /** Registers an account on the server as the user would on another device. */
    fun registerUser(phone: String = "9001234567", password: String = "secret1") {
        // 9001234567 goes out as 79001234567; the X-Key header answered here keys the next two
        // requests.
        val key = post("v2/registration/phone/request", """{"phone":"7$phone"}""", null).second
        // The code is read from the server's record, as a user reads the SMS.
        post("v1/registration/sms/confirm", """{"code":"${StubServer.lastSmsCode(phone)}"}""", key)
        post("v2/registration/profile/set",
            """{"firstName":"Анна","lastName":"Иванова","password":"$password","email":"anna@example.org"}""", key)
    }

    /** Logs a registered user in on another device: the session key the server answers with. */
    fun sessionKey(phone: String = "9001234567", password: String = "secret1"): String? =
        post("v2/auth/login", """{"phone":"7$phone","password":"$password"}""", null).second

    /** Places a store order (payment type 1 online, 2 on receipt) for a registered user, as they would on another device. */
    fun placeOrder(productId: Int = 101, payType: Int = 2, phone: String = "9001234567", password: String = "secret1"): JsonObject {
        val key = sessionKey(phone, password)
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
        // The screen finishing itself counts as logged in; one that stays open ends in settle's
        // AssertionError.
        settle { screen.takeIf { it.isFinishing } }
    }

    /** A POST to the stand-in server as another device sends it; the status and the session key it answers with. */
    fun post(path: String, body: String, key: String?): Pair<Int, String?> {
        val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        key?.let { c.setRequestProperty("X-Key", it) }
        // toByteArray encodes UTF-8, so registerUser's Cyrillic names arrive intact.
        c.outputStream.use { it.write(body.toByteArray()) }
        val status = c.responseCode
        // Fails with IllegalStateException naming path, status and error body, e.g.
        // "v2/auth/login: 401 …"; with no error stream the text ends in null.
        check(status == 200) { "$path: $status " + c.errorStream?.reader()?.readText() }
        return status to c.getHeaderField("X-Key")
    }

    /** The fragment of type [T] that [activity] shows, if any. */
    inline fun <reified T : Fragment> visible(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.firstOrNull { it is T && it.isVisible } as T?

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** The next activity the app started, which must be [expected]. */
    fun next(expected: Class<*>): Intent =
        nextStarted().also { assertEquals(expected.name, it.component?.className) }

    /** The next activity of class [expected] the app started, passing over others (a popup banner). */
    fun nextOf(expected: Class<*>): Intent = settle {
        // Pops until a match: earlier intents are dropped for good, e.g. [banner, MainActivity]
        // gives MainActivity; with no match all popped ones are lost and the next round waits for
        // new starts.
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == expected.name }
    }

    /**
     * nextStartedActivity removes what it returns and gives null on an empty queue, so this waits
     * for, and consumes, the next start.
     */
    fun nextStarted(): Intent = settle { shadowOf(app).nextStartedActivity }

    /** Hands the result that [child] finished with to [parent], which started it for a result. */
    fun returnResult(child: Activity, parent: Activity) {
        settle { child.takeIf { it.isFinishing } }
        // Robolectric finds the request code from the parent's pending start-for-result intent,
        // which this pops.
        shadowOf(parent).receiveResult(shadowOf(parent).nextStartedActivityForResult.intent,
            shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** AndPermission's activity asks for location; the host's permission dialog is dismissed, as a user may. */
    fun dismissPermissionDialog(bridge: Activity) {
        // Activity.requestPermissions starts the system's request activity for a result, so it
        // appears in the start queue.
        val dialog = nextStarted()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
        // A canceled result with no data reaches the bridge as a request answered with no grants.
        shadowOf(bridge).receiveResult(dialog, Activity.RESULT_CANCELED, null)
        idle()
    }

    /** A user's tap, a moment after the last one (the app drops taps that come within [debounce] ms, by the wall clock). */
    fun tap(view: View, debounce: Long = DEFAULT_DEBOUNCE_TIME) {
        // Wall-clock time, not looper time: a 300 ms debounce waits 350 ms here.
        Thread.sleep(debounce + 50)
        view.performClick()
        idle()
    }

    /**
     * Moves the main looper's fake clock 100 ms ahead, running every task due by then.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * A pull to refresh let go: [refresh] calls its listener. The layouts' refresh views hold no content
     * (0 px high, so no finger reaches them), so the host calls what the finished pull calls.
     */
    fun pullToRefresh(refresh: SwipeRefreshLayout) {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The cast above fails when no listener was set, since the private mListener is then null.
        idle()
    }

    /** Runs the main looper (and lets background work finish) until [found] gives a value. */
    fun <T> settle(found: () -> T?): T {
        // At most 300 rounds of 100 ms looper time plus 50 ms real sleep (about 15 s in all),
        // which lets background threads progress.
        repeat(300) {
            idle()
            // repeat is inline, so return leaves settle; null means keep waiting, so no caller can
            // wait for null itself.
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the app did not get there in time")
    }

    /** Taps the shown view with [text] (or the nearest clickable view holding it) once the screen shows it, as [tap] does. */
    fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View? = settle { find(activity.window.decorView) }
        // Climbs from a label to its nearest clickable ancestor; the decor view's parent is no
        // View, so with none clickable the !! below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view!!)
    }

    /**
     * Draws the screen as a device does (a test class with `@GraphicsMode(NATIVE)`), so a view that
     * cannot draw throws; with -Dstart.screenshots=DIR the picture goes to DIR as [name].png.
     */
    fun draw(activity: Activity, name: String = activity.javaClass.simpleName) {
        val root = activity.window.decorView
        // createBitmap rejects zero sizes, so a view not yet laid out (0×0) draws into a 1×1
        // bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        System.getProperty("start.screenshots")?.let { dir ->
            java.io.File(dir).mkdirs()
            java.io.File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Whether a user can reach [view]: shown, with a size, and whole within the window and its parents'
     * bounds once the scroll views around it (if any) scroll to it, as a finger would.
     */
    fun reachable(view: View): Boolean {
        // immediate true scrolls the parents without animation, so one idle finishes the scroll.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val seen = Rect()
        // The visible part must equal the full size: a 200×48 view showing only 200×40 is not
        // reachable.
        return view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) &&
            seen.width() == view.width && seen.height() == view.height
    }

    /** The cart's line (a shown row of [list]) for the product [title], if it shows. */
    fun cartLine(list: RecyclerView, title: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.description)?.text == title }

    /** The texts the screen shows, in view order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of the dialog that the screen shows (waits for one). */
    fun dialogTexts(activity: FragmentActivity): List<String> = texts(settle {
        // Only the activity's top-level fragments are checked; the first DialogFragment whose
        // dialog has a window ends the wait.
        activity.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? DialogFragment)?.dialog?.window?.decorView }
    })

    /** What each row of [list] shows, scrolling through it as a user would. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        list.scrollToPosition(i)
        idle()
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) }.orEmpty()
    }

    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown covers ancestors, so hidden subtrees are skipped; blank texts are left out.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }
}
