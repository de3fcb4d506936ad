package cz.fenvinia.app.zbox

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.syralin.zboxsdk.di.sdkModule
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.standin.StandInLocker
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.layOut
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController
import java.time.Duration
import kotlin.io.encoding.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendState

/**
 * The Z-BOX v3 flows started as ZboxFlowLauncher starts them with useSdkV3 = true: the v3 screens and view models, the
 * v3 data layer against the replacement backend, and the v3 locker SDK talking to the locker stand-in, provisioned with
 * each slot the backend handed a token for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ZBoxV3StartJobsTest {
    private val backend = startBackend()
    private val app = ApplicationProvider.getApplicationContext<FenviniaApplication>()
    private val zbox = backend.state.branches.first { it.isZBox }
    private val locker = StandInLocker(friendlyName = "CZ-${zbox.id}", doorClosesAfterMs = 500)
    private val launcher = cz.fenvinia.app.zbox.ZboxFlowLauncher(ZboxEventBusController(EventBusController))

    @Before
    fun deviceReady() {
        SimulatedZBox(app, backend).phoneReady()
        signIn(backend)
        // the SDK's own set-up, with the stand-in in place of the platform's scanner and peripherals, on a new install's
        // storage (an earlier test's shipments are kept in the SDK's database file)
        stopKoin()
        app.deleteDatabase("sdk.db")
        startKoin { androidContext(app); modules(sdkModule, locker.module()) }
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    private fun text(id: Int) = app.getString(id)

    private fun token(packetId: Long) = backend.state.slotTokens[packetId]?.let { Base64.encode(it) }

    /** The locker holds each slot the backend handed a token for (a parcel to pick up, a slot reserved for a drop-off). */
    private fun provision() = backend.state.slotTokens.keys.forEach { id ->
        val token = token(id)!!
        if (locker.stateOf(token) == null) {
            if (backend.state.packets.first { it.id == id }.direction == "incoming") locker.load(token) else locker.reserve(token)
        }
    }

    /** The row's button (the first size's "select"): it has no words of its own here. */
    private fun android.view.View.button(): android.view.View? = this as? com.google.android.material.button.MaterialButton
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).button() } }

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    /** Runs the app's clock until [done] holds. */
    private fun until(what: String, activity: MainActivity, screen: ScreenDriver, done: () -> Boolean) {
        repeat(400) {
            provision()
            activity.window.decorView.takeIf { it.width > 0 }?.let(::layOut)
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            InstallProviders.uncaught?.let { InstallProviders.uncaught = null; throw it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what; the screen shows ${screen.texts()} at ${activity.destination()?.let(activity.resources::getResourceName)}")
    }

    private fun tapWhenShown(activity: MainActivity, screen: ScreenDriver, text: String) =
        until("\"$text\"", activity, screen) { screen.tap(text, exact = true) }.also { screen.settle() }

    /** The packages tab, so that the app holds the user's packages as the flows read them. */
    private fun start(check: (MainActivity, ScreenDriver) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            tapWhenShown(activity, screen, text(cz.fenvinia.core_ui.R.string.menu_packets))
            until("the packages", activity, screen) { activity.destination() == R.id.packageListFragment }
            check(activity, screen)
        } }

    private fun database(): SyralinDatabase {
        val component = app.generatedComponent()
        return component.javaClass.getDeclaredField("provideSyralinDatabaseProvider").apply { isAccessible = true }
            .get(component).let { (it as javax.inject.Provider<*>).get() as SyralinDatabase }
    }

    @Test
    fun aParcelWaitingInAZBoxIsPickedUpThroughTheV3Flow() {
        val packet = backend.state.packets.first { it.branch == zbox && it.direction == "incoming" }
        start { activity, screen ->
            fun stored() = runBlocking(Dispatchers.IO) { database().packageDao().getPackageById(packet.id) }
            until("the parcel stored", activity, screen) { stored() != null }
            val model = stored()!!.toPackageModel()
            launcher.startPickup(activity, model, useSdkV3 = true)
            until("the v3 pickup", activity, screen) { activity.destination() == cz.fenvinia.zbox_presentation.R.id.zBoxPickupFlowFragment }
            until("the slot opened", activity, screen) { locker.stateOf(token(packet.id)!!) == ShipmentStateInternal.PICKUP_UNLOADED }
            // the door is shut: the parcel is taken, confirmed with the primary action (enabled once the app has seen it shut)
            val pickedUp = text(ZboxUiEvent.PacketPickedUp(true, 0, 0).buttonTitle)
            until("the commit", activity, screen) { screen.tap(pickedUp, exact = true); packet.state == "delivered" }
            assertTrue(packet.archived)
            assertTrue(backend.state.slotTokens[packet.id] == null)
        }
    }

    @Test
    fun aParcelIsDroppedOffIntoAZBoxThroughTheV3Flow() {
        val packet = backend.state.packets.first { it.owner?.email == BackendState.SEED_EMAIL && it.direction == "outgoing" }
        start { activity, screen ->
            launcher.startDropoff(activity, packet.id, useSdkV3 = true)
            until("the v3 drop-off", activity, screen) { activity.destination() == cz.fenvinia.zbox_presentation.R.id.zBoxDropOffFlowFragment }
            tapWhenShown(activity, screen, "CZ-${zbox.id}") // the one Z-BOX in range
            until("a slot size picked", activity, screen) {
                activity.findViewById<RecyclerView>(cz.fenvinia.zbox_presentation.R.id.slotList)?.getChildAt(0)?.button()?.performClick() == true
            }
            until("the reservation", activity, screen) { backend.state.reservations[packet.id] != null }
            val (reserved, slot) = backend.state.reservations.getValue(packet.id)
            assertEquals(zbox, reserved)
            until("the slot opened and the parcel put in", activity, screen) {
                token(packet.id)?.let(locker::stateOf) == ShipmentStateInternal.DISPATCH_LOADED
            }
            // confirmed once the app has seen the door shut; done on the dropped-off screen sends the commit
            val confirm = text(ZboxUiEvent.ConfirmPackageDroppedOff(true).buttonTitle)
            val done = text(ZboxUiEvent.EndFlow(cz.fenvinia.zbox_presentation.R.string.h).buttonTitle)
            until("the commit", activity, screen) {
                screen.tap(confirm, exact = true); screen.settle(); screen.tap(done, exact = true)
                packet.state == "transporting_to_branch"
            }
            assertEquals(zbox, packet.branch)
            assertEquals("Dropped off in slot $slot of ${zbox.name}", packet.history.last().second)
        }
    }
}
