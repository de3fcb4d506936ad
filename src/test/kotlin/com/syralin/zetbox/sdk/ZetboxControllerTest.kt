/*
 * Tests both ZetboxController implementations: the simulator, loaded with a Zetbox holding two
 * shipments, and the Bluetooth controller aimed at a peripheral that never answers. The connection
 * listener and the command callback both append to one events list, so a single assertEquals
 * checks which callbacks fired and in what order. The callbacks arrive through the main looper, so
 * they appear only after idle runs it.
 */
package com.syralin.zetbox.sdk

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent
import com.syralin.zetbox.sdk.api.ZetboxError
import com.syralin.zetbox.sdk.control.ZetboxBluetoothController
import com.syralin.zetbox.sdk.control.ZetboxCommandResultCallback
import com.syralin.zetbox.sdk.control.ZetboxController
import com.syralin.zetbox.sdk.message.Indication
import com.syralin.zetbox.sdk.message.StatusCode
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic.State
import com.syralin.zetbox.sdk.simul.Zetbox
import com.syralin.zetbox.sdk.simul.ZetboxSimulatorController
import com.syralin.zetbox.sdk.token.builders.DispatchTokenBuilder
import com.syralin.zetbox.sdk.token.builders.PickupTokenBuilder
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.HciStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZetboxControllerTest {

    /**
     * Holds mixed entries in arrival order: strings for names and "connected", HciStatus,
     * ZetboxError and StatusCode-to-State pairs.
     */
    private val events = mutableListOf<Any?>()

    /**
     * Only connect, friendly-name, disconnect and discovery callbacks are recorded; Bluetooth
     * on/off and discovery start/stop are ignored, so they never appear in the expected lists.
     */
    private val listener = object : ZetboxConnectionListener {
        override fun onConnected() { events += "connected" }
        override fun onBluetoothOff() = Unit
        override fun onFriendlyName(friendlyName: String) { events += friendlyName }
        override fun onDisconnected(status: HciStatus) { events += status }
        override fun onBluetoothOn() = Unit
        override fun onDiscoveryStarted() = Unit
        override fun onDiscovered(event: ZetboxDiscoveryEvent) { events += event.peripheral.name }
        override fun onDiscoveryStopped() = Unit
    }

    private val results = object : ZetboxCommandResultCallback {
        override fun onError(error: ZetboxError) { events += error }
        // A result is recorded as its code paired with its state, which is the form the expected
        // list uses.
        override fun onResult(result: Indication) { events += result.code to result.state }
    }

    /**
     * idleFor(0) runs only the tasks already due; a larger value also moves the looper's clock
     * forward, releasing delayed tasks.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * An 18-byte array filled with id, so ids 1, 2, 3 and 9 give four distinct tokens.
     */
    private fun cryptogram(id: Int) = ByteArray(18) { id.toByte() }

    @Test
    fun simulatorOpensPickupAndDropOffSlotsLikeALocker() {
        val zetbox = Zetbox("CZ-KP3", "5A:42:4F:58:00:02", -50, 1_000)
        val pickup = PickupTokenBuilder(cryptogram(1))
        val dropOff = DispatchTokenBuilder(cryptogram(2))
        // The pickup starts in STOCK_DISPATCHED and the drop-off in READY; cryptogram 9 is never
        // put, so it stays unknown to the simulator.
        zetbox.putShipment(pickup.build(), State.STOCK_DISPATCHED)
        zetbox.putShipment(dropOff.build(), State.READY)
        val controller: ZetboxController = ZetboxSimulatorController().apply { addZetbox(zetbox); addListener(listener) }

        controller.startDiscovery()
        idle()
        // The peripheral has a null name here, so the second "CZ-KP3" in events comes from
        // onFriendlyName after connecting.
        controller.connect(BluetoothPeripheral("5A:42:4F:58:00:02", null))
        // All four commands are queued before idle(50). Their results come back in call order: a
        // cancel on a READY shipment gives STATE_INVALID, and the unknown token gives
        // TOKEN_INVALID with UNKNOWN.
        controller.openSlot(pickup, results)
        controller.cancel(dropOff, results)
        controller.openSlot(dropOff, results)
        controller.checkState(PickupTokenBuilder(cryptogram(9)), results)
        idle(50) // a Bluetooth round trip
        assertEquals(
            listOf("CZ-KP3", "connected", "CZ-KP3", StatusCode.OPERATION_SUCCESSFUL to State.PICKUP_OPENED,
                StatusCode.STATE_INVALID to State.READY, StatusCode.OPERATION_SUCCESSFUL to State.DISPATCH_OPENED,
                StatusCode.TOKEN_INVALID to State.UNKNOWN),
            events,
        )
        // After another second, with no further commands, the simulator has moved both shipments
        // on to PICKUP_UNLOADED and DISPATCH_LOADED.
        idle(1_000)
        assertEquals(State.PICKUP_UNLOADED, zetbox.getState(pickup.build()))
        assertEquals(State.DISPATCH_LOADED, zetbox.getState(dropOff.build()))
    }

    @Test
    fun bluetoothControllerReportsALockerOutOfReach() {
        val controller = ZetboxBluetoothController(ApplicationProvider.getApplicationContext(), ZetboxController.Mode.CUSTOMER)
        controller.addListener(listener)
        controller.connect(BluetoothPeripheral("5A:42:4F:58:00:03", "CZ-KP4"))
        idle()
        // The openSlot after the failed connection is answered through onError with DISCONNECT,
        // after the failed connect's CONNECTION_FAILED_ESTABLISHMENT and with no "connected"
        // entry.
        controller.openSlot(PickupTokenBuilder(cryptogram(3)), results)
        assertEquals(listOf(HciStatus.CONNECTION_FAILED_ESTABLISHMENT, ZetboxError.DISCONNECT), events)
    }
}
