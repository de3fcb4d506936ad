/*
 * Tests drive a ZboxManager against a StandInLocker wired in through Koin: each test seeds the
 * locker with tokens, starts or connects the manager, runs one command, then checks the exception
 * or state the manager reports and the shipment state the locker records. started prepares
 * permissions, an enabled adapter and the Koin modules before the manager is created. connected
 * then waits for ConnectedReady, so commands run only on a ready link. tearDown stops Koin after
 * every test so that the next test's startKoin begins from an empty context.
 */
package com.syralin.zboxsdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syralin.zboxsdk.di.ZboxSdkModule
import com.syralin.zboxsdk.di.sdkModule
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.connection.InvalidFriendlyNameException
import com.syralin.zboxsdk.exceptions.connection.NotReadyForCmdException
import com.syralin.zboxsdk.exceptions.connection.ZboxIsNotConnectableException
import com.syralin.zboxsdk.exceptions.connection.ZboxNotReadyException
import com.syralin.zboxsdk.manager.ZboxManager
import com.syralin.zboxsdk.model.BoxState
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.model.Shutdown
import com.syralin.zboxsdk.model.enum_.DoorState
import com.syralin.zboxsdk.standin.StandInLocker
import kotlin.io.encoding.Base64
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZboxManagerTest {

    /**
     * Builds an 18-byte array filled with id, sets byte 16 to type shl 6 and byte 17 to zero, then
     * Base64-encodes it; e.g. type 2, id 1 gives sixteen 0x01 bytes, then 0x80 and 0x00. The same
     * arguments always give the same string, which is what lets a later call find the locker's
     * record again.
     */
    private fun token(type: Int, id: Int) =
        Base64.encode(ByteArray(18) { id.toByte() }.also { it[16] = (type shl 6).toByte(); it[17] = 0 })

    /**
     * Grants both Bluetooth permissions and enables the shadowed adapter, starts Koin with
     * sdkModule and the locker's own module, and only then asks ZboxSdkModule for a manager.
     */
    private fun started(locker: StandInLocker): ZboxManager {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        startKoin { androidContext(app); modules(sdkModule, locker.module()) }
        return ZboxSdkModule.createManager()
    }

    /**
     * Blocks until updates emits ConnectedReady; the 10 s timeout turns a connection that never
     * becomes ready into a failed test instead of a hang.
     */
    private fun connected(locker: StandInLocker): ZboxManager = runBlocking {
        started(locker).also { manager ->
            withTimeout(10_000) {
                manager.connectByFriendlyName(locker.friendlyName)
                manager.updates.first { it == BoxState.ConnectedReady }
            }
        }
    }

    /**
     * Polls the locker every 20 ms until the token reaches state, failing with a timeout after 10
     * s.
     */
    private suspend fun StandInLocker.awaitState(token: String, state: ShipmentStateInternal) =
        withTimeout(10_000) { while (stateOf(token) != state) delay(20) }

    @After
    fun tearDown() {
        // startKoin throws when a Koin context is already running, so without this the next test's
        // started call would fail.
        stopKoin()
    }

    @Test
    fun pickupOpensTheParcelsSlot() = runBlocking {
        val locker = StandInLocker()
        // The pickup token is loaded into the locker before connecting, so it is known when the
        // command arrives.
        val pickup = token(type = 2, id = 1).also(locker::load)
        val manager = connected(locker)
        withTimeout(15_000) { manager.pickup(pickup) }
        assertEquals(ShipmentStateInternal.PICKUP_OPENED, locker.stateOf(pickup))
        // The first emitted events list must already show the door OPENED for this token.
        val events = manager.events.first()
        assertEquals(DoorState.OPENED, events.single { it.token == pickup }.doorState)
        locker.closeDoor()
        // After closeDoor, waits for an events list whose entry for this token reads CLOSED.
        withTimeout(10_000) { manager.events.first { it.single { p -> p.token == pickup }.doorState == DoorState.CLOSED } }
        // JUnit 4 test methods must return void; without this, runBlocking would return the list
        // from withTimeout.
        Unit
    }

    @Test
    fun dispatchLoadsTheReservedSlotAfterTheLinkRecovers() = runBlocking {
        // No closeDoor call follows, so reaching DISPATCH_LOADED depends on doorClosesAfterMs
        // being set to 300.
        val locker = StandInLocker(doorClosesAfterMs = 300)
        val dropOff = token(type = 1, id = 2).also(locker::reserve)
        val manager = connected(locker)
        // The link is dropped after connecting, so dispatch starts on a broken link and must still
        // finish within 15 s.
        locker.dropLink()
        withTimeout(15_000) { manager.dispatch(dropOff) }
        assertEquals(ShipmentStateInternal.DISPATCH_LOADED, locker.stateOf(dropOff))
    }

    @Test
    fun cancelOpensTheSlotAndFreesItOnceClosed() = runBlocking {
        val locker = StandInLocker()
        val dropOff = token(type = 1, id = 3).also(locker::reserve)
        val manager = connected(locker)
        // cancelDispatch runs in async so the test can wait for DISPATCH_CANCELED and close the
        // door while the call is still running.
        val cancel = async { withTimeout(20_000) { manager.cancelDispatch(dropOff) } }
        locker.awaitState(dropOff, ShipmentStateInternal.DISPATCH_CANCELED)
        locker.closeDoor()
        cancel.await()
        // Once the door is closed, the locker reports UNKNOWN for the cancelled token.
        assertEquals(ShipmentStateInternal.UNKNOWN, locker.stateOf(dropOff))
    }

    /**
     * Returns what block threw within 30 s; if block succeeds, !! throws, so an unexpected success
     * also fails the test, and a timeout is returned and then fails the is-check.
     */
    private fun failure(block: suspend () -> Unit): Throwable =
        runCatching { runBlocking { withTimeout(30_000) { block() } } }.exceptionOrNull()!!

    @Test
    fun requestsOutOfTurnAreRefused() {
        // With inRange false the locker is out of reach, so the connect below must fail.
        val locker = StandInLocker().apply { inRange = false }
        val manager = started(locker)
        // A command before any connection is refused with NotReadyForCmdException.
        assertTrue(failure { manager.dispatch(token(type = 1, id = 5)) } is NotReadyForCmdException)
        assertTrue(failure { manager.connectByFriendlyName("cz-kp3") } is InvalidFriendlyNameException)
        // The 300u argument is the only change from the successful call below, apart from the
        // locker being out of range.
        assertTrue(failure { manager.connectZbox(locker.friendlyName, 300u) } is ZboxIsNotConnectableException)
        locker.inRange = true
        runBlocking { withTimeout(10_000) { manager.connectZbox(locker.friendlyName, 3_000u) } }
        // connectZbox leaves the manager at Scanned, not ConnectedReady.
        assertEquals(BoxState.Scanned, runBlocking { manager.updates.first() })
    }

    @Test
    fun aPickupTokenCannotDispatchAndAFaultyLockerRefusesDropOffs() {
        // The locker reports one Shutdown, which is what makes the reserved drop-off fail below
        // with ZboxNotReadyException.
        val locker = StandInLocker().apply { shutdowns = listOf(Shutdown(1u, 2u, 1u)) }
        val dropOff = token(type = 1, id = 6).also(locker::reserve)
        val manager = connected(locker)
        // A type 2 token with the drop-off's id is rejected as invalid before any readiness check.
        assertTrue(failure { manager.dispatch(token(type = 2, id = 6)) } is InvalidTokenException)
        assertTrue(failure { manager.dispatch(dropOff) } is ZboxNotReadyException)
        manager.disconnect()
        // After disconnect the test waits for DisconnectedReady, so the link is closed before
        // tearDown.
        runBlocking { withTimeout(10_000) { manager.updates.first { it == BoxState.DisconnectedReady } } }
    }

    @Test
    fun aTokenTheLockerDoesNotKnowIsRejected() {
        val locker = StandInLocker()
        val manager = connected(locker)
        assertThrows(InvalidTokenException::class.java) {
            runBlocking { withTimeout(15_000) { manager.pickup(token(type = 2, id = 4)) } }
        }
        // A token the locker was never given leaves no record: stateOf returns null.
        assertEquals(null, locker.stateOf(token(type = 2, id = 4)))
    }
}
