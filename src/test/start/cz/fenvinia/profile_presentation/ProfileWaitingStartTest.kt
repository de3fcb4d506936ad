package cz.fenvinia.profile_presentation

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.After
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Profile jobs from the start that wait: the favourite places are out of the build (see build/excluded-sources.txt,
 * profile presentation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ProfileWaitingStartTest {
    private val backend = startBackend()
    private val account get() = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    /** Signed in, on the profile tab; then [steps] with the activity's current destination at hand. */
    private fun fromProfile(steps: ScreenDriver.(destination: () -> Int?) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> // closed after: a started activity takes the app-wide event bus's navigation
            scenario.onActivity { activity ->
                val screen = ScreenDriver(activity.window.decorView)
                try {
                    screen.settle()
                    screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)); screen.settle()
                    screen.steps { activity.findNavController()?.currentDestination?.id }
                } finally { // finished first: close() waits for an idle looper, which an endless animation never leaves
                    listOf(Stage.RESUMED, Stage.PAUSED, Stage.STOPPED).flatMap { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }.forEach { it.finish() }
                    idle()
                }
            }
        }
    }

    /** Runs the main looper without laying out a window (one may be gone: a finished or remade activity). */
    private fun idle() = ScreenDriver(View(ApplicationProvider.getApplicationContext())).settle()

    private fun ScreenDriver.open(id: Int) {
        check(tap(text(id))) { "no ${text(id)} in ${texts()}" }
        settle()
    }

    @Test
    fun theUserPrefersZBoxesForTheirFavouritePlaces() {
        account.favourites += "1002"
        fromProfile { destination ->
            open(R.string.profile_my_home_branch)
            assertEquals(cz.fenvinia.app.R.id.profileFavoritePlacesFragment, destination())
            assertTrue(texts().toString(), texts().any { it.contains("Pickup point Riverside") })
            open(R.string.x0)
            later(1000)
            assertEquals("TimeZBox", account.deliveryPreference)
        }
    }

}
