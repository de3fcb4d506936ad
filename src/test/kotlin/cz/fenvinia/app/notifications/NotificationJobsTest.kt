package cz.fenvinia.app.notifications

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.awaitMain
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.FakeBackend

/** The notification center from the start: opened by its link, paged through, a package opened from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class NotificationJobsTest {
    private val backend = FakeBackend().start().also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    @Test
    fun theCenterPagesThroughEveryNotificationAndOpensAPackage() {
        val session = signIn(backend)
        // more notifications than the server's page holds (5), so the list needs several pages
        val mine = backend.state.packets.filter { it.owner == session.account }
        mine.forEach { p -> repeat(3) { p.history += OffsetDateTime.now().minusHours(it + 1L).withNano(0) to "Update $it of ${p.sender}" } }
        val total = mine.sumOf { it.history.size }
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/notification-center/0")
        ActivityScenario.launch<MainActivity>(link).onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            assertEquals(R.id.notificationCenterFragment, activity.findNavController()?.currentDestination?.id)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            val rows = (list.adapter as ConcatAdapter).adapters[0]
            awaitMain({ "${rows.itemCount} of $total rows" }) { screen.settle(); rows.itemCount == total }

            val newest = mine.maxBy { p -> p.history.maxOf { it.first } }
            screen.tap(newest.history.maxBy { it.first }.second)
            screen.settle()
            assertEquals(R.id.packageDetailFragment, activity.findNavController()?.currentDestination?.id)
            println(screen.texts())
        }
    }
}
