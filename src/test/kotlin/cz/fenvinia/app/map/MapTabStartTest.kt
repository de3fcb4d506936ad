package cz.fenvinia.app.map

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The map tab from the start: its filter chips, a chip that narrows the points (card payment) and a search that finds
 * the points of a place (a found point, tapped, moves the map to it), and the filter screen, whose chosen filter narrows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class], qualifiers = "h1000dp") // the list whole, no scrolling
class MapTabStartTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aSignedInUserFiltersAndSearchesThePointsFromTheMapTab() {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            assertTrue(screen.texts().toString(), screen.tap(text(cz.fenvinia.core_ui.R.string.menu_map))); screen.settle()
            assertEquals(R.id.mapFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().contains(text(R.string.map_filter_payment_card)))

            // a chip's click toggles it (performClick reports no listener); the count of set filters shows once the database's
            // thread stored it. A tap before the chips are bound to the stored filters is lost: tap again then.
            repeat(3) { if ("1" !in screen.texts()) { screen.tap(text(R.string.map_filter_payment_card)); repeat(10) { if ("1" !in screen.texts()) screen.later(100) } } }
            assertTrue(screen.type("", "Prague")); screen.later(600) // the search field's debounce
            repeat(10) { if ("Pickup point Riverside" in screen.texts()) screen.settle() } // the filtered points come from the backend's thread
            assertTrue(screen.texts().toString(), screen.texts().contains("Z-BOX Central Station"))
            assertFalse(screen.texts().toString(), screen.texts().contains("Pickup point Riverside")) // takes no cards
        } }
    }

    @Test
    fun theFilterScreenListsTheFiltersAndAChosenOneFiltersTheMap() {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle(); screen.tap(text(cz.fenvinia.core_ui.R.string.menu_map)); screen.settle()
            activity.findViewById<android.view.View>(R.id.bottomSheetLayout)!!.performClick(); screen.settle()
            assertEquals(R.id.mapFilterFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(text(R.string.map_filter_zbox), text(R.string.map_filter_open_sunday))))
            assertTrue(screen.tap(text(R.string.map_filter_packet_pickup_point))); screen.settle()
            assertTrue(screen.tap(text(R.string.filter_screen_done))); screen.later(1000) // saved and left after a short delay
            repeat(10) { if ("Z-BOX Central Station" in screen.texts()) screen.later(100) } // the map reads the stored filters
            assertEquals(R.id.mapFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().contains("Pickup point Main Square"))
            assertFalse(screen.texts().toString(), screen.texts().contains("Z-BOX Central Station")) // no pickup point
        } }
    }
}
