/*
 * Turns incoming Firebase Cloud Messaging events into system notifications that open MainActivity,
 * and passes refreshed tokens to the injected FirebaseChecker. onCreate runs Dagger injection
 * before super.onCreate and registers the notification channel, so the injected fields and the
 * channel exist before any token or message callback runs. A new token has the Firebase
 * installation id removed once the asynchronous id lookup completes, and only then reaches the
 * checker. For a message, the data payload is copied into the launch intent's extras, an optional
 * image is downloaded on the calling thread, and the result is posted under one fixed notification
 * id.
 */
package ru.talvorix.fixprice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.common.mvp.FirebaseChecker
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.firebaseMessageToBundle

class FixpriceFirebaseMessagingService : FirebaseMessagingService() {

    var disposable: Disposable? = null
    var databaseDisposable: Disposable? = null
    @Inject
    lateinit var api: CommonApi
    @Inject
    lateinit var checker: FirebaseChecker
    @Inject
    lateinit var room: FixPriceDataBase

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()

        registerNotificationChannel(
            CHANNEL_ID,
            getString(R.string.channel_name),
            getString(R.string.channel_description)
        )
    }

    /**
     * On API 26 and above, notifications posted to a channel id are shown only after that channel
     * exists; below API 26 channels do not exist, so the method does nothing. Registering the same
     * id again updates the existing channel rather than adding a second one, so calling this on
     * every service creation is harmless.
     */
    fun registerNotificationChannel(
        id: String,
        name: String,
        description: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Empty tokens are ignored. The installation id arrives asynchronously, so the checker runs
     * later in the task listener, and only when the lookup succeeds with a non-null id; on failure
     * the token is dropped without a check.
     */
    override fun onNewToken(token: String) {
        if (token.isEmpty()) return
        var oldToken = token
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val installationId = task.result ?: return@addOnCompleteListener
                // The installation id is removed from the token before it is checked
                oldToken = oldToken.replaceFirst(installationId.toRegex(), "")
                checker.controlKeyQuantity(oldToken)
            }
        }
    }

    /**
     * A message is shown only when it has both a data payload and a notification part, and its
     * title or body is not blank after trimming. A missing title or body becomes an empty string,
     * so a message with only a body still shows, with an empty title.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            val notification = remoteMessage.notification ?: return
            val title = notification.title ?: ""
            val body = notification.body ?: ""
            val imageUrl = data["image"]
            if (title.trim().isNotEmpty() || body.trim().isNotEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                // The whole data map becomes the extras that MainActivity receives when the
                // notification is tapped.
                intent.putExtras(data.firebaseMessageToBundle())
                buildNotification(title, body, imageUrl, remoteMessage.sentTime, intent)
            }
        }

        remoteMessage.notification?.let {

        }
    }

    private fun buildNotification(
        title: String,
        body: String,
        image: String?,
        sentTime: Long,
        notificationIntent: Intent
    ) {
        val context = this
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the previous PendingIntent and creates a
        // new one, so a tap always delivers the newest message's extras.
        val contentIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setContentIntent(contentIntent)
            .setSmallIcon(R.drawable.icon_launcher)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentTitle(title)
            .setContentText(body)
            .setTicker("fix-price")
            .setWhen(sentTime)
            .setAutoCancel(true)
        // A builder keeps only its last style, so BigPictureStyle replaces the BigTextStyle set
        // above. The bitmap is the large icon in the collapsed view, and bigLargeIcon(null) hides
        // that icon when the notification is expanded.
        if (!image.isNullOrBlank()) {
            val bitmap = getBitmapfromUrl(image)
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null)
            )
                .setLargeIcon(bitmap)
        }
        val notificationManager = NotificationManagerCompat.from(context)
        // Because the id is always 103, each new notification replaces the one shown before it.
        notificationManager.notify(103, builder.build())
    }

    /**
     * Any exception, such as a malformed URL or a network error, yields null. decodeStream also
     * returns null when the response cannot be decoded as an image.
     */
    fun getBitmapfromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        // The same channel id that PushNotifier posts to, so both services share one channel.
        const val CHANNEL_ID = "ANDROID_ID"
    }
}
