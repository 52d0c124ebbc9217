/*
 * Receives Firebase push callbacks and acts only when the preferred mobile service is GMS. It
 * trims new tokens and hands them to PushTokenService. It copies incoming messages into the app's
 * own RemoteMessage and Notification types and passes them to PushNotifier.
 */
package ru.talvorix.fixprice.common.push

import com.google.firebase.installations.FirebaseInstallations
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.common.MobilePlatformDetector

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    @Inject
    lateinit var pushNotifier: PushNotifier

    @Inject
    lateinit var pushTokenService: PushTokenService

    @Inject
    lateinit var mobilePlatformDetector: MobilePlatformDetector

    override fun onCreate() {
        // Injects before super.onCreate so the fields are set before any callback uses them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        if (mobilePlatformDetector.preferredMobileService != MobilePlatform.GMS) return
        if (token.isEmpty()) return
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val firebaseId = task.result ?: return@addOnCompleteListener
                // The installation id serves as a regex pattern, and its first match is removed
                // from the token before saving.
                val tokenWithoutGoogle = Regex(firebaseId).replaceFirst(token, "")
                pushTokenService.savePushTokenIfNeed(tokenWithoutGoogle)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: com.google.firebase.messaging.RemoteMessage) {
        if (mobilePlatformDetector.preferredMobileService != MobilePlatform.GMS) return
        // A Notification is always built here, with a null title and body when the push has none.
        pushNotifier.onMessageReceived(
                RemoteMessage(Notification(remoteMessage.notification?.title, remoteMessage.notification?.body), remoteMessage.data, remoteMessage.sentTime)
        )
    }
}
