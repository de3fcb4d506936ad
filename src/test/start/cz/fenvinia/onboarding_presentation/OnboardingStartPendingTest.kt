package cz.fenvinia.onboarding_presentation

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import stubs.backend.FakeBackend

/**
 * Onboarding jobs from the start that don't pass yet (not compiled): the refresh at start goes to the real gwa host,
 * not the test's backend (an ApolloClient made before the test set the backend's address; not yet found which); after
 * the log out (the server's session is ended) the test never ends, its main thread spinning (cause not yet found).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class OnboardingStartPendingTest {
    private val backend = FakeBackend().start(InstallProviders.port).also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    private fun ScreenDriver.step(done: Boolean, what: String) {
        assertTrue("$what on ${texts()}", done); settle()
    }

    /** Settles until [done] holds (the app's calls run on other threads), at most ten times. */
    private fun ScreenDriver.until(done: () -> Boolean) = repeat(10) { if (!done()) settle() }

    private fun start(intent: Intent? = null, check: (MainActivity, ScreenDriver) -> Unit) {
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        // closed after the test: an activity left started would go on taking the app-wide event bus's navigation
        scenario.use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView).also { it.settle() }
            check(activity, screen)
        } }
    }

    @Test
    fun aNearlyExpiredSessionIsRefreshedAtTheStart() {
        backend.state.tokenLifetimeSeconds = 120 // within the five minutes before expiry that the app refreshes in
        val first = signIn(backend)
        start { _, screen ->
            val sessions = backend.state.sessions.values
            screen.until { first.accessToken !in backend.state.sessions }
            assertTrue("the first access token is replaced", first.accessToken !in backend.state.sessions)
            assertEquals(1, sessions.count { it.account.email == BackendState.SEED_EMAIL })
        }
    }

    @Test
    fun signOutEndsTheSessionOnTheServerAndReopensTheApp() {
        signIn(backend)
        start { _, screen ->
            screen.step(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)), "account tab")
            screen.step(screen.tap(text(cz.fenvinia.app.R.string.profile_log_out)), "log out")
            screen.until { backend.state.sessions.values.none { it.account.email == BackendState.SEED_EMAIL } }
            assertEquals(0, backend.state.sessions.values.count { it.account.email == BackendState.SEED_EMAIL })
            val reopened = shadowOf(ApplicationProvider.getApplicationContext<FenviniaApplication>()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, reopened?.component?.className)
        }
    }
}
