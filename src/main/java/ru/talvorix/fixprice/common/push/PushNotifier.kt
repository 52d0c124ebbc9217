/*
 * Turns an incoming push into a system notification that opens MainActivity with the push data as
 * extras, with a picture added when one is given. Every notification is posted under the same
 * fixed id, so a newer one replaces the one still shown.
 */
package ru.talvorix.fixprice.common.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import java.net.HttpURLConnection
import java.net.URL
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root.MainActivity

class PushNotifier(
        private val context: Context
) {

    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Shows a notification only when the message and its notification are non-null and the data
     * map has at least one entry. Otherwise the push is dropped silently.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage?) {
        remoteMessage?.also {
            remoteMessage.notification?.also { remoteNotification ->
                if (remoteMessage.data.isNotEmpty()) {
                    showNotification(remoteMessage, remoteNotification)
                }
            }
        }
    }

    private fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle ->
        forEach { (key, value) ->
            bundle.putString(key, value)
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage, remoteNotification: Notification) {
        val context = context

        val resultIntent = Intent(context, MainActivity::class.java)
            .apply { putExtras(remoteMessage.data.toBundle()) }
        // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one PendingIntent and
        // overwrites its extras with the latest data. FLAG_IMMUTABLE is required from Android 12.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            0 /* Request code */,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val title = remoteNotification.title ?: ""
        val body = remoteNotification.body ?: ""
        val imageUrl = remoteMessage.data["image"]

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, getChannelId())
            .setSmallIcon(R.drawable.icon_launcher)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentTitle(title)
            .setContentText(body)
            .setTicker("fix-price")
            .setWhen(remoteMessage.sentTime)
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)

        // Downloads the picture synchronously on the calling thread. If the download fails, the
        // bitmap is null and the notification is still posted.
        if (!imageUrl.isNullOrBlank()) {
            val bitmap = getBitmapFromUrl(imageUrl)
            // The picture becomes the collapsed large icon and replaces BigTextStyle.
            // bigLargeIcon(null) hides the large icon when the notification is expanded.
            notificationBuilder
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null)
                )
        }

        notificationManager.notify(
            requestCode,
            notificationBuilder.build()
        )
    }

    /**
     * Channels exist only from Android O, and there the channel is created on each call. Creating
     * an existing id again does not duplicate it. Older versions get an empty id.
     */
    private fun getChannelId(): String = context.let { context ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId.also { channelId ->
                val channelName = context.getString(R.string.channel_name)
                val channelDescription = context.getString(R.string.channel_description)

                val notificationChannel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                    .apply { description = channelDescription }
                notificationManager.createNotificationChannel(
                    notificationChannel
                )
            }
        } else {
            ""
        }

    }

    /**
     * Returns null on any exception, such as a malformed URL or a failed connection. decodeStream
     * also returns null for data that is not an image.
     */
    private fun getBitmapFromUrl(imageUrl: String): Bitmap? = try {
        val url = URL(imageUrl)
        (url.openConnection() as HttpURLConnection).run {
            doInput = true
            connect()
            BitmapFactory.decodeStream(inputStream)
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private val channelId by lazy { "ANDROID_ID" }
        private val requestCode by lazy {
            103
        }
    }
}
