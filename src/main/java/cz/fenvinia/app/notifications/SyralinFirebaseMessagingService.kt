/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. For a message with a
 * notification part, it picks a title, body, deep link and tag from the notification and data
 * payloads and passes them to showNotification, which posts a notification that opens
 * MainActivity. A new token is handed to RegisterPushToken on an IO coroutine scope, which is
 * cancelled when the service is destroyed. cancelNotification removes a notification by the same
 * tag.
 */
package cz.fenvinia.app.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.getResourceString
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.core.util.createNotificationChannel
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SyralinFirebaseMessagingService : Hilt_SyralinFirebaseMessagingService() {
    companion object {
        private val TAG = SyralinFirebaseMessagingService::class.java.simpleName
        fun showNotification(
            context: Context,
            title: String,
            message: String,
            url: String?,
            notificationTag: String
        ) {

            Timber.i("SyralinFirebaseMessagingService.showNotification")

            val intent = Intent(context, MainActivity::class.java)
            // The link travels as the deepLink extra; without a URL the intent carries no extra.
            if (url != null) {
                intent.putExtra("deepLink", url)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)


            // Using the tag's hash as the request code gives each tag its own PendingIntent, so
            // notifications with different tags keep their own deep link extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationTag.hashCode(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_status_bar_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from Android O onward, so the channel is created
            // and assigned only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context)
                notificationBuilder.setChannelId("fenvinia_id")
            }


            // The tag and the fixed id 1 together identify the notification: a second message with
            // the same tag replaces the first, and cancelNotification removes it with the same
            // pair.
            notificationManager.notify(notificationTag, 1, notificationBuilder.build())

        }

        fun cancelNotification(context: Context?, notificationTag: String) {

            // A null context or a missing service goes through safe calls, and then nothing is
            // cancelled.
            val notificationManager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(
                notificationTag,
                1
            )

        }

    }

    @Inject
    lateinit var registerPushTokenProvider: Lazy<RegisterPushToken>

    /**
     * Runs token registration off the main thread; onDestroy cancels it, which can stop a
     * registration that is still running.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Resolves the injected Lazy only on first use, so RegisterPushToken is created only when a
     * token arrives.
     */
    private val registerPushToken by lazy {
        registerPushTokenProvider.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("onMessageReceived")
        Timber.d("onMessageReceived: ${remoteMessage.notification} notification: ${remoteMessage.data}")

        // Messages that carry only data, with no notification part, are not shown.
        if (remoteMessage.notification != null) {
            // The link comes from the deepLink data key; a missing key gives null.
            val url: String? = if (remoteMessage.data.isNotEmpty() && remoteMessage.data.containsKey("deepLink")) {
                remoteMessage.data["deepLink"]
            } else {
                null
            }
            val title = resolveTitle(remoteMessage)
            val body = resolveBody(remoteMessage)
            val notificationId = resolveNotificationId(remoteMessage)
            Timber.d("title: $title body: $body url: $url")
            showNotification(
                this@SyralinFirebaseMessagingService, title, body, url, notificationId
            )
        }

    }


    override fun onNewToken(token: String) {

        super.onNewToken(token)

        Timber.i("onNewToken")
        Timber.d("onNewToken")

        scope.launch {

            val registerPushToken = registerPushToken
            registerPushToken.registerPushToken(
                token
            )

        }


    }

    // The notification's own body, when present, takes precedence over the data payload
    private fun resolveBody(remoteMessage: RemoteMessage): String {
        // Falls back to the app name when neither source has text. For example, data
        // notificationBody "A" with notification body "B" gives "B", and the same data with an
        // empty notification body gives "A".
        var body = getResourceString(R.string.app_name, applicationContext)
        val hasBodyInData = remoteMessage.data.containsKey("notificationBody")
        if (remoteMessage.data.isNotEmpty() && hasBodyInData) {
            body = remoteMessage.data["notificationBody"]!!
        }
        // The !! relies on the caller, which calls this only when the notification part is
        // non-null.
        if (!remoteMessage.notification!!.body.isNullOrEmpty()) {
            body = remoteMessage.notification!!.body!!
        }
        return body
    }

    // The notification's own title, when present, takes precedence over the data payload
    private fun resolveTitle(remoteMessage: RemoteMessage): String {
        // Same order as the body: app name first, then the notificationTitle data value, then a
        // non-empty notification title.
        var title = getResourceString(R.string.app_name, applicationContext)
        val hasTitleInData = remoteMessage.data.containsKey("notificationTitle")
        if (remoteMessage.data.isNotEmpty() && hasTitleInData) {
            title = remoteMessage.data["notificationTitle"]!!
        }
        if (!remoteMessage.notification!!.title.isNullOrEmpty()) {
            title = remoteMessage.notification!!.title!!
        }
        return title
    }

    private fun resolveNotificationId(remoteMessage: RemoteMessage): String {
        // An absent or blank notificationId falls back to the current time in milliseconds. That
        // gives a new tag, so the message appears as its own notification instead of replacing one
        // with the same tag.
        return if (remoteMessage.data.isNotEmpty() && remoteMessage.data.containsKey("notificationId")) remoteMessage.data["notificationId"]
            ?.takeIf { it.isNotBlank() }
            ?: System.currentTimeMillis().toString()
        else System.currentTimeMillis().toString()
    }

}
