package cz.fenvinia.app.map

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

/** The map tab from the start: its filter chips, a chip that narrows the points, a search and a found point's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class MapTabStartTest {
    private val backend = FakeBackend().start().also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aSignedInUserFiltersSearchesAndOpensAPointFromTheMapTab() {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_map)); screen.settle()
            assertEquals(R.id.mapFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().contains(text(R.string.map_filter_payment_card)))

            assertTrue(screen.tap(text(R.string.map_filter_payment_card))); screen.settle()
            assertTrue(screen.type("", "Station")); screen.settle(); Thread.sleep(600); screen.settle()
            assertTrue(screen.texts().toString(), screen.texts().contains("Z-BOX Central Station"))

            assertTrue(screen.tap("Z-BOX Central Station")); screen.settle()
            assertEquals(R.id.branchDetailFragment, activity.findNavController()?.currentDestination?.id)
        }
    }
}
