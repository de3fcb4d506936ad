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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in start stores the server's feature configuration (gwd platform settings) in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class FeatureConfigurationStartTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    @Test
    fun aSignedInStartStoresTheServersFeatureFlags() {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity -> ScreenDriver(activity.window.decorView).settle() } }
        val dao = DatabaseModule().provideSyralinDatabase(ApplicationProvider.getApplicationContext()).featureConfigurationDao()
        assertEquals("true", runBlocking { dao.observeValue("isFeaturePaymentsPayUCardManagementViewEnabled").first() })
    }
}
