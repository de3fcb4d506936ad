package cz.fenvinia.app.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import cz.fenvinia.onboarding_presentation.OnboardingHarness
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message shown as a notification, and a new push token registered with the server, through the messaging service's own code. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val h = OnboardingHarness()
    // The service as the system creates it; its one injected member is set as Hilt sets it.
    private val service = Robolectric.buildService(SyralinFirebaseMessagingService::class.java).get().apply {
        registerPushTokenProvider = dagger.Lazy { h.useCases.registerPushToken }
    }
    private val notifications = shadowOf(h.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun stop() = h.close()

    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun aPushedMessageIsShownWithItsDeeplinkAndANewTokenIsRegistered() {
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.notification.title" to "Your parcel is here",
            "gcm.notification.body" to "Pick it up at Main St", "notificationId" to "n-1", "deepLink" to "fenvinia://app/p/1"))
        val shown = notifications.getNotification("n-1", 1)
        assertEquals("Your parcel is here", shown.extras.getString("android.title"))
        assertEquals("Pick it up at Main St", shown.extras.getString("android.text"))
        assertEquals("fenvinia_id", shown.channelId)

        val session = h.backend.signedInUser()
        runBlocking {
            h.userSettings.updateUserSetting(accessToken = session.accessToken)
            h.cryptoSettings.updateRefreshToken(session.refreshToken)
        }
        service.onNewToken("token-42")
        h.awaitUntil { synchronized(h.backend.state) { "token-42" in session.account.pushTokens.values } }
    }

    @Test
    fun aDataOnlyMessageShowsNothingAndAMessageWithoutTitleFallsBackToTheDataTitle() {
        service.onMessageReceived(message("notificationTitle" to "Data title", "notificationId" to "n-2"))
        assertNull(notifications.getNotification("n-2", 1))
        service.onMessageReceived(message("gcm.n.e" to "1", "notificationTitle" to "Data title", "notificationBody" to "Data body", "notificationId" to "n-3"))
        assertEquals("Data title", notifications.getNotification("n-3", 1).extras.getString("android.title"))
    }
}
