/*
 * End-to-end tests of the Z-BOX pickup and drop-off flows through the real MainActivity. Before
 * each test the simulated phone is made ready and the user is signed in. start launches the
 * activity and runs a check on its main thread. until drives all waiting: each round provisions
 * the simulator, lays the window out, tests the condition, advances the main looper by 50 ms,
 * rethrows any exception InstallProviders captured, and sleeps 50 ms. Navigation helpers reach the
 * communication screens by tapping visible labels. Outcomes are read from backend.state (packet
 * state, history, reservations) and from backend.received().
 */
package cz.fenvinia.app.zbox

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic.State
import com.syralin.zetbox.sdk.simul.Zetbox
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.layOut
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationData
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationType
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataLocationEntity
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import stubs.backend.Branch

/**
 * The Z-BOX jobs from the start, signed in: MainActivity with the app's Hilt graph against the replacement backend, the
 * screens reached by tapping what they show, and the project's Zetbox simulator as the locker in range (SimulatedZBox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ZBoxStartJobsTest {
    /**
     * Started with the test instance; stop() shuts it down after every test.
     */
    private val backend = startBackend()
    private val app = ApplicationProvider.getApplicationContext<FenviniaApplication>()
    /**
     * Wraps the app and backend; its branch is the Z-BOX that the parcels below are matched
     * against.
     */
    private val simulated = SimulatedZBox(app, backend)
    private val zbox = simulated.branch

    @Before
    fun deviceReady() {
        // phoneReady runs before signIn, so the device is prepared before the app's session
        // exists.
        simulated.phoneReady()
        signIn(backend)
    }

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = app.getString(id)

    /**
     * The running activity, set by start; until reads it to lay out the window and to describe the
     * screen on failure, and skips both while it is null.
     */
    private var current: MainActivity? = null

    /**
     * ActivityScenario.use closes the scenario when check returns, and onActivity runs check on
     * the main thread, so every wait inside happens there.
     */
    private fun start(check: (MainActivity, ScreenDriver) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            current = activity
            screen.settle()
            check(activity, screen)
        } }

    /** Runs the app's clock until [done] holds (the locker's door and the flows' timeouts run on it). */
    private fun until(what: String, screen: ScreenDriver, done: () -> Boolean) {
        // 200 rounds advance the main looper by 200 × 50 ms = 10 s of app time, plus at least 10 s
        // of real sleep, before the test fails.
        repeat(200) {
            // Provisioning runs each round before the condition, so the check sees the simulator
            // as this round's call left it.
            simulated.provision()
            // Layout is only forced once the decor view has a width, i.e. after the first real
            // layout pass.
            current?.window?.decorView?.takeIf { it.width > 0 }?.let(::layOut)
            // A non-local return out of the inline repeat ends the wait at the first round the
            // condition holds.
            if (done()) return
            // Robolectric's main looper is paused, so the app's posted work and timeouts advance
            // only through idleFor.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The captured exception is cleared first and then thrown, so this test fails with its
            // real cause rather than a timeout, and a later test does not see it.
            InstallProviders.uncaught?.let { InstallProviders.uncaught = null; throw it }
            // Real time for background threads such as IO coroutines and the backend to make
            // progress between looper steps.
            Thread.sleep(50)
        }
        // The failure message records the visible texts, the navigation destination's resource
        // name, whether the activity is finishing, and any activity it started.
        fail("timed out waiting for $what; the screen shows ${screen.texts()}; " + current?.let {
            "at ${it.destination()?.let(it.resources::getResourceName)}, finishing ${it.isFinishing}, next ${shadowOf(app).nextStartedActivity}"
        })
    }

    /**
     * screen.tap's result is the wait condition, so the tap is retried each round until the text
     * appears; settle then lets the tap's effects run.
     */
    private fun tapWhenShown(screen: ScreenDriver, text: String) = until("\"$text\"", screen) { screen.tap(text) }.also { screen.settle() }

    /**
     * Null when the activity has no nav controller or no current destination.
     */
    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    /**
     * Must stay declared after zbox, which it reads; first() throws if the backend has no incoming
     * packet at that branch.
     */
    private val parcelInTheZBox = backend.state.packets.first { it.branch == zbox && it.direction == "incoming" }
    private val parcelToSend = backend.state.packets.first { it.owner?.email == BackendState.SEED_EMAIL && it.direction == "outgoing" }

    /** Swipes the package list's row of cards (one a screen; its list view has the id packageList) until the card of [title] shows, and taps it. */
    private fun showCard(activity: MainActivity, screen: ScreenDriver, title: String) = until("the card of $title", screen) {
        // If the exact title is not tappable, the list is scrolled one card width and false is
        // returned so until tries again. With one card per screen, 200 rounds allow up to 200
        // swipes. The !! fails if the list is not on screen.
        screen.tap(title, exact = true) || activity.findViewById<RecyclerView>(R.id.packageList)!!.let { it.scrollBy(it.width, 0); false }
    }.also { screen.settle() }

    /** The package list -> the parcel waiting in the Z-BOX -> pick up -> over Bluetooth: the pickup communication screen. */
    private fun openPickup(activity: MainActivity, screen: ScreenDriver) {
        // Each tapWhenShown waits for its label, so the steps keep this order even though screens
        // load asynchronously.
        tapWhenShown(screen, text(cz.fenvinia.core_ui.R.string.menu_packets))
        showCard(activity, screen, parcelInTheZBox.sender)
        tapWhenShown(screen, text(R.string.packetList_buttons_pickupShowTypesNext))
        tapWhenShown(screen, text(R.string.packetList_buttons_openByBluetooth))
        // Fails fast if the taps led anywhere other than the pickup communication screen.
        assertEquals(R.id.zBoxPickupCommunicationFragment, activity.destination())
    }

    /** The package list -> the parcel to send -> drop off -> at a Z-BOX -> over Bluetooth: the drop-off communication screen. */
    private fun openDropOff(activity: MainActivity, screen: ScreenDriver) {
        tapWhenShown(screen, text(cz.fenvinia.core_ui.R.string.menu_packets))
        // !! relies on the packet chosen by parcelToSend having an owner, which its filter by
        // owner email ensures.
        showCard(activity, screen, parcelToSend.owner!!.fullName)
        tapWhenShown(screen, text(R.string.packetList_buttons_dropoffShowTypesNext))
        tapWhenShown(screen, text(R.string.packetList_buttons_dropoffAtZbox))
        tapWhenShown(screen, text(R.string.common_ok)) // the label checked
        assertEquals(R.id.zBoxDropOffCommunicationFragment, activity.destination())
    }

    /** The report form: a problem kind when it offers them, a comment, send; then the report-sent screen. */
    private fun sendReport(activity: MainActivity, screen: ScreenDriver, kind: Int?) {
        // Null skips choosing a problem kind, for forms that offer none.
        kind?.let { tapWhenShown(screen, text(it)) }
        // settle after typing, so the comment is in place before send is tapped.
        screen.type("", "The door did not open"); screen.settle()
        tapWhenShown(screen, text(R.string.zbox_send_report))
        // Waits on the destination rather than on a text, so the test only passes once navigation
        // has actually changed.
        until("the report-sent screen", screen) { activity.destination() == R.id.zBoxReportSentFragment }
    }

    /**
     * A getter, so the string is looked up at each use.
     */
    private val reportLabel get() = text(ZBoxFlowStates.ZBoxFlowAction.ReportPackageProblem.buttonTitle)

    @Test
    fun aParcelWaitingInAZBoxIsPickedUpFromThePackageList() {
        // Held so the backend's packet can be checked after the flow; the flow updates its state
        // and archived fields.
        val packet = parcelInTheZBox
        // Called before start, so the locker is in range when the pickup screen begins looking.
        simulated.inRange(PickupZBoxRepository::class.java)
        start { activity, screen ->
            openPickup(activity, screen)
            // actionPrimary is nullable; !! fails the test if the ready-for-pickup state has no
            // primary action.
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxReadyForPickup.actionPrimary!!.buttonTitle))
            until("the slot screen", screen) { activity.destination() == R.id.navigation_open_zbox_pickup_slot_interaction }
            // the door closes on its own after the parcel is taken
            until("the door closed", screen) { simulated.state(packet.id) == State.PICKUP_UNLOADED }
            // The confirmation is tapped only after the simulator reports PICKUP_UNLOADED.
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxFlowAction.ConfirmPickup.buttonTitle))
            until("the picked-up screen", screen) { activity.destination() == R.id.navigation_open_zbox_package_picked_up }

            // The backend marks the packet delivered and archived once the confirmation goes
            // through.
            assertEquals("delivered", packet.state)
            assertTrue(packet.archived)
            tapWhenShown(screen, text(ZBoxFlowStates.PackagePickedUp(false).actionPrimary!!.buttonTitle)) // done: the flow's screens go
            until("the package list", screen) { activity.destination() == R.id.packageListFragment }
        }
    }

    @Test
    fun aParcelIsDroppedOffIntoAZBoxFromThePackageList() {
        val packet = parcelToSend
        simulated.inRange(DropOffZBoxRepository::class.java)
        start { activity, screen ->
            openDropOff(activity, screen)
            until("the Z-BOX selection", screen) { activity.destination() == R.id.navigation_open_zbox_dropoff_zbox_selection_fragment }
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxFlowAction.SelectLockerSlotSize.buttonTitle))
            until("the slot sizes", screen) { activity.destination() == R.id.navigation_open_zbox_dropoff_slot_size_selection_fragment }
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxFlowAction.SelectLockerSlotSize.buttonTitle)) // the first size's row
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxFlowAction.OpenZBox.buttonTitle)) // the slot is reserved: open it
            until("the slot screen", screen) { activity.destination() == R.id.navigation_open_zbox_dropoff_slot_interaction_fragment }
            // Reservations map the packet id to its branch and slot; getValue throws if none was
            // made.
            val (reserved, slot) = backend.state.reservations.getValue(packet.id)
            assertEquals(zbox, reserved)
            // DISPATCH_LOADED is the simulator's state once the parcel is in and the door has
            // closed.
            until("the door closed", screen) { simulated.state(packet.id) == State.DISPATCH_LOADED }
            // the confirmation takes a tap once the app has seen the door closed
            val confirm = text(ZBoxFlowStates.ZBoxFlowAction.ConfirmPackageDroppedOff.buttonTitle)
            // The tap happens only while the dropped-off screen is not yet shown; also returns the
            // destination check unchanged as the condition.
            until("the dropped-off screen", screen) {
                (activity.destination() == R.id.navigation_open_zbox_dropoff_dropped_fragment).also { if (!it) screen.tap(confirm) }
            }
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxPackageDroppedOff.actionPrimary!!.buttonTitle))
            // The commit follows the done tap; until waits for the backend to move the packet to
            // transporting_to_branch.
            until("the commit", screen) { packet.state == "transporting_to_branch" }
            assertEquals(zbox, packet.branch)
            // For example, slot 3 at a branch named "Z-BOX X" must give "Dropped off in slot 3 of
            // Z-BOX X".
            assertEquals("Dropped off in slot $slot of ${zbox.name}", packet.history.last().second)
            // The commit removes the packet's reservation.
            assertTrue(backend.state.reservations.isEmpty())
            until("the package list", screen) { activity.destination() == R.id.packageListFragment } // done: the flow's screens go
        }
    }

    @Test
    fun withTwoZBoxesInRangeTheDropOffTakesTheOnePickedFromTheList() {
        val packet = parcelToSend
        // Its simulator entry below is named "CZ-" plus this id, so the id links the list row to
        // this branch.
        val second = Branch("2002", "Z-BOX Old Town", "Old Town 7", "Prague", "11000", "cz", 50.086, 14.417, isZBox = true)
        backend.state.branches += second
        // Added before inRange and start, so both lockers exist when the app scans.
        simulated.others += Zetbox("CZ-${second.id}", "5A:42:4F:58:20:02", -60, 1_000)
        simulated.inRange(DropOffZBoxRepository::class.java)
        start { activity, screen ->
            openDropOff(activity, screen)
            until("the Z-BOX selection", screen) { activity.destination() == R.id.navigation_open_zbox_dropoff_zbox_selection_fragment }
            // Not an exact match, so a row whose text contains "2002" is enough.
            tapWhenShown(screen, second.id) // its row in the list of Z-BOXes in range
            until("the slot sizes", screen) { activity.destination() == R.id.navigation_open_zbox_dropoff_slot_size_selection_fragment }
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxFlowAction.SelectLockerSlotSize.buttonTitle)) // the first size's row
            until("the reservation", screen) { backend.state.reservations[packet.id] != null }
            // The reservation's branch must be the one picked, not the default Z-BOX.
            assertEquals(second, backend.state.reservations.getValue(packet.id).first)
        }
    }

    @Test
    fun withNoZBoxAnsweringThePickupErrorIsReported() {
        // No inRange call here, so no simulated locker answers.
        start { activity, screen ->
            openPickup(activity, screen)
            tapWhenShown(screen, reportLabel) // the app's own Bluetooth finds no Z-BOX on this machine
            assertEquals(R.id.zBoxFlowErrorReportFragment, activity.destination())
            sendReport(activity, screen, null)
        }
        // the app reports the Z-BOX not found on its own too; this is the user's report
        val report = backend.received().single { it.first == "zBoxPickupError" && it.second["errorDescription"] == "The door did not open" }.second
        // Cast to Number, so any numeric type the received map holds compares as a Long.
        assertEquals(parcelInTheZBox.id, (report["packetId"] as Number).toLong())
    }

    @Test
    fun aProblemWithTheParcelIsReportedFromItsSlot() {
        simulated.inRange(PickupZBoxRepository::class.java)
        start { activity, screen ->
            openPickup(activity, screen)
            tapWhenShown(screen, text(ZBoxFlowStates.ZBoxReadyForPickup.actionPrimary!!.buttonTitle))
            until("the slot screen", screen) { activity.destination() == R.id.navigation_open_zbox_pickup_slot_interaction }
            tapWhenShown(screen, reportLabel)
            assertEquals(R.id.navigation_open_zbox_report_package_problem_fragment, activity.destination())
            // Choosing the damaged-parcel kind must arrive as errorCode PickupShipmentDamaged.
            sendReport(activity, screen, R.string.report_pickup_error_damaged_text)
        }
        val report = backend.received().single { it.first == "zBoxPickupError" }.second
        assertEquals(parcelInTheZBox.id, (report["packetId"] as Number).toLong())
        assertEquals("PickupShipmentDamaged", report["errorCode"])
    }

    @Test
    fun aZBoxThatConnectsButNeverAnswersGivesTheCommunicationErrorScreen() {
        // Set before inRange and start, so the locker is silent from the first connection.
        simulated.locker.setSilent(true)
        simulated.inRange(PickupZBoxRepository::class.java)
        start { activity, screen ->
            openPickup(activity, screen)
            val title = text(R.string.carationer_sdk_error_message_title)
            // each unanswered state check times out after 10 s: the app retries, reconnects once, then gives up
            repeat(30) { if (title !in screen.texts()) screen.later(5_000) }
            // The screen's texts are the assertion message, so a failure shows what was on screen
            // instead.
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(title, text(R.string.carationer_sdk_problem_notification_message))))
            // The error is shown on the communication screen itself, without navigating away.
            assertEquals(R.id.zBoxPickupCommunicationFragment, activity.destination())
        }
    }

    @Test
    fun withNoZBoxAnsweringTheDropOffProblemIsReported() {
        start { activity, screen ->
            openDropOff(activity, screen)
            tapWhenShown(screen, reportLabel)
            assertEquals(R.id.zBoxDropOffReportFlowProblemFragment, activity.destination())
            sendReport(activity, screen, R.string.z_box_cannot_open_slot)
        }
        // filter rather than single, because both the user's report and the app's own are
        // expected.
        val reports = backend.received().filter { it.first == "zBoxDropOffError" }.map { it.second }
        assertTrue(reports.any { it["errorDescription"] == "The door did not open" })
        assertTrue(reports.any { it["errorCode"] == "DropOffZBoxNotFound" }) // the app's own report of the Z-BOX not found
    }

    @Test
    fun atStartTheConfirmationsAndReportsKeptOfflineAreSent() {
        val packet = backend.state.packets.first { it.branch == zbox && it.direction == "incoming" }
        // Written before the activity starts, so the data is already stored when the app launches;
        // the handle is closed before start.
        val db = DatabaseModule().provideSyralinDatabase(app)
        runBlocking(Dispatchers.IO) {
            // A pending pickup confirmation for the incoming packet; the test expects the app to
            // send it at start.
            db.pickingPackageMetadataDao().insert(ZBoxPackageMetadataEntity(packet.id, null, null, false,
                ZBoxActionConfirmationData(BackendState.SEED_PHONE, "d1", zbox.id.toInt(), packet.id.toInt(), packet.id, packet.id,
                    ZBoxActionConfirmationType.PICK_UP)))
            // An unsent drop-off report (isSent = false) for package 4400000001, which the app is
            // expected to send at start.
            db.zBoxReportErrorLogEntryDao().insertEntry(ZBoxReportErrorLogEntryEntity(packageId = 4400000001L, isSent = false,
                log = ZBoxDropOffErrorReportEntity(BackendState.SEED_PHONE, "d1", zbox.id.toInt(), 77, 1234L, 4400000001L, "The slot did not open",
                    OffsetDateTime.now(), false, ZBoxDropOffErrorCodesV1Input.DropOffZBoxFull,
                    ZBoxErrorMetadataEntity(ZBoxErrorMetadataLocationEntity(50.08, 14.43), null, null, null, null, null))))
        }
        db.close()

        start { activity, screen ->
            until("the dashboard", screen) { activity.destination() == R.id.nav_homeFragment }
            until("the kept confirmation", screen) { packet.state == "delivered" }
            // single() fails unless exactly one drop-off report reached the backend, so the kept
            // report is sent once.
            val report = backend.received().single { it.first == "zBoxDropOffError" }.second
            assertEquals("DropOffZBoxFull", report["errorCode"])
            assertEquals("The slot did not open", report["errorDescription"])
        }
    }
}
