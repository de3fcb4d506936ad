/*
 * Checks where MainActivity lands at start and how it moves: signed out or in, an outdated app,
 * the bottom bar, deep links, and an expired session. Each test starts its own backend and stop()
 * shuts it down. start() launches the activity, with an optional intent, settles the screen and
 * runs the check. Most checks read the navigation controller's current destination id. Backend
 * state is set before start, because the splash reads it while the activity launches.
 */
package cz.fenvinia.app

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's start jobs through FenviniaApplication's Hilt graph and MainActivity, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class StartJobsTest {
    /**
     * JUnit creates one instance per test, so each test gets its own backend.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    /**
     * The check runs inside onActivity on the main thread, after one settle.
     */
    private fun start(intent: Intent? = null, check: (MainActivity, ScreenDriver) -> Unit) {
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        scenario.use { it.onActivity { activity -> // closed after: a started activity takes the app-wide event bus's navigation
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            check(activity, screen)
        } }
    }

    /**
     * This is null when no navigation controller is found, and the asserting test then fails on
     * the mismatch.
     */
    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    /**
     * Resolves the app's own strings, so the taps follow the current resource texts and not copies
     * of them.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aSignedOutUserLandsOnTheOnboardingWelcome() = start { activity, _ ->
        assertEquals(R.id.nav_onboarding_welcome, activity.destination())
    }

    @Test
    fun aSignedInUserLandsOnTheDashboard() {
        signIn(backend)
        // The session exists before the launch, so the start path sees a signed-in user.
        start { activity, _ -> assertEquals(R.id.nav_homeFragment, activity.destination()) }
    }

    @Test
    fun anOutdatedAppOpensTheUpdatePrompt() {
        signIn(backend) // the check goes through the signed-in backend executor
        // The minimum version is higher than the app's version, so the version check must send the
        // user to the update prompt.
        backend.state.minimumAppVersion = "999.0.0"
        start { activity, screen ->
            // the version check runs last, after the splash's other calls
            repeat(10) { if (activity.destination() != R.id.updateFragment) screen.settle() }
            assertEquals(R.id.updateFragment, activity.destination())
        }
    }

    @Test
    fun theBottomBarSwitchesTabs() {
        signIn(backend)
        start { activity, screen ->
            assertTrue(screen.texts().joinToString("|"), screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account))); screen.settle()
            assertEquals(screen.texts().joinToString("|"), R.id.nav_profileFragment, activity.destination())
            screen.tap(text(cz.fenvinia.profile_presentation.R.string.profile_documents)); screen.settle()
            // The documents screen's id is not fixed here, only that navigation left the profile.
            assertNotEquals(R.id.nav_profileFragment, activity.destination())
            activity.onBackPressedDispatcher.onBackPressed(); screen.settle() // the system back goes back a screen
            assertEquals(R.id.nav_profileFragment, activity.destination())
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_map)); screen.settle()
            assertEquals(R.id.mapFragment, activity.destination())
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_packets)); screen.settle()
            assertEquals(R.id.packageListFragment, activity.destination())
        }
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        signIn(backend)
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/notification-center/42")
        start(link) { activity, _ -> assertEquals(R.id.notificationCenterFragment, activity.destination()) }
    }

    @Test
    fun aSharedPackagesLinkEndingInASlashStaysOnTheAddScreen() {
        // single throws unless exactly one packet has no owner, so the link points to that one
        // shared packet.
        val shared = backend.state.packets.single { it.owner == null }
        signIn(backend)
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://track.parcelapp.example/en/${shared.barcode}/${shared.password}/")
        start(link) { activity, _ -> assertEquals(R.id.addSharedPackageFragment, activity.destination()) }
    }

    @Test
    fun a401SignsTheUserOut() {
        signIn(backend)
        // The backend now rejects the existing session, which makes the first authorized call
        // fail.
        backend.expireSessions()
        start { _, screen ->
            // the dashboard's first REST call gets a 401: the logout receiver clears the session and reopens the app
            screen.settle()
            // The shadow application records the next started activity, which is the restart
            // intent sent by the logout path.
            val reopened = shadowOf(ApplicationProvider.getApplicationContext<FenviniaApplication>()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, reopened?.component?.className)
        }
    }
}
