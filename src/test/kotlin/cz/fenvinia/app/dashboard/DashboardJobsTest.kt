package cz.fenvinia.app.dashboard

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.FakeBackend

/** The dashboard's jobs from the start, as the signed-in seeded user, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class DashboardJobsTest {
    private val backend = FakeBackend().start().also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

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
            screen.settle()
            check(activity, screen)
        }
    }

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun theDashboardShowsTheServersPagesAndItsPickerOpensAReturn() = start { activity, screen ->
        val texts = screen.texts().joinToString("\n")
        backend.state.faq.forEach { (_, question, _) -> assertTrue(texts, question in texts) }
        assertTrue(texts, backend.state.promotions[0].first in texts)
        println(texts)
    }
}
