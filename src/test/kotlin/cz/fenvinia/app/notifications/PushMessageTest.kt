/*
 * Feeds RemoteMessages built from string pairs to the messaging service's onMessageReceived and
 * reads back what the shadowed NotificationManager holds. Each notification is looked up with the
 * message's notificationId as its tag and 1 as its id. A message without gcm.n.e set to 1 shows
 * nothing here. A shown notification takes its title from notificationTitle, and its tap intent
 * carries the deepLink value.
 */
package cz.fenvinia.app.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import cz.fenvinia.onboarding_presentation.OnboardingHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Which push messages the messaging service's own code shows as a notification, and the title it falls back to. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val h = OnboardingHarness()
    // The service as the system creates it; its one injected member is set as Hilt sets it.
    private val service = Robolectric.buildService(SyralinFirebaseMessagingService::class.java).get().apply {
        // The service is built by Robolectric, outside Hilt, so its injected member is set by hand
        // to a Lazy yielding the harness's registerPushToken use case.
        registerPushTokenProvider = dagger.Lazy { h.useCases.registerPushToken }
    }
    private val notifications = shadowOf(h.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun stop() = h.close()

    /**
     * Each pair becomes a string entry of the Bundle the RemoteMessage wraps.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun aDataOnlyMessageShowsNothingAndAMessageWithoutTitleFallsBackToTheDataTitle() {
        service.onMessageReceived(message("notificationTitle" to "Data title", "notificationId" to "n-2"))
        assertNull(notifications.getNotification("n-2", 1))
        service.onMessageReceived(message("gcm.n.e" to "1", "notificationTitle" to "Data title", "notificationBody" to "Data body", "notificationId" to "n-3"))
        // android.title is the shown notification's title extra; with no notification title in the
        // message it falls back to the data's notificationTitle.
        assertEquals("Data title", notifications.getNotification("n-3", 1).extras.getString("android.title"))
    }

    @Test
    fun eachNotificationOpensItsOwnDeepLink() {
        val links = listOf("https://parcelapp.example/app/notification-center/1", "https://parcelapp.example/app/notification-center/2")
        links.forEachIndexed { i, link -> service.onMessageReceived(message("gcm.n.e" to "1", "notificationTitle" to "T$i", "deepLink" to link, "notificationId" to "n-$i")) }
        // Reads each notification's content intent through its shadow; comparing the whole list in
        // order fails if both notifications carried the same link.
        assertEquals(links, links.indices.map { shadowOf(notifications.getNotification("n-$it", 1).contentIntent).savedIntent.getStringExtra("deepLink") })
    }
}
