package cz.fenvinia.app.packages

import android.view.View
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
import cz.fenvinia.app.zbox.SimulatedZBox
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The problem report from a Z-BOX package's card: once the slot opened (the simulator answers OPEN with PICKUP_OPENED,
 * countdown 120) and the user backs out to the list, the card offers the Z-BOX actions (confirm, reopen, report problem)
 * while the stored open time runs, and the report reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class PackagesZBoxCardStartTest {
    private val backend = startBackend()
    private val user = backend.state.accounts.getValue("jana@example.com")
    private val app = ApplicationProvider.getApplicationContext<FenviniaApplication>()
    private var zbox: SimulatedZBox? = null

    @After
    fun stop() = backend.shutdown()

    private fun ScreenDriver.idle() = later(500)
    private fun text(id: Int) = app.getString(id)
    private fun MainActivity.destination() = findNavController()?.currentDestination?.id
    private fun dialog(): ScreenDriver = ScreenDriver(ShadowDialog.getLatestDialog().window!!.decorView).also { it.idle() }

    /** Runs the app's clock on (the Z-BOX's door and the flows' timers run on it) until [done] holds. */
    private fun ScreenDriver.until(what: String, done: () -> Boolean) {
        repeat(60) { zbox?.provision(); if (done()) return; idle() }
        fail("timed out waiting for $what; the screen shows ${texts()}")
    }

    /** Taps the card of the package from [sender] in the row of cards. */
    private fun MainActivity.select(sender: String, screen: ScreenDriver) {
        val cards = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.packageList)!!
        var card: View? = (0 until cards.childCount).mapNotNull { cards.getChildAt(it).findViewById<android.widget.TextView>(R.id.packageTitle) }
            .firstOrNull { it.text.toString() == sender }
        while (card != null && !card.isClickable) card = card.parent as? View
        assertTrue("no card of $sender", card?.performClick() == true)
        screen.idle()
    }

    @Test
    fun aZBoxPackagesProblemIsReportedFromItsCardOnceItsSlotWasOpened() {
        val parcel = backend.state.packets.first { it.owner == user && it.sender == "Shoe Shop" }
        zbox = SimulatedZBox(app, backend).inRange(PickupZBoxRepository::class.java).phoneReady()
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.idle()
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_packets)); screen.idle()
            activity.select("Shoe Shop", screen)
            zbox!!.provision() // the parcel's slot, as the backend handed its token out with the list
            assertTrue(screen.tap(text(R.string.packetList_buttons_pickupShowTypesNext))); screen.idle()
            assertTrue(dialog().tap(text(R.string.packetList_buttons_openByBluetooth))); screen.idle()
            assertEquals(R.id.zBoxPickupCommunicationFragment, activity.destination())
            screen.until("the Z-BOX ready") { screen.tap(text(ZBoxFlowStates.ZBoxReadyForPickup.actionPrimary!!.buttonTitle)) }
            screen.until("the slot screen") { activity.destination() == R.id.navigation_open_zbox_pickup_slot_interaction }
            // the slot stands open: the user leaves the flow and comes back to the package's card
            screen.until("the package list") { activity.destination() == R.id.packageListFragment || activity.onBackPressedDispatcher.onBackPressed().let { false } }
            activity.select("Shoe Shop", screen)
            assertTrue(screen.tap(text(R.string.packetList_buttons_reportProblem))); screen.idle()
            assertEquals(R.id.navigation_open_zbox_report_package_problem_fragment, activity.destination())
            screen.tap(text(R.string.report_pickup_error_damaged_text)); screen.type("", "The box is torn"); screen.idle()
            assertTrue(screen.tap(text(R.string.zbox_send_report)))
            screen.until("the report-sent screen") { activity.destination() == R.id.zBoxReportSentFragment }
        } }
        val report = backend.received().single { it.first == "zBoxPickupError" && it.second["errorDescription"] == "The box is torn" }.second
        assertEquals(parcel.id, (report["packetId"] as Number).toLong())
    }
}
