/*
 * Drives the app's FirebaseMessagingService directly. onNewToken must send the token to the
 * server. onMessageReceived must post a notification only for a push carrying data, and its
 * content intent opens MainActivity on the target the data names and reports the click with its
 * pushId. The PlayServicesPresent shadow makes GoogleApiAvailability report SUCCESS for the whole
 * class. The main screen is brought up and onboarding closed before the service is created. The
 * notification checks read Robolectric's shadow NotificationManager.
 */
package ru.talvorix.fixprice.common.push

import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/**
 * Job 40: a push from Firebase becomes a notification whose tap opens the main screen on the push's
 * target and reports the click; a new Firebase token is sent to the server. The device has Google
 * Play services (the host's part: [PlayServicesPresent]); Firebase delivers by calling the app's
 * messaging service, as the host does here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [PushJobTest.PlayServicesPresent::class])
class PushJobTest {

    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @get:Rule
    val host = AppHost()

    /**
     * Every push carries the same title and body keys. The message id is built from the number of
     * extra pairs, so the bare push and the targeted one get different ids, "m-0" and "m-3".
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("100000000000@fcm.googleapis.com")
        .setMessageId("m-" + data.size)
        .addData("gcm.notification.e", "1")
        .addData("gcm.notification.title", "Скидки в магазинах")
        .addData("gcm.notification.body", "Загляните в ближайший магазин")
        .apply { data.forEach { (k, v) -> addData(k, v) } }
        .build()

    @Test
    fun pushOpensItsTarget_tokenSentToServer() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        // setupService creates the service and runs its onCreate, so the calls below reach a fully
        // created service.
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))

        // the token Firebase hands to a new install: sent to the server without the installation id
        // one task, waited for: without a registered id each getId() is a new task that completes later
        val id = FirebaseInstallations.getInstance().id
        val fid = host.settle { id.takeIf { it.isComplete }?.result }
        service.onNewToken("$fid:APA91-token")
        // Per the assertion, the server stores only the part after the installation id,
        // ":APA91-token", as some guest session's pushToken.
        host.settle { StubServer.state.sessions.values.firstNotNullOfOrNull { it.guest.pushToken } }
            .let { assertEquals(":APA91-token", it) }

        // a push without data shows nothing
        service.onMessageReceived(push())
        assertEquals(0, notifications.allNotifications.size)

        // pushId identifies the push for the click report; target "screen" with value "shops"
        // names the shops tab as the destination.
        service.onMessageReceived(push("pushId" to "p-7", "target" to "screen", "value" to "shops"))
        val shown = notifications.allNotifications.single()
        assertEquals("Скидки в магазинах", shown.extras.getString("android.title"))
        // The saved intent is the one inside the notification's PendingIntent; launching it stands
        // for the user's tap.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        val opened = host.launch(open) as MainActivity
        // The opened MainActivity must show RootTabShopFragment, the tab the value "shops" named.
        host.settle { opened.supportFragmentManager.fragments.firstOrNull { it is RootTabShopFragment && it.isVisible } }
        // The click reaches the server as a feedback entry whose pushClick field holds the push's
        // id.
        host.settle { StubServer.state.feedback.firstOrNull { it.has("pushClick") } }
            .let { assertEquals("p-7", it.get("pushClick").asString) }
    }
}
