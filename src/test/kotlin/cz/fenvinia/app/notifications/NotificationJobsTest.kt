/*
 * Covers push handling and the notification center for a user signed in to a per-test backend. The
 * first test passes a `RemoteMessage` straight to the messaging service, reads the posted
 * notification through the shadow `NotificationManager`, and waits until a new token reaches the
 * account's `pushTokens`. The second test seeds history entries, opens `MainActivity` with a
 * `deepLink` extra, and scrolls until every entry is loaded as a row. It then taps the newest
 * message, expects the package list with that package, and finally checks that every notification
 * was marked read on the server.
 */
package cz.fenvinia.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.awaitMain
import cz.fenvinia.app.later
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification center from the start: opened by its link, paged through, a package opened from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class NotificationJobsTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    @Test
    fun aPushIsShownAsANotificationAndANewTokenIsRegistered() {
        val session = signIn(backend)
        val service = Robolectric.buildService(SyralinFirebaseMessagingService::class.java).create().get()
        val link = "https://parcelapp.example/app/notification-center/0"
        // The title and body travel in the `gcm.n.*` keys, alongside the app's own `deepLink` and
        // `notificationId` entries.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Your parcel", "gcm.n.body" to "It is waiting for you",
            "deepLink" to link, "notificationId" to "n-1")))
        val manager = ApplicationProvider.getApplicationContext<FenviniaApplication>().getSystemService(NotificationManager::class.java)
        // `single()` fails if no notification or more than one was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your parcel", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("It is waiting for you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The tap intent must carry the original link as its `deepLink` extra.
        assertEquals(link, shadowOf(shown.contentIntent).savedIntent.getStringExtra("deepLink"))

        service.onNewToken("token-from-firebase")
        // The token reaches the account asynchronously, so the condition is awaited through
        // `awaitMain` rather than asserted once.
        awaitMain({ "${session.account.pushTokens}" }) { "token-from-firebase" in session.account.pushTokens.values }
    }

    @Test
    fun theCenterPagesThroughEveryNotificationAndOpensAPackage() {
        val session = signIn(backend)
        // more notifications than the server's page holds (5), so the list needs several pages
        val mine = backend.state.packets.filter { it.owner == session.account }
        // Each of the user's packets gains three entries, one, two and three hours old, trimmed to
        // whole seconds. For example, two packets with one entry each grow to four entries apiece.
        mine.forEach { p -> repeat(3) { p.history += OffsetDateTime.now().minusHours(it + 1L).withNano(0) to "Update $it of ${p.sender}" } }
        // the newest one tells of an active package
        val newest = mine.first { !it.archived }
        val message = "Your parcel from ${newest.sender} is on its way"
        newest.history += OffsetDateTime.now().withNano(0) to message
        // The total is counted after the newest entry is added. In the example above it comes to 4
        // + 4 + 1 = 9, and the test expects one row per history entry.
        val total = mine.sumOf { it.history.size }
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/notification-center/0")
        ActivityScenario.launch<MainActivity>(link).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.later(1000)
            assertEquals(R.id.notificationCenterFragment, activity.findNavController()?.currentDestination?.id)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
            // Only the first adapter of the `ConcatAdapter` is counted, so rows from any other
            // adapters do not enter the total.
            val rows = (list.adapter as ConcatAdapter).adapters[0]
            // scrolling down pages on, as the user's scrolling does
            awaitMain({ "${rows.itemCount} of $total rows" }) { list.scrollToPosition(rows.itemCount - 1); screen.later(1000); rows.itemCount == total }
            // The list returns to the top, where the newest message is expected to be visible for
            // the tap.
            list.scrollToPosition(0); screen.later(1000)

            assertTrue(screen.texts().joinToString("|"), screen.tap(message, exact = true))
            // the package list opens with the notification's package in its detail card
            awaitMain({ screen.texts().joinToString("|") }) { screen.later(1000); activity.findNavController()?.currentDestination?.id == R.id.packageListFragment }
            assertTrue(screen.texts().joinToString("|"), newest.id.toString() in screen.texts())
        } }
        // leaving the center marked every notification read on the server
        assertEquals(total, session.account.readNotifications.toSet().size)
    }
}
