package cz.fenvinia.app.user

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.FakeBackend

/** A signed-in start stores the server's feature configuration (gwd platform settings) in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class FeatureConfigurationStartTest {
    private val backend = FakeBackend().start(InstallProviders.port).also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    @Test
    fun aSignedInStartStoresTheServersFeatureFlags() {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity -> ScreenDriver(activity.window.decorView).settle() } }
        val dao = DatabaseModule().provideSyralinDatabase(ApplicationProvider.getApplicationContext()).featureConfigurationDao()
        assertEquals("true", runBlocking { dao.observeValue("isFeaturePaymentsPayUCardManagementViewEnabled").first() })
    }
}
