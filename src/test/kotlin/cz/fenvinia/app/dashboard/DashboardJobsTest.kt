package cz.fenvinia.app.dashboard

import android.content.Intent
import android.widget.RatingBar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.layOut
import cz.fenvinia.app.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import stubs.backend.FakeBackend

/** The dashboard's jobs from the start, as the signed-in seeded user, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class DashboardJobsTest {
    private val backend = FakeBackend().start(InstallProviders.port).also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    private fun start(intent: Intent? = null, check: (MainActivity, ScreenDriver) -> Unit) {
        signIn(backend)
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        scenario.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.show(activity)
            check(activity, screen)
        }
    }

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aPickupPointIsRatedFromItsBanner() = start { activity, screen ->
        val toRate = backend.state.packets.single { it.owner == backend.state.accounts.getValue(BackendState.SEED_EMAIL) && it.state == "delivered" && !it.rated }
        assertTrue(screen.texts().joinToString("|"), toRate.branch.name in screen.texts())
        assertTrue(screen.tap(text(R.string.pickup_point_rating_title))); screen.show(activity)
        assertEquals(R.id.ratingPickupPointFragment, activity.destination())
        listOf(R.id.ratingBarThree, R.id.ratingBarFour, R.id.ratingBarTwo).forEach { activity.findViewById<RatingBar>(it)!!.rating = 4f }
        screen.tap(text(R.string.pickup_point_rating_speed_fast)); screen.tap(text(R.string.pickup_point_rating_yes), exact = true)
        assertTrue(screen.tap(text(R.string.pickup_point_rating_send))); screen.show(activity)
        assertTrue(toRate.rated)
        assertEquals(R.id.nav_homeFragment, activity.destination())
        assertTrue(screen.texts().joinToString("|"), toRate.branch.name !in screen.texts())
    }

    /** Settles, lets a second pass (the screens post some steps after a short delay), lays the window out (see [layOut]) and settles. */
    private fun ScreenDriver.show(activity: MainActivity) {
        settle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); layOut(activity.window.decorView); settle()
    }
}
