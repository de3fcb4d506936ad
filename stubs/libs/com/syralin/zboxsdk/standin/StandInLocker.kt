// Stand-in for a Z-BOX parcel locker, a Bluetooth LE device: it advertises the Z-BOX service under its
// friendly name through a Kable Scanner and acts as the Kable Peripheral the SDK connects to. It reads the
// SDK's framed CBOR requests on the shared characteristic and answers with the slot state a locker keeps:
// open a slot, report state, cancel a drop-off. Parcels and reservations are put in with load/reserve.
@file:OptIn(ExperimentalUuidApi::class, ExperimentalSerializationApi::class, com.juul.kable.ExperimentalApi::class)

package com.syralin.zboxsdk.standin

import com.juul.kable.Advertisement
import com.juul.kable.AndroidPeripheral
import com.juul.kable.Characteristic
import com.juul.kable.Descriptor
import com.juul.kable.DiscoveredService
import com.juul.kable.ManufacturerData
import com.juul.kable.NotConnectedException
import com.juul.kable.Peripheral
import com.juul.kable.Scanner
import com.juul.kable.State
import com.juul.kable.WriteType
import com.syralin.zboxsdk.extension.crc16
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.manager.PeripheralManagerImpl
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.model.Shutdown
import com.syralin.zboxsdk.model.ZboxResponse
import java.io.IOException
import kotlin.io.encoding.Base64
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString
import kotlinx.serialization.cbor.Cbor
import org.koin.dsl.module

class StandInLocker(
    val friendlyName: String = "CZ-KP3",
    val address: String = "5A:42:4F:58:00:01",
    /** After this time a user closes an open door; null leaves it to [closeDoor]. */
    private val doorClosesAfterMs: Long? = null,
) {
    /** Shipment state per shipment (the token without its command byte). */
    private val slots = mutableMapOf<String, ShipmentStateInternal>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val notifications = MutableSharedFlow<ByteArray>(extraBufferCapacity = 16)
    private val received = mutableMapOf<Int, ByteArray>()
    var inRange = true

    /** Faults the locker reports with every answer; an ERROR one stops the operations it names. */
    var shutdowns: List<Shutdown> = emptyList()

    private fun key(token: ByteArray) = token.copyOfRange(0, 16).joinToString("") { "%02x".format(it) }

    /** A parcel waiting in a slot for the holder of [token] (base64). */
    fun load(token: String) = synchronized(slots) { slots[key(Base64.decode(token))] = ShipmentStateInternal.STOCK_DISPATCHED }

    /** A slot reserved for a drop-off with [token] (base64). */
    fun reserve(token: String) = synchronized(slots) { slots[key(Base64.decode(token))] = ShipmentStateInternal.UNKNOWN }

    fun stateOf(token: String): ShipmentStateInternal? = synchronized(slots) { slots[key(Base64.decode(token))] }

    /** The user shuts every open door: a taken parcel leaves the slot, a put one stays in it. */
    fun closeDoor() = synchronized(slots) {
        slots.replaceAll { _, state ->
            when (state) {
                ShipmentStateInternal.PICKUP_OPENED -> ShipmentStateInternal.PICKUP_UNLOADED
                ShipmentStateInternal.DISPATCH_OPENED -> ShipmentStateInternal.DISPATCH_LOADED
                ShipmentStateInternal.DISPATCH_CANCELED -> ShipmentStateInternal.UNKNOWN
                else -> state
            }
        }
    }

    private fun openDoor() {
        doorClosesAfterMs?.let { scope.launch { delay(it); closeDoor() } }
    }

    /** Answers one request: message type 2 reads the state, 1 carries a token command. */
    private fun answer(data: ByteArray): ZboxResponse.Response {
        val token = Cbor.decodeFromByteArray(Request.serializer(), data.copyOfRange(3, data.size)).token
            ?: return ZboxResponse.Response(OK, OK, 0)
        val operation = token[16].toInt() and 0x3F
        val type = (token[16].toInt() and 0xFF) ushr 6
        return synchronized(slots) {
            val state = slots[key(token)] ?: return ZboxResponse.Response(TOKEN_INVALID, TOKEN_INVALID, 0)
            val next = when {
                data[0].toInt() == 2 || operation == STATE -> state
                operation == OPEN && type == PICKUP && state == ShipmentStateInternal.STOCK_DISPATCHED ->
                    ShipmentStateInternal.PICKUP_OPENED.also { openDoor() }
                operation == OPEN && type == DISPATCH && state in listOf(ShipmentStateInternal.UNKNOWN, ShipmentStateInternal.DISPATCH_LOADED) ->
                    ShipmentStateInternal.DISPATCH_OPENED.also { openDoor() }
                operation == CANCEL && type == DISPATCH && state == ShipmentStateInternal.DISPATCH_OPENED ->
                    ShipmentStateInternal.DISPATCH_CANCELED.also { openDoor() }
                else -> return ZboxResponse.Response(OK, STATE_INVALID, 0, state.value)
            }
            slots[key(token)] = next
            ZboxResponse.Response(if (next != state) SLOT_OPENED else OK, OK, 0, next.value)
        }
    }

    private suspend fun receive(frame: ByteArray) {
        val msgId = frame.int(0)
        val chunk = frame.copyOfRange(9, frame.size - 2)
        val data = (received.remove(msgId) ?: ByteArray(0)) + chunk
        if (frame[7].toInt() and 4 == 0) {
            received[msgId] = data
            return
        }
        val payload = Cbor.encodeToByteArray(ZboxResponse.Response.serializer(), answer(data).copy(shutdown = shutdowns))
        val size = 9 + payload.size + 2
        val head = frame.copyOfRange(0, 4) + byteArrayOf(1, 0, size.toByte(), (((size shr 8) and 3) or 4).toByte(), 1) + payload
        val crc = head.crc16()
        notifications.emit(head + byteArrayOf(crc.toByte(), (crc shr 8).toByte()))
    }

    private fun ByteArray.int(at: Int) = (0..3).sumOf { (this[at + it].toInt() and 0xFF) shl (8 * it) }

    @Serializable
    private class Request(@ByteString val token: ByteArray? = null)

    val advertisement: Advertisement = object : Advertisement {
        override val name: String get() = friendlyName
        override val peripheralName: String get() = friendlyName
        override val identifier: String get() = address
        override val isConnectable: Boolean get() = true
        override val rssi: Int get() = -55
        override val txPower: Int? get() = null
        override val uuids: List<Uuid> get() = listOf(PeripheralManager.characteristic.serviceUuid)
        override fun serviceData(uuid: Uuid): ByteArray? = null
        override fun manufacturerData(companyIdentifierCode: Int): ByteArray? = null
        override val manufacturerData: ManufacturerData? get() = null
    }

    private val connection = MutableStateFlow<State>(State.Disconnected())

    /** The link drops as when the phone moves out of reach for a moment. */
    fun dropLink() {
        connection.value = State.Disconnected()
    }

    val peripheral: AndroidPeripheral = object : AndroidPeripheral {
        override val scope: CoroutineScope get() = this@StandInLocker.scope
        override val state: StateFlow<State> get() = connection
        override val identifier: String get() = address
        override val name: String get() = friendlyName
        override val type: AndroidPeripheral.Type get() = AndroidPeripheral.Type.LowEnergy
        override val address: String get() = this@StandInLocker.address
        override val services: StateFlow<List<DiscoveredService>?> = MutableStateFlow(null)
        override val mtu: StateFlow<Int?> = MutableStateFlow(23)

        override suspend fun connect(): CoroutineScope {
            if (!inRange) throw IOException("Z-BOX $friendlyName out of range")
            connection.value = State.Connecting.Bluetooth
            connection.value = State.Connected(scope)
            return scope
        }

        override suspend fun disconnect() {
            connection.value = State.Disconnecting
            connection.value = State.Disconnected()
        }

        override suspend fun maximumWriteValueLengthForType(writeType: WriteType): Int = 512
        override suspend fun rssi(): Int = -55
        override suspend fun read(characteristic: Characteristic): ByteArray = ByteArray(0)
        override suspend fun read(descriptor: Descriptor): ByteArray = ByteArray(0)
        override suspend fun write(descriptor: Descriptor, data: ByteArray) = Unit
        override fun requestConnectionPriority(priority: AndroidPeripheral.Priority): Boolean = true
        override suspend fun requestMtu(mtu: Int): Int = mtu.also { (this.mtu as MutableStateFlow).value = it }

        override suspend fun write(characteristic: Characteristic, data: ByteArray, writeType: WriteType) {
            if (connection.value !is State.Connected) throw NotConnectedException("Z-BOX $friendlyName not connected")
            receive(data)
        }

        // As a device's notifications: those sent once the subscription stands reach it.
        override fun observe(characteristic: Characteristic, onSubscription: suspend () -> Unit): Flow<ByteArray> =
            notifications.onSubscription { onSubscription() }

        override fun close() = Unit
    }

    val scanner: Scanner<Advertisement> = object : Scanner<Advertisement> {
        override val advertisements: Flow<Advertisement> = flow {
            while (true) {
                if (inRange) emit(advertisement)
                delay(100)
            }
        }
    }

    /** Koin definitions that put this locker in place of the platform scanner and peripherals. */
    fun module() = module {
        single<Scanner<Advertisement>> { scanner }
        single<PeripheralManager> {
            PeripheralManagerImpl(get(), get(), get(), get(), get(), get(), get()) { peripheral }
        }
    }

    private companion object {
        const val OK = 1
        const val TOKEN_INVALID = -2
        const val STATE_INVALID = -3
        const val SLOT_OPENED = -11
        const val OPEN = 3
        const val STATE = 4
        const val CANCEL = 7
        const val DISPATCH = 1
        const val PICKUP = 2
    }
}
