package cz.fenvinia.app.map

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.app.tapDescribed
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.util.ProfileFavoritePlacesType
import cz.fenvinia.core_ui.util.UiEvent
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A point picked on the map from the start: a tap on its marker (the map stand-in draws the markers the map code
 * places) moves the map to it, a second tap opens its card (the marker's info window: name and address), and a tap
 * on the card picks it: from the map tab its detail opens, from the send wizard's "where" step it comes back there.
 * Opened to pick a favourite pickup point (as the profile's favourite places ask through the app's event bus), the
 * map offers its back button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class MapPickStartTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    private fun start(check: (MainActivity, ScreenDriver) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            check(activity, screen)
        } }
    }

    /** Taps the point's marker once its clusters came from the backend's thread, then taps it again, then its card. */
    private fun pick(activity: MainActivity, screen: ScreenDriver) {
        val root = activity.window.decorView
        assertTrue(screen.texts().toString(), (1..20).any { tapDescribed(root, "Z-BOX Central Station").also { tapped -> if (!tapped) screen.settle() } })
        screen.settle() // the map moves to the marker
        assertTrue(tapDescribed(root, "Z-BOX Central Station")); screen.settle()
        assertTrue(screen.texts().toString(), screen.tap("Station Road 3, Prague", exact = true))
    }

    @Test
    fun aMarkerTappedOnTheMapTabOpensItsPointsDetail() {
        start { activity, screen ->
            assertTrue(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_map))); screen.settle()
            pick(activity, screen)
            repeat(10) { if (activity.findNavController()?.currentDestination?.id != R.id.branchDetailFragment) screen.settle() }
            assertEquals(R.id.branchDetailFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().contains("Z-BOX Central Station"))
        }
    }

    @Test
    fun thePointPickedOnTheMapComesBackToTheSendWizardsWhereStep() {
        start { activity, screen ->
            fun click(id: Int) { activity.findViewById<View>(id)!!.performClick(); screen.later(500) }
            fun field(id: Int, value: String) { activity.findViewById<EditText>(id)!!.setText(value); screen.settle() }
            assertTrue(screen.tap(text(cz.fenvinia.core_ui.R.string.menu_carrier))); screen.settle() // the wizard: a size, the recipient, where
            fun until(what: String, done: () -> Boolean) { repeat(20) { if (!done()) screen.later(200) }; assertTrue("$what, at ${activity.findNavController()?.currentDestination?.displayName}: ${screen.texts()}", done()) }
            val options = { activity.findViewById<RecyclerView>(R.id.optionsList)?.findViewHolderForAdapterPosition(0)?.itemView }
            until("the sizes") { options() != null }
            options()!!.performClick(); screen.settle()
            click(R.id.paramsFab)
            until("the recipient") { activity.findViewById<EditText>(R.id.whomName) != null }
            field(R.id.whomName, "Petr Novak"); field(R.id.whomPhone, "+420777000111"); field(R.id.whomEmail, "petr@example.com")
            click(R.id.packageSendWhomFab)
            until("where") { activity.findNavController()?.currentDestination?.id == R.id.packageSendWhereFragment }

            click(R.id.pickupPointLayout) // opens the map after a short delay
            assertEquals(R.id.mapFragment, activity.findNavController()?.currentDestination?.id)
            pick(activity, screen)
            until("the picked point") { activity.findViewById<TextView>(R.id.chosenBranchName)?.text?.toString() == "Z-BOX Central Station" }
            assertEquals(R.id.packageSendWhereFragment, activity.findNavController()?.currentDestination?.id)
        }
    }

    /** Picked by its marker's card, as by its row, a full point is refused: the map says so and stays. */
    @Test
    fun aFullPointPickedByItsMarkerIsRefused() {
        backend.state.branches.single { it.id == "2001" }.slotsFree = 0
        start { activity, screen ->
            NavigationHelper.openMapScreen(activity, HolidayContext.PICKUP_ORDER, MapFragmentResultType.Package, setOf("cz")); screen.settle()
            pick(activity, screen); screen.settle()
            assertEquals(R.id.mapFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().contains(text(R.string.branch_is_full_alert)))
        }
    }

    @Test
    fun theMapOpenedToPickAFavouritePickupPointOffersItsBackButton() {
        start { activity, screen ->
            activity.lifecycleScope.launch { // emit waits for the activity's collector, on this same thread
                EventBusController.emitAppEvent(EventBusController.AppEvent.SendUiEvent(UiEvent.OpenMapSetting(setOf("cz"), ProfileFavoritePlacesType.PickUpPoint)))
            }
            screen.settle()
            assertEquals(R.id.mapFragment, activity.findNavController()?.currentDestination?.id)
            val back = activity.findViewById<View>(R.id.fab2)!!
            assertTrue(back.isShown)
            back.performClick(); screen.settle()
            assertEquals(R.id.nav_homeFragment, activity.findNavController()?.currentDestination?.id)
        }
    }
}
