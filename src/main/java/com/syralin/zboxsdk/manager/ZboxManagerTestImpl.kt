/*
 * Simulates a box manager without any real Bluetooth, driving fixed state sequences with timed
 * delays. scan, connect and shipmentPickup each emit onto three shared streams: a box-state
 * StateFlow, a flow of box lists and a flow of shipment-process lists. Consumers obtain these
 * streams from getUpdates, getConnectionState and getEvents. Dispatch, cancellation, confirmation,
 * reset and disconnect are not simulated; they delegate to the core manager.
 */
package com.syralin.zboxsdk.manager

import com.juul.khronicle.Log
import com.juul.kable.Advertisement
import com.juul.kable.Identifier
import com.juul.kable.ManufacturerData
import com.juul.kable.toIdentifier
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.connection.InvalidFriendlyNameException
import com.syralin.zboxsdk.model.BoxState
import com.syralin.zboxsdk.model.NotConfirmReason
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.Zbox
import com.syralin.zboxsdk.model.ZboxImpl
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.CommandEvent
import com.syralin.zboxsdk.model.enum_.DoorState
import com.syralin.zboxsdk.model.enum_.ShipmentState
import kotlin.random.Random
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ZboxManagerTestImpl(
    private val core: ZboxManagerCoreImpl
) : ZboxManager {
    /**
     * Two uppercase letters, a dash, then three to six uppercase letters or digits. For example,
     * "CZ-KP3" matches and "cz-kp3" does not. Only connect checks names against it; scan ignores
     * its friendlyName argument.
     */
    private val friendlyNamePattern = Regex("[A-Z]{2}-[A-Z0-9]{3,6}")
    /**
     * SupervisorJob keeps the scope alive when one launched child fails, so a failed disconnect
     * does not cancel later launches.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts as DisconnectedReady and hands its latest value to each new collector, unlike the two
     * shared flows below.
     */
    private val stateFlow: MutableStateFlow<BoxState> =
        MutableStateFlow(BoxState.DisconnectedReady)

    @OptIn(ExperimentalUuidApi::class)
    private fun createZbox(friendlyName: String): ZboxImpl {
        // Fake advertisement so the test manager can hand out boxes without real BLE scanning
        val advertisement = object : Advertisement {
            private val connectable = true
            private val address = friendlyName
            private val flags = 1
            override val peripheralName: String? = friendlyName
            override val isConnectable: Boolean = connectable
            override val txPower: Int? = null
            override val uuids: List<Uuid> = emptyList()
            override val manufacturerData: ManufacturerData? = null
            override fun serviceData(uuid: Uuid): ByteArray? = null
            override fun manufacturerData(companyIdentifierCode: Int): ByteArray? = null
            // Drawn once per created box from -100 up to, but not including, -20.
            override val rssi: Int = Random.nextInt(-100, -20)

            // Every fake box reports this same identifier, so boxes differ only by name and
            // address.
            override val identifier: Identifier
                get() = "52882399-65a5-4e0c-a87e-2507088029ad".toIdentifier()

            override val name: String
                get() = friendlyName
        }

        return ZboxImpl(advertisement)
    }

    /**
     * Always the same three boxes, whatever name or filter the caller used.
     */
    private fun createZboxes(): List<ZboxImpl> {
        val zboxes = listOf(
            createZbox("CZ-KP3"),
            createZbox("CZ-KP4"),
            createZbox("CZ-KP5")
        )
        return zboxes
    }


    /**
     * Has no replay or buffer, so a list emitted while nobody collects is lost. When collectors
     * are active, emit suspends until they have received the list.
     */
    private val zboxesFlow: MutableSharedFlow<List<ZboxImpl>> =
        MutableSharedFlow()

    private val shipmentsFlow: MutableSharedFlow<List<ShipmentProcess>> =
        MutableSharedFlow()

    private val publicStateFlow: Flow<BoxState> = stateFlow
    private val publicZboxesFlow: MutableSharedFlow<List<ZboxImpl>> = zboxesFlow
    private val publicShipmentsFlow: MutableSharedFlow<List<ShipmentProcess>> = shipmentsFlow


    override suspend fun connectZbox(identifier: String?, timeoutMillis: ULong): List<Zbox> {
        return scan(identifier.orEmpty(), timeoutMillis.toLong())
    }

    override suspend fun connectByFriendlyName(friendlyName: String): Zbox {
        return connect(friendlyName)
    }

    override suspend fun pickup(identifier: String): ShipmentProcess? {
        return shipmentPickup(identifier)
    }

    override val updates: Flow<BoxState> get() = getUpdates()
    override val connectionState: Flow<List<ZboxImpl>> get() = getConnectionState()
    override val events: Flow<List<ShipmentProcess>> get() = getEvents()

    suspend fun scan(
        friendlyName: String,
        timeout: Long
    ): List<ZboxImpl> {
        stateFlow.emit(BoxState.Scanning)
        // The timeout is spent entirely as simulated scan time before the fixed list is produced.
        delay(timeout)
        val result = createZboxes()
        zboxesFlow.emit(result)
        return result
    }


    override fun disconnect() {
        // Fire-and-forget: the call returns before the disconnect finishes, and failures never
        // reach the caller.
        scope.launch {
            core.requestDisconnect()
        }
    }

    suspend fun connect(friendlyName: String): ZboxImpl {
        if (!friendlyNamePattern.matches(friendlyName)) {
            throw InvalidFriendlyNameException("Friendly name is invalid: $friendlyName")
        }

        stateFlow.emit(BoxState.Scanning)
        delay(1_000L)

        // Any name that passes the pattern still yields "CZ-KP3"; for example, "SK-ABC12" returns
        // the CZ-KP3 box.
        val zboxes = createZbox("CZ-KP3")

        zboxesFlow.emit(listOf(zboxes))

        // The state goes Scanning, then Connecting, then ConnectedReady over about two seconds.
        stateFlow.emit(BoxState.Connecting)
        delay(1_000L)
        stateFlow.emit(BoxState.ConnectedReady)

        return zboxes
    }

    override suspend fun cancelDispatch(token: String): ShipmentProcess? {
        return core.requestSendData(token, Command.DISPATCH_CANCEL)
    }

    override suspend fun dispatch(token: String): ShipmentProcess? {
        return core.requestSendData(token, Command.DISPATCH)
    }

    suspend fun shipmentPickup(token: String): ShipmentProcess {
        // Pickup is simulated over about three seconds as successive copies of one process. Each
        // copy is emitted as a one-element list: created, then IN_PROGRESS, then door OPENED, then
        // SUCCESS with the door CLOSED.
        stateFlow.emit(BoxState.ConnectedCmdInProgress)
        var shipmentProcess = ShipmentProcess(
            token = token,
            friendlyName = "CZ-KP3",
            command = Command.PICKUP,
        )

        shipmentsFlow.emit(listOf(shipmentProcess))

        // change command to in-progress after a short delay
        delay(1_000L)
        shipmentProcess = shipmentProcess.copy(commandEvent = CommandEvent.IN_PROGRESS)
        shipmentsFlow.emit(listOf(shipmentProcess))

        // door opens after a short delay
        delay(1_000L)
        shipmentProcess = shipmentProcess.copy(doorState = DoorState.OPENED)
        shipmentsFlow.emit(listOf(shipmentProcess))

        // shipment success and door closes after a short delay
        delay(1_000L)
        shipmentProcess = shipmentProcess.copy(
            commandEvent = CommandEvent.SUCCESS,
            doorState = DoorState.CLOSED,
        )
        shipmentsFlow.emit(listOf(shipmentProcess))

        // Returning to ConnectedReady only after the last event lets observers treat that state as
        // the end of the pickup.
        stateFlow.emit(BoxState.ConnectedReady)

        return shipmentProcess
    }

    @Throws(InvalidTokenException::class)
    override suspend fun reportNotConfirm(token: String, reason: NotConfirmReason) {
        core.requestNotConfirmShipment(token,reason)
    }

    @Throws(InvalidTokenException::class)
    override suspend fun validateToken(token: String) {
        core.requestConfirmShipment(token)
    }

    @Throws(InvalidTokenException::class)
    override suspend fun updateShipmentState(token: String, state: ShipmentState) {
        Log.info(tag = tag) { "Dispatch cancel not confirmed with shipment state $state" }
        core.requestCancelNotSucceed(token,state)
    }

    override suspend fun reset() {
        // Unlike disconnect, this suspends until the core reports the disconnect is complete.
        core.requestDisconnectAndWait()
    }

    @JvmName("updatesFlow")
    fun getUpdates(): Flow<BoxState> {
        return publicStateFlow
    }

    /**
     * Despite the name, this returns the stream of discovered box lists, not the box state.
     */
    @JvmName("connectionStateFlow")
    fun getConnectionState(): MutableSharedFlow<List<ZboxImpl>> {
        return publicZboxesFlow
    }

    @JvmName("eventsFlow")
    fun getEvents(): MutableSharedFlow<List<ShipmentProcess>> {
        return publicShipmentsFlow
    }

    companion object {
        private val tag: String = ZboxManagerTestImpl::class.simpleName!!
    }
}
