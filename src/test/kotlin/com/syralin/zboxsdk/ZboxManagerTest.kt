package com.syralin.zboxsdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syralin.zboxsdk.di.ZboxSdkModule
import com.syralin.zboxsdk.di.sdkModule
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.manager.ZboxManager
import com.syralin.zboxsdk.model.BoxState
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.ShipmentStateInternal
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZboxManagerTest {

    private fun token(type: Int, id: Int) =
        Base64.encode(ByteArray(18) { id.toByte() }.also { it[16] = (type shl 6).toByte(); it[17] = 0 })

    private fun connected(locker: StandInLocker): ZboxManager = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        startKoin { androidContext(app); modules(sdkModule, locker.module()) }
        ZboxSdkModule.createManager().also { manager ->
            withTimeout(10_000) {
                manager.connectByFriendlyName(locker.friendlyName)
                manager.updates.first { it == BoxState.ConnectedReady }
            }
        }
    }

    private suspend fun StandInLocker.awaitState(token: String, state: ShipmentStateInternal) =
        withTimeout(10_000) { while (stateOf(token) != state) delay(20) }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pickupOpensTheParcelsSlot() = runBlocking {
        val locker = StandInLocker()
        val pickup = token(type = 2, id = 1).also(locker::load)
        val manager = connected(locker)
        withTimeout(15_000) { manager.pickup(pickup) }
        assertEquals(ShipmentStateInternal.PICKUP_OPENED, locker.stateOf(pickup))
        @Suppress("UNCHECKED_CAST")
        val events = manager.events.first() as List<ShipmentProcess>
        assertEquals(DoorState.OPENED, events.single { it.token == pickup }.doorState)
        locker.closeDoor()
        withTimeout(10_000) { manager.events.first { (it as List<*>).isEmpty() } }
        Unit
    }

    @Test
    fun dispatchLoadsTheReservedSlot() = runBlocking {
        val locker = StandInLocker(doorClosesAfterMs = 300)
        val dropOff = token(type = 1, id = 2).also(locker::reserve)
        val manager = connected(locker)
        withTimeout(15_000) { manager.dispatch(dropOff) }
        assertEquals(ShipmentStateInternal.DISPATCH_LOADED, locker.stateOf(dropOff))
    }

    @Test
    fun cancelOpensTheSlotAndFreesItOnceClosed() = runBlocking {
        val locker = StandInLocker()
        val dropOff = token(type = 1, id = 3).also(locker::reserve)
        val manager = connected(locker)
        val cancel = async { withTimeout(20_000) { manager.cancelDispatch(dropOff) } }
        locker.awaitState(dropOff, ShipmentStateInternal.DISPATCH_CANCELED)
        locker.closeDoor()
        cancel.await()
        assertEquals(ShipmentStateInternal.UNKNOWN, locker.stateOf(dropOff))
    }

    @Test
    fun aTokenTheLockerDoesNotKnowIsRejected() {
        val locker = StandInLocker()
        val manager = connected(locker)
        assertThrows(InvalidTokenException::class.java) {
            runBlocking { withTimeout(15_000) { manager.pickup(token(type = 2, id = 4)) } }
        }
        assertEquals(null, locker.stateOf(token(type = 2, id = 4)))
    }
}
