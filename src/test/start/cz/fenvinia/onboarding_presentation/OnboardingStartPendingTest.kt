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
 * Onboarding jobs from the start that don't pass yet (not compiled; see the report): the refresh at start goes to the
 * real gwa host (its ApolloClient was made before the test set the backend's address), and the dashboard's location
 * prompt hides the bottom bar, so the account tab (log out, notification settings) can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class OnboardingStartPendingTest {
    private val backend = FakeBackend().start().also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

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
    fun aNearlyExpiredSessionIsRefreshedAndSignOutEndsIt() {
        backend.state.tokenLifetimeSeconds = 120 // within the five minutes before expiry that the app refreshes in
        val first = signIn(backend)
        start { _, screen ->
            val sessions = backend.state.sessions.values
            screen.until { first.accessToken !in backend.state.sessions }
            assertTrue("the first access token is replaced", first.accessToken !in backend.state.sessions)
            assertEquals(1, sessions.count { it.account.email == BackendState.SEED_EMAIL })

            screen.step(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)), "account tab")
            screen.step(screen.tap(text(cz.fenvinia.app.R.string.profile_log_out)), "log out")
            screen.settle()
            assertEquals(0, sessions.count { it.account.email == BackendState.SEED_EMAIL })
            val reopened = shadowOf(ApplicationProvider.getApplicationContext<FenviniaApplication>()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, reopened?.component?.className)
        }
    }

    /** The terms the backend now holds for the seeded user: the required ones withdrawn, as after a change of terms. */
    private fun changeTheTerms() = synchronized(backend.state) {
        backend.state.consentTypes.filter { it.second }.forEach { backend.state.accounts.getValue(BackendState.SEED_EMAIL).consents[it.first] = false }
    }

    private fun termsAccepted() = backend.state.consentTypes.filter { it.second }
        .all { backend.state.accounts.getValue(BackendState.SEED_EMAIL).consents[it.first] == true }

    @Test
    fun changedTermsOpenTheTermsScreenFromTheSettings() {
        signIn(backend)
        start { activity, screen ->
            changeTheTerms()
            screen.step(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)), "account tab")
            screen.step(screen.tap(text(cz.fenvinia.app.R.string.profile_notifications)), "notification settings")
            screen.until { activity.destination() == R.id.onboardingTermsFragment }
            assertEquals(R.id.onboardingTermsFragment, activity.destination())
            screen.step(screen.toggle("I agree"), "the required consent")
            screen.step(screen.tap("d"), "confirm")
            screen.until { termsAccepted() }
            assertTrue(termsAccepted())
            assertEquals(cz.fenvinia.app.R.id.profileNotificationSettingsFragment, activity.destination())
        }
    }
}
