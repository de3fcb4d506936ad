/*
 * Signs in against the fake backend, starts the main activity and opens the account tab. It waits
 * there for the home branch tile, which depends on the server's feature configuration. After the
 * activity closes, it reads the Payments PayU card management flag straight from the app's
 * database through its DAO. The check shows the start both stored the settings and used them.
 */
package cz.fenvinia.app.user

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in start stores the server's feature configuration (gwd platform settings) in the app's database, and the
 * profile shows the home branch tile where the account's country is one the server allows redirection settings in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class FeatureConfigurationStartTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aSignedInStartStoresTheServersFeatureFlagsAndTheProfileOffersTheHomeBranch() {
        // The sign-in comes before the launch, so the start runs with a session and the
        // authenticated settings query can succeed.
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            assertTrue(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account))); screen.settle()
            // The tile appears only after the configuration arrives. The test settles up to ten
            // more times and stops early once the text shows.
            repeat(10) { if (text(cz.fenvinia.app.R.string.profile_my_home_branch) !in screen.texts()) screen.settle() }
            // If the tile is missing, the failure message lists the screen's texts.
            assertTrue(screen.texts().toString(), text(cz.fenvinia.app.R.string.profile_my_home_branch) in screen.texts())
        } }
        // A database is opened from the provider again after the activity closed, so the check
        // reads what was stored, not what is in memory.
        val dao = DatabaseModule().provideSyralinDatabase(ApplicationProvider.getApplicationContext()).featureConfigurationDao()
        // The flag is stored as the string "true". first() takes the value the DAO emits at that
        // moment.
        assertEquals("true", runBlocking { dao.observeValue("isFeaturePaymentsPayUCardManagementViewEnabled").first() })
    }
}
