/*
 * Launches MainActivity in FenviniaApplication under Robolectric, against a backend from
 * startBackend. It drives the onboarding screens with ScreenDriver taps, typing and toggles,
 * checking the navigation destination and the backend's state. start opens the activity, settles
 * the screen once and closes the scenario when the check ends. step asserts that an action found
 * its target and then settles, while until settles up to ten times as the app's calls finish. Some
 * tests first prepare the backend, by signing in, withdrawing consents or shortening token
 * lifetime.
 */
package cz.fenvinia.onboarding_presentation

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendState

/** The onboarding jobs from the app's start: a signed-out user taps and types what the screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class OnboardingStartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a backend of its own, which
     * stop shuts down.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    /**
     * Labels are read from the app's resources, so taps match whatever the screen shows in the
     * test's locale.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    /**
     * Null when the activity has no nav controller or no current destination yet.
     */
    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    /**
     * The failure message lists the screen's texts. The screen is settled only after the action
     * succeeded.
     */
    private fun ScreenDriver.step(done: Boolean, what: String) {
        assertTrue("$what on ${texts()}", done); settle()
    }

    /** Settles until [done] holds (the app's calls run on other threads), at most ten times. */
    private fun ScreenDriver.until(done: () -> Boolean) = repeat(10) { if (!done()) settle() }

    private fun start(intent: Intent? = null, check: (MainActivity, ScreenDriver) -> Unit) {
        // Without an intent the launcher start is used; with one, the activity opens on that
        // intent, as a deep link does.
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        // closed after the test: an activity left started would go on taking the app-wide event bus's navigation
        scenario.use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView).also { it.settle() }
            // onActivity calls check on the main thread, with the activity in its resumed state.
            check(activity, screen)
        } }
    }

    @Test
    fun theSeededUserSignsInWithTheEmailCodeAndLandsOnTheDashboard() {
        // The seeded account already exists, so entering the emailed code signs in straight to the
        // dashboard.
        start { activity, screen ->
            screen.step(screen.tap("i0"), "welcome's continue")
            screen.step(screen.type("m", BackendState.SEED_EMAIL), "email field")
            screen.step(screen.tap("d"), "send the email")
            screen.step(screen.tap("Enter the code"), "inbox screen's enter the code")
            // The code is the last one the backend issued for the seeded email, so the test does
            // not rely on a fixed code.
            screen.step(screen.type("", backend.lastIssuedCode(BackendState.SEED_EMAIL)!!), "code field")
            // until can stop after ten settles without arriving, which is why the destination is
            // asserted afterwards.
            screen.until { activity.destination() == cz.fenvinia.app.R.id.nav_homeFragment }
            assertEquals(cz.fenvinia.app.R.id.nav_homeFragment, activity.destination())
            assertTrue(backend.state.sessions.values.any { it.account.email == BackendState.SEED_EMAIL })
        }
    }

    @Test
    fun aNewUserSignsUpWithEmailAndPhoneNumberAndLandsOnTheDashboard() {
        val email = "new.user@example.com"
        val phone = "+420777000111"
        start { activity, screen ->
            screen.step(screen.tap("i0"), "welcome's continue")
            // Sending with an empty email field must leave the user on the send screen, as the
            // next assertion checks.
            screen.step(screen.tap("d"), "send without an email")
            assertEquals(R.id.onboardingSendVerificationEmailFragment, activity.destination())
            screen.step(screen.type("m", email), "email field")
            screen.step(screen.tap("d"), "send the email")
            screen.step(screen.tap("Enter the code"), "inbox screen's enter the code")
            // A code that surely differs from the issued one. "000000" is typed unless the backend
            // issued "000000", in which case "111111" is.
            screen.step(screen.type("", "000000".takeIf { it != backend.lastIssuedCode(email) } ?: "111111"), "a wrong code")
            assertEquals(R.id.onboardingEmailVerificationCodeFragment, activity.destination())
            assertTrue("the wrong code's error on ${screen.texts()}", screen.texts().any { it.startsWith("ERROR") })
            // The error shown must end with the backend's own reason, not only a generic message.
            assertTrue("the server's reason on ${screen.texts()}", screen.texts().any { it.endsWith("The code is not valid or has expired") })
            screen.step(screen.type("", backend.lastIssuedCode(email)!!), "code field")
            screen.until { activity.destination() == R.id.onboardingSelectCountryFragment }
            screen.step(screen.toggle("I agree"), "the required consent")
            screen.step(screen.tap("d"), "confirm country and consents")
            // "+420777000111" becomes "777000111", which is typed next to the prefix the screen
            // offers.
            screen.step(screen.type("", phone.removePrefix("+420")), "phone number field")
            screen.step(screen.tap("Send code"), "send the SMS")
            // The SMS code is issued only after the app's call reaches the backend, so the test
            // waits for it before typing it.
            screen.until { backend.lastIssuedCode(phone) != null }
            screen.step(screen.type("", backend.lastIssuedCode(phone)!!), "SMS code field")
            screen.until { activity.destination() == R.id.notificationPermissionFragment }
            screen.step(screen.tap("No thanks"), "notifications: no thanks")
            screen.until { activity.destination() == cz.fenvinia.app.R.id.nav_homeFragment }
            assertEquals(cz.fenvinia.app.R.id.nav_homeFragment, activity.destination())
            // The new account must hold exactly the one phone and the granted required consent,
            // and have an open session.
            val account = backend.state.accounts.getValue(email)
            assertEquals(listOf(phone), account.phones)
            assertTrue(account.consents["ContractPush"] == true)
            assertTrue(backend.state.sessions.values.any { it.account == account })
        }
    }

    @Test
    fun aChosenPhonePrefixStaysWhenTheUserComesBackFromTheSmsScreen() {
        val email = "new.user@example.com"
        start { activity, screen ->
            screen.step(screen.tap("i0"), "welcome's continue")
            screen.step(screen.type("m", email), "email field")
            screen.step(screen.tap("d"), "send the email")
            screen.step(screen.tap("Enter the code"), "inbox screen's enter the code")
            screen.step(screen.type("", backend.lastIssuedCode(email)!!), "code field")
            screen.until { activity.destination() == R.id.onboardingSelectCountryFragment }
            screen.step(screen.toggle("I agree"), "the required consent")
            screen.step(screen.tap("d"), "confirm country and consents")
            // Tapping the shown "+420" opens the prefix menu, where "+421" is picked.
            screen.step(screen.tap("+420"), "the prefix menu")
            screen.step(screen.tap("+421"), "the Slovak prefix")
            screen.step(screen.type("", "905123456"), "phone number field")
            screen.step(screen.tap("Send code"), "send the SMS")
            screen.until { activity.destination() == R.id.smsVerificationEntryFragment }
            // Going back from the SMS screen must return to the number screen with "+421" still
            // shown and "+420" gone.
            activity.onBackPressedDispatcher.onBackPressed(); screen.settle()
            assertEquals(R.id.onboardingTelNumberFragment, activity.destination())
            assertTrue("the chosen prefix on ${screen.texts()}", "+421" in screen.texts() && "+420" !in screen.texts())
        }
    }

    @Test
    fun anEmailTypedWithASpaceIsSentWithoutTheSpace() {
        val email = "new.user@example.com"
        start { _, screen ->
            screen.step(screen.tap("i0"), "welcome's continue")
            // The space inside the address is typed, and a code must then be issued for the
            // address without it.
            screen.step(screen.type("m", "new.user @example.com"), "email field")
            screen.step(screen.tap("d"), "send the email")
            screen.until { backend.lastIssuedCode(email) != null }
            assertTrue("a code was sent to $email", backend.lastIssuedCode(email) != null)
        }
    }

    @Test
    fun theEmailLinkOpensTheCodeScreenThatSignsInWithItsCode() {
        // The code is issued on the backend's state directly, as if an email had been sent, so the
        // app never asked for it.
        val code = backend.state.issueCode(BackendState.SEED_EMAIL)
        // The link carries the email, a hash, the code and a validity time, and is aimed at
        // MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(
            "syralin-app://login?email=${BackendState.SEED_EMAIL}&email_hash=h1&verification_code=$code&valid_until=2099-01-01T00:00:00Z"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        start(link) { activity, screen ->
            // the code screen takes the link's code and verifies it at once: the user is signed in
            screen.until { activity.destination() == cz.fenvinia.app.R.id.nav_homeFragment }
            // No last code is left for the email once the link's code has been used.
            assertEquals(null, backend.lastIssuedCode(BackendState.SEED_EMAIL))
            assertTrue(backend.state.sessions.values.any { it.account.email == BackendState.SEED_EMAIL })
            assertEquals(cz.fenvinia.app.R.id.nav_homeFragment, activity.destination())
        }
    }

    /** The terms the backend now holds for the seeded user: the required ones withdrawn, as after a change of terms. */
    private fun changeTheTerms() = synchronized(backend.state) {
        backend.state.consentTypes.filter { it.second }.forEach { backend.state.accounts.getValue(BackendState.SEED_EMAIL).consents[it.first] = false }
    }

    /**
     * True only when every such consent type is granted again for the seeded account.
     */
    private fun termsAccepted() = backend.state.consentTypes.filter { it.second }
        .all { backend.state.accounts.getValue(BackendState.SEED_EMAIL).consents[it.first] == true }

    @Test
    fun changedTermsOpenTheTermsScreenFromTheSplash() {
        // Signing in before start makes the app open signed in, so the splash finds the withdrawn
        // terms.
        signIn(backend)
        changeTheTerms()
        start { activity, screen ->
            screen.until { activity.destination() == R.id.onboardingTermsFragment }
            assertEquals(R.id.onboardingTermsFragment, activity.destination())
            screen.step(screen.toggle("I agree"), "the required consent")
            screen.step(screen.tap("d"), "confirm")
            screen.until { termsAccepted() }
            assertTrue(termsAccepted())
            assertEquals(cz.fenvinia.app.R.id.nav_homeFragment, activity.destination())
        }
    }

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
            // After accepting, the user lands on the screen they were heading to, not on the
            // dashboard.
            assertEquals(cz.fenvinia.app.R.id.profileNotificationSettingsFragment, activity.destination())
        }
    }

    @Test
    fun aNearlyExpiredSessionIsRefreshedAtTheStart() {
        backend.state.tokenLifetimeSeconds = 120 // within the five minutes before expiry that the app refreshes in
        // This first session's access token must be gone once the app has refreshed at start.
        val first = signIn(backend)
        start { _, screen ->
            val sessions = backend.state.sessions.values
            screen.until { first.accessToken !in backend.state.sessions }
            assertTrue("the first access token is replaced", first.accessToken !in backend.state.sessions)
            // The refresh replaces the session rather than adding one, so the seeded user has
            // exactly one.
            assertEquals(1, sessions.count { it.account.email == BackendState.SEED_EMAIL })
        }
    }

    @Test
    fun signOutEndsTheSessionOnTheServerAndReopensTheApp() {
        signIn(backend)
        start { _, screen ->
            screen.step(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)), "account tab")
            screen.step(screen.tap(text(cz.fenvinia.app.R.string.profile_log_out)), "log out")
            // the platform ends this activity as the app reopens in a new task; Robolectric only records the start, so
            // the account screen's loading animation runs on and the close would wait for it: frames wait for the clock
            ShadowChoreographer.setPaused(true)
            // The logout must end every server session the seeded user had.
            screen.until { backend.state.sessions.values.none { it.account.email == BackendState.SEED_EMAIL } }
            assertEquals(0, backend.state.sessions.values.count { it.account.email == BackendState.SEED_EMAIL })
            // Robolectric records the activity the app starts: MainActivity, opened anew after the
            // logout.
            val reopened = shadowOf(ApplicationProvider.getApplicationContext<FenviniaApplication>()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, reopened?.component?.className)
        }
    }
}
