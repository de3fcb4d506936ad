/*
 * Runs a BLE session with a box: scanning, connecting, sending token commands, recording shipment
 * confirmations and disconnecting, all gated by a private State machine. Public request methods
 * check the Bluetooth service and permission first, then the current State, then delegate to
 * scanInternal, connectInternal or sendDataInternal, which run in an internal supervisor scope and
 * move the state. The init block mirrors the peripheral manager's connection state into the same
 * State, so connection events overwrite whatever the request methods set. scanJob and sendDataJob
 * each hold one running operation that a new call replaces, and boxStateFlow exposes State as
 * BoxState.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.GattStatusException
import com.juul.kable.NotConnectedException
import com.juul.khronicle.ConsoleLogger
import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.CommandCancellationException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.command.ZboxSendDataFailedException
import com.syralin.zboxsdk.exceptions.connection.DeviceBleIsOffException
import com.syralin.zboxsdk.exceptions.connection.DeviceBlePermissionsNotGrantedException
import com.syralin.zboxsdk.exceptions.connection.NotReadyForCmdException
import com.syralin.zboxsdk.exceptions.connection.ZboxIsNotConnectableException
import com.syralin.zboxsdk.exceptions.connection.ZboxNotFoundException
import com.syralin.zboxsdk.exceptions.connection.ZboxScanException
import com.syralin.zboxsdk.extension.decodeBase64
import com.syralin.zboxsdk.model.BoxState
import com.syralin.zboxsdk.model.CommandType
import com.syralin.zboxsdk.model.NotConfirmReason
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.ZboxImpl
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.ShipmentState
import com.syralin.zboxsdk.permission.model.Permission
import com.syralin.zboxsdk.permission.service.PermissionsService
import com.syralin.zboxsdk.repository.ShipmentProcessRepository
import com.syralin.zboxsdk.repository.TokenRepository
import com.syralin.zboxsdk.usecase.GetCommandTypeUseCase
import com.syralin.zboxsdk.usecase.command.ExchangeDataUseCase
import com.syralin.zboxsdk.usecase.command.GetShipmentProcessListFlowUseCase
import com.syralin.zboxsdk.usecase.command.GetShipmentProcessUseCase
import com.syralin.zboxsdk.usecase.connection.GetZBoxesListFlowUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * getShipmentProcessListFlowUseCase is read only once, to expose shipmentProcessListFlow.
 * dispatcher is used only around the data exchange in sendDataInternal, while scans and sends are
 * started on the internal scope.
 */
internal open class ZboxManagerCoreImpl (
    private val permissionsService: PermissionsService,
    private val peripheralManager: PeripheralManager,
    private val exchangeDataUseCase: ExchangeDataUseCase,
    private val getZBoxesListFlowUseCase: GetZBoxesListFlowUseCase,
    private val getCommandTypeUseCase: GetCommandTypeUseCase,
    private val getShipmentProcessUseCase: GetShipmentProcessUseCase,
    private val shipmentProcessRepository: ShipmentProcessRepository,
    private val dispatcher: CoroutineDispatcher,
    private val tokenRepository: TokenRepository,
    getShipmentProcessListFlowUseCase: GetShipmentProcessListFlowUseCase
) {
    /**
     * GATT statuses after which sendDataInternal waits for reconnect and retries.
     */
    private fun isRecoverableGattStatus(status: Int?): Boolean =
        status == 133 || status == 143

    /**
     * These states decide which requests are accepted. SCAN_* is entered only by scanInternal and
     * DATA_PROCESSING only by sendDataInternal. The connection states come mostly from the init
     * collector.
     */
    private enum class State {
        READY,
        SCAN_SCANNING,
        SCAN_SCANNED,
        CONNECT_CONNECTING,
        CONNECT_CONNECTED,
        DISCONNECT_DISCONNECTING,
        DATA_PROCESSING;

        companion object {
            /**
             * Maps each State one-to-one to a public BoxState. The nullable return lets
             * boxStateFlow use mapNotNull, although every branch returns a value.
             */
            fun State.toBoxState(): BoxState? {
                return when (this) {
                    READY -> BoxState.DisconnectedReady
                    SCAN_SCANNING -> BoxState.Scanning
                    SCAN_SCANNED -> BoxState.Scanned
                    CONNECT_CONNECTING -> BoxState.Connecting
                    CONNECT_CONNECTED -> BoxState.ConnectedReady
                    DISCONNECT_DISCONNECTING -> BoxState.Disconnecting
                    DATA_PROCESSING -> BoxState.ConnectedCmdInProgress
                }
            }
        }
    }

    /**
     * Holds the running scan so that the next scanInternal call can cancel it first.
     * scanInternal's finally block also cancels it.
     */
    private var scanJob: Job? = null
    /**
     * Holds the running send. requestSendData cancels it with CommandCancellationException before
     * starting a new one, and that is how a DISPATCH_CANCEL replaces a send that is still in
     * DATA_PROCESSING.
     */
    private var sendDataJob: Deferred<ShipmentProcess?>? = null
    /**
     * With SupervisorJob, a failed scan or send does not cancel the scope, so the init collector
     * and later requests keep running.
     */
    private var scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * The single source for request gating and for boxStateFlow. It starts as READY.
     */
    private var state = MutableStateFlow(State.READY)

    val zboxesFlow: StateFlow<List<ZboxImpl>> = getZBoxesListFlowUseCase.zBoxesFlow

    val shipmentProcessListFlow = getShipmentProcessListFlowUseCase.getShipmentProcessList()
    //#region public methods

    suspend fun requestDisconnectAndWait() {
        // Unlike requestDisconnect, this waits in the caller's coroutine for the disconnect and
        // the sweep. Every failure, including a wrong state or Bluetooth being off, is only logged
        // and never reaches the caller.
        try {
            checkBluetoothState()

            if (state.value != State.CONNECT_CONNECTED) throw NotReadyForCmdException(
                "Disconnect, unexpected state ${state.value}"
            )

            // State does not become READY here; that happens through the init collector when the
            // peripheral reports Disconnected.
            peripheralManager.disconnect()
            sweepTerminalShipmentsSilently()
        } catch (ex: Exception) {
            Log.debug(tag = tag, throwable = ex) { "Disconnect (await) silently failed" }
        }
    }

    /**
     * BLE connect + scan.
     * */
    suspend fun requestConnect(name: String?, timeoutMilis: Long): ZboxImpl {
        Log.info(tag = tag) { "Start scan and connect req" }
        checkBluetoothState()

        // Accepting SCAN_SCANNED lets a connect follow an earlier startScan, which can reuse the
        // boxes that scan found.
        if (state.value !in listOf(State.READY, State.SCAN_SCANNED)) throw NotReadyForCmdException(
            "Start scan, unexpected state ${state.value}"
        )

        // Sweep terminal shipments of the previous session before connecting.
        sweepTerminalShipmentsSilently()

        return connectInternal(name, timeoutMilis)
    }

    suspend fun requestConfirmShipment(token: String) {
        Log.info(tag = tag) { "Request confirm shipment" }
        // true marks the shipment confirmed. requestNotConfirmShipment passes false.
        changeShipmentConfirmationInternal(token, true)
    }

    fun requestDisconnect() {
        try {
            checkBluetoothState()

            if (state.value != State.CONNECT_CONNECTED) throw NotReadyForCmdException(
                "Disconnect, unexpected state ${state.value}"
            )

            // Fire-and-forget disconnect followed by the terminal shipment sweep.
            scope.launch {
                // Runs on the internal scope, so the method returns before the disconnect
                // finishes. Only exceptions thrown before the launch reach the surrounding catch.
                peripheralManager.disconnect()
                sweepTerminalShipmentsSilently()
            }
        } catch (ex: Exception) {
            Log.debug(tag = tag, throwable = ex) { "Disconnect silently failed" }
        }
    }

    suspend fun requestNotConfirmShipment(
        token: String,
        notConfirmReason: NotConfirmReason
    ) {
        Log.info(tag = tag) { "Request not confirm shipment. Reason: $notConfirmReason" }
        // The reason is only logged and is not passed on.
        changeShipmentConfirmationInternal(token, false)
    }

    suspend fun requestSendData(token: String, command: Command): ShipmentProcess? {
        Log.info(tag = tag) { "Request send data." }
        checkBluetoothState()
        // Validation uses the decoded bytes and the command together, so a pickup-type token sent
        // with DISPATCH fails here, before any state check.
        validateToken(token.decodeBase64(), command)

        val allowedStates = mutableListOf(State.CONNECT_CONNECTED)
        // DISPATCH_CANCEL is also allowed in DATA_PROCESSING so it can interrupt an unfinished
        // send. For example, a DISPATCH that is still exchanging data gets cancelled by the next
        // step and replaced.
        if (command == Command.DISPATCH_CANCEL) {
            allowedStates += State.DATA_PROCESSING // for canceling previously sent token
        }

        if (state.value !in allowedStates) {
            throw NotReadyForCmdException("Write data, unexpected state ${state.value}")
        }

        try {
            // A caller still awaiting the previous job receives CommandCancellationException.
            sendDataJob?.cancel(CommandCancellationException())
            // The send runs as a child of the internal scope, not of the caller, and the caller
            // only awaits it. Cancelling the caller therefore does not by itself cancel the job.
            sendDataJob = scope.async { sendDataInternal(token, command) }

            val result = sendDataJob?.await()
                ?: throw IllegalStateException("Send data job is null")

            // State is reset only when it is still DATA_PROCESSING, so a READY or
            // CONNECT_CONNECTING set by the collector in the meantime is kept.
            if (state.value == State.DATA_PROCESSING) {
                state.value = State.CONNECT_CONNECTED
            }

            return result
        } catch (ex: Throwable) {
            // The failure path resets the state the same way, then rethrows the original error.
            if (state.value == State.DATA_PROCESSING) {
                state.value = State.CONNECT_CONNECTED
            }

            throw ex
        }
    }

    /**
     * Scans without binding. It returns the found boxes and leaves State at SCAN_SCANNED, which
     * requestConnect also accepts.
     */
    suspend fun startScan(name: String?, timeoutMilis: Long): List<ZboxImpl> {
        checkBluetoothState()
        Log.info(tag = tag) { "Start scan request" }

        // allow a repeated scan after a finished one
        if (state.value !in listOf(State.READY, State.SCAN_SCANNED)) throw NotReadyForCmdException(
            "Start scan, unexpected state ${state.value}"
        )

        return scanInternal(name, timeoutMilis)
    }

    //#endregion

    //#region Private method

    private suspend fun scanInternal(name: String?, timeoutMilis: Long): List<ZboxImpl> {
        Log.info(tag = tag) { "Start scan, fn: $name, timeout ${timeoutMilis}ms" }

        scanJob?.cancel() // cancel eventual other scan

        val deferredScan = scope.async {
            // State changes happen inside the job, so SCAN_SCANNED is set only when
            // peripheralManager.connect returns normally. Its list result is wrapped into
            // ZboxImpl.
            state.value = State.SCAN_SCANNING

            val res = peripheralManager.connect(name, timeoutMilis)
            val retVal = res.map { ZboxImpl(it) }

            Log.info(tag = tag) { "Scan found: $retVal" }

            state.value = State.SCAN_SCANNED

            retVal
        }
        scanJob = deferredScan

        return try {
            deferredScan.await()
        } catch (ex: Throwable) {
            // Each failure is mapped to an SDK exception or result, and State is set to READY or
            // SCAN_SCANNED before leaving.
            when (ex) {
                is ZboxNotFoundException -> {
                    Log.error(tag = tag) { "Scan failed: Zbox not found" }
                    state.value = State.READY
                    // A not-found error from the manager is rethrown as
                    // ZboxIsNotConnectableException. A timeout with an empty list instead yields
                    // ZboxNotFoundException.
                    throw ZboxIsNotConnectableException(ex.message)
                }

                is CancellationException, is TimeoutCancellationException -> {
                    Log.error(tag = tag) { "Scan failed: timeout or cancelled" }

                    // A timeout or cancellation still succeeds if the shared box list is
                    // non-empty. For example, two boxes seen before the timeout give a two-item
                    // result and State becomes SCAN_SCANNED.
                    if (getZBoxesListFlowUseCase.zBoxesFlow.value.isEmpty()) {
                        state.value = State.READY
                        throw ZboxNotFoundException()
                    } else {
                        state.value = State.SCAN_SCANNED
                        return getZBoxesListFlowUseCase.zBoxesFlow.value
                    }
                }

                else -> {
                    Log.error(tag = tag) { "Scan exception: error.message" }
                    state.value = State.READY
                    // Any other error keeps only its message, wrapped in ZboxScanException.
                    throw ZboxScanException(ex.message)
                }
            }
        } finally {
            // stop the scan job in every case
            scanJob?.cancel()
        }
    }

    private suspend fun sendDataInternal(token: String, command: Command): ShipmentProcess {
        Log.info(tag = tag) { "sending data, z-box state: ${peripheralManager.state.value}" }
        // Set inside the async job and kept through retries until requestSendData,
        // changeShipmentConfirmationInternal, requestCancelNotSucceed or the connection collector
        // changes it.
        state.value = State.DATA_PROCESSING

        // Only the exchange and its retries run on the injected dispatcher.
        return withContext(dispatcher) {
            try {
                exchangeDataUseCase.exchangeData(token, command)
            } catch (e: Exception) {
                Log.error(tag = tag, throwable = e) { "Send data internal failed" }

                when (e) {
                    is GattStatusException -> {
                        // Only the two statuses accepted by isRecoverableGattStatus lead to a
                        // reconnect wait. Any other status ends the send with
                        // ZboxSendDataFailedException.
                        if (isRecoverableGattStatus(e.status)) {
                            Log.warn(tag = tag) {
                                "Recoverable GATT error (status ${e.status}). Waiting for reconnect..."
                            }
                            // Instead of return, fall through to awaitReady()
                        } else {
                            Log.error(tag = tag) {
                                "Unrecoverable GATT error (status ${e.status}). Aborting."
                            }
                            throw ZboxSendDataFailedException("Unrecoverable GATT error: ${e.message}")
                        }
                    }

                    is NotConnectedException -> {
                        // fall through to awaitReady()
                    }

                    is CancellationException -> {
                        // Cancellation, including CommandCancellationException from a replacing
                        // send, is logged and passed on unchanged.
                        Log.info(tag = tag) { "Send cancelled" }
                        throw e
                    }

                    else -> throw e
                }

                // Reached only after a recoverable GATT status or NotConnectedException. If
                // awaitReady returns false, State drops to READY and the original message is
                // carried in ZboxIsNotConnectableException. If it returns true, the method calls
                // itself again with the same token and command, so every successful reconnect
                // leads to another attempt.
                if (!peripheralManager.awaitReady()) {
                    // not reconnected
                    state.value = State.READY
                    throw ZboxIsNotConnectableException(e.message)
                }

                // retry after reconnect
                sendDataInternal(token, command)
            }
        }
    }

    /**
     * Clears all shipment processes in the repository. Failures are logged and swallowed so that
     * connect and disconnect continue.
     */
    private suspend fun sweepTerminalShipmentsSilently() {
        try {
            shipmentProcessRepository.clearAllProcesses()
        } catch (ex: Exception) {
            Log.debug(tag = tag, throwable = ex) { "Terminal shipment sweep failed during disconnect" }
        }
    }

    /**
     * When expectedCommand is null, as in the confirmation paths, only the 18-byte size is
     * enforced. A token whose type is neither Pickup nor Dispatch passes any command. Example: a
     * dispatch-type token with PICKUP throws InvalidTokenException.
     */
    private fun validateToken(decodedToken: ByteArray, expectedCommand: Command? = null) {

        // Validate token policy
        // - token.type == "pickup" requires command == Command.PICKUP
        // - token.type == "dispatch" requires command in [Command.DISPATCH, Command.DISPATCH_CANCEL]
        // - token byte size must equal 18 bytes.

        val type = getCommandTypeUseCase.getCommandType(decodedToken)

        if (decodedToken.size != 18) {
            throw InvalidTokenException("Invalid token size")
        }

        expectedCommand?.let {
            if (type == CommandType.Pickup && it != Command.PICKUP) {
                throw InvalidTokenException("Token is not valid for ${it.name}")
            }

            if (
                type == CommandType.Dispatch &&
                it !in listOf(Command.DISPATCH, Command.DISPATCH_CANCEL)
            ) {
                throw InvalidTokenException("Token is not valid for ${it.name}")
            }
        }
    }

    /**
     * Validates with no expected command, so any 18-byte token passes, but the token must already
     * have a shipment process. updateSent stores the flag, and State is then forced to
     * CONNECT_CONNECTED, which ends a DATA_PROCESSING state.
     */
    private suspend fun changeShipmentConfirmationInternal(token: String, isConfirmShipment: Boolean) {
        validateToken(token.decodeBase64())

        // allow also in DATA_PROCESSING state
        if (state.value !in listOf(State.CONNECT_CONNECTED, State.DATA_PROCESSING)) {
            throw NotReadyForCmdException("Confirm shipment, unexpected state ${state.value}")
        }

        // check the prev token state
        val previousTokenState = getShipmentProcessUseCase.getShipmentProcess(token)
            ?: throw InvalidTokenException("Previous token not found")

        // update state
        shipmentProcessRepository.updateSent(token, isConfirmShipment)

        // ensure connected state for next allowed action
        state.value = State.CONNECT_CONNECTED
    }

    /**
     * The service check runs first, so when Bluetooth is off and permission is also missing, the
     * caller gets DeviceBleIsOffException.
     */
    private fun checkBluetoothState() {
        val bluetoothServiceState = permissionsService.checkPermission(
            Permission.BLUETOOTH_SERVICE_ON
        )

        if (bluetoothServiceState.isNotGranted()) throw DeviceBleIsOffException()

        val bluetoothPermissionState = permissionsService.checkPermission(
            Permission.BLUETOOTH
        )
        if (bluetoothPermissionState.isNotGranted()) throw DeviceBlePermissionsNotGrantedException()
    }
    //#endregion

    suspend fun connectInternal(name: String?, timeoutMilis: Long): ZboxImpl {
        // Reuses a box from the shared list on an exact name match and skips the scan. A null name
        // matches only a box whose name is null.
        var zBox: ZboxImpl? = getZBoxesListFlowUseCase.zBoxesFlow.value.find { it.name == name }

        if (zBox == null) {
            // scanInternal can return boxes from the shared list after a timeout, so the name is
            // searched again. If none matches, ZboxNotFoundException is thrown.
            val foundBoxes = scanInternal(name, timeoutMilis)
            zBox = foundBoxes.find { it.name == name } ?: throw ZboxNotFoundException()
        }

        // The move to CONNECT_CONNECTED comes later, through the collector, when the peripheral
        // reports Connected.
        peripheralManager.bindZbox(zBox)

        return zBox
    }

    /**
     * Makes the same state and token checks as changeShipmentConfirmationInternal but writes
     * nothing to the repository. It only resets State to CONNECT_CONNECTED, and reason is only
     * logged.
     */
    suspend fun requestCancelNotSucceed(
        previousToken: String,
        reason: ShipmentState
    ) {
        Log.info(tag = tag) { "Request dispatch cancel not success confirm. Reason: $reason" }
        validateToken(previousToken.decodeBase64())

        // allow also in DATA_PROCESSING state
        if (state.value !in listOf(State.CONNECT_CONNECTED, State.DATA_PROCESSING)) {
            throw NotReadyForCmdException("Confirm shipment, unexpected state ${state.value}")
        }

        // check the prev token state
        val previousTokenState = getShipmentProcessUseCase.getShipmentProcess(previousToken)
            ?: throw InvalidTokenException("Previous token not found")

        // cancel dispatch command do not have to be explicitly confirmed

        // ensure connected state for next allowed action
        state.value = State.CONNECT_CONNECTED
    }

    companion object {
        private val tag = ZboxManagerCoreImpl::class.simpleName!!
    }

    init {
        Log.dispatcher.install(ConsoleLogger)

        // Collected on the internal scope for the object's lifetime. Each Kable state is mapped
        // onto State and overwrites any value set by a request.
        peripheralManager.state.onEach { connectionState ->
            Log.verbose(tag = tag) { "Connection state: $connectionState" }

            when (connectionState) {
                is com.juul.kable.State.Disconnected -> {
                    Log.info(tag = tag) { "Disconnected..." }
                    // Clearing the stored token on Disconnected, together with READY, makes
                    // commands that need CONNECT_CONNECTED fail until the next Connected.
                    tokenRepository.clearToken()
                    state.value = State.READY
                }
                is com.juul.kable.State.Connected -> state.value = State.CONNECT_CONNECTED
                is com.juul.kable.State.Connecting -> {
                    Log.info(tag = tag) { "Connecting" }
                    state.value = State.CONNECT_CONNECTING
                }
                is com.juul.kable.State.Disconnecting -> {
                    Log.info(tag = tag) { "Disconnecting" }
                    state.value = State.DISCONNECT_DISCONNECTING
                }
            }
        }.launchIn(scope)
    }

    /**
     * Because state is a StateFlow, collectors get the current BoxState first and no repeated
     * equal values.
     */
    val boxStateFlow : Flow<BoxState> = state.mapNotNull { with(State) { it.toBoxState() } }
}
