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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import stubs.backend.FakeBackend

/** The onboarding jobs from the app's start: a signed-out user taps and types what the screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class OnboardingStartTest {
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

    private fun start(intent: Intent? = null, check: (MainActivity, ScreenDriver) -> Unit) {
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        scenario.onActivity { activity -> check(activity, ScreenDriver(activity.window.decorView).also { it.settle() }) }
    }

    @Test
    fun theSeededUserSignsInWithTheEmailCodeAndLandsOnTheDashboard() {
        start { activity, screen ->
            screen.step(screen.tap("i0"), "welcome's continue")
            screen.step(screen.type("m", BackendState.SEED_EMAIL), "email field")
            screen.step(screen.tap("d"), "send the email")
            screen.step(screen.tap("Enter the code"), "inbox screen's enter the code")
            screen.step(screen.type("", backend.lastIssuedCode(BackendState.SEED_EMAIL)!!), "code field")
            screen.settle()
            assertEquals(cz.fenvinia.app.R.id.nav_homeFragment, activity.destination())
            assertTrue(backend.state.sessions.values.any { it.account.email == BackendState.SEED_EMAIL })
        }
    }

    @Test
    fun theEmailLinkOpensTheCodeScreenWithItsCodeFilled() {
        val code = backend.state.issueCode(BackendState.SEED_EMAIL)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(
            "syralin-app://login?email=${BackendState.SEED_EMAIL}&email_hash=h1&verification_code=$code&valid_until=2099-01-01T00:00:00Z"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        start(link) { activity, screen ->
            assertEquals(R.id.onboardingEmailVerificationCodeFragment, activity.destination())
            assertTrue(screen.texts().toString(), code in screen.texts().joinToString(""))
        }
    }

    @Test
    fun aNearlyExpiredSessionIsRefreshedAndSignOutEndsIt() {
        backend.state.tokenLifetimeSeconds = 120 // within the five minutes before expiry that the app refreshes in
        val first = signIn(backend)
        start { _, screen ->
            val sessions = backend.state.sessions.values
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
    fun changedTermsOpenTheTermsScreenFromTheSplashAndFromTheSettings() {
        signIn(backend)
        changeTheTerms()
        start { activity, screen ->
            assertEquals(R.id.onboardingTermsFragment, activity.destination())
            screen.step(screen.tap("I agree"), "the required consent")
            screen.step(screen.tap("d"), "confirm")
            assertTrue(termsAccepted())
            assertEquals(cz.fenvinia.app.R.id.nav_homeFragment, activity.destination())

            changeTheTerms()
            screen.step(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)), "account tab")
            screen.step(screen.tap(text(cz.fenvinia.app.R.string.profile_notifications)), "notification settings")
            assertEquals(R.id.onboardingTermsFragment, activity.destination())
            screen.step(screen.tap("I agree"), "the required consent")
            screen.step(screen.tap("d"), "confirm")
            assertTrue(termsAccepted())
            assertEquals(cz.fenvinia.app.R.id.profileNotificationSettingsFragment, activity.destination())
        }
    }
}
