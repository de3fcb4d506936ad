/*
 * The Kable-backed peripheral manager. connect scans for boxes, bindZbox connects the box's
 * peripheral and starts a session: MTU and priority requests, the response subscription, the
 * state and RSSI observers and the getState polling loop, whose results also set the box's
 * pickup and dispatch health. write sends one framed message and waits for the reply with the
 * same message id.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.Advertisement
import com.juul.kable.Peripheral
import com.juul.kable.State
import com.juul.khronicle.Log
import com.syralin.zboxsdk.model.CommandType
import com.syralin.zboxsdk.model.ZboxImpl
import com.syralin.zboxsdk.model.ZboxResponse
import com.syralin.zboxsdk.usecase.command.CollectResponseUseCase
import com.syralin.zboxsdk.usecase.command.DecodeResponseUseCase
import com.syralin.zboxsdk.usecase.command.GetStatePollingManager
import com.syralin.zboxsdk.usecase.command.GetZboxHealthUseCase
import com.syralin.zboxsdk.usecase.command.PollingResult
import com.syralin.zboxsdk.usecase.command.PrepareDataUseCase
import com.syralin.zboxsdk.usecase.connection.RequestHighPriorityConnectionUseCase
import com.syralin.zboxsdk.usecase.connection.RequestMtuSizeUseCase
import com.syralin.zboxsdk.usecase.connection.ScanUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The default peripheralOf sends Kable observation exceptions to a new ConnectErrorHandler; a
 * different function changes how each Peripheral is built.
 */
internal class PeripheralManagerImpl(
    private val scanUseCase: ScanUseCase,
    private val collectResponseUseCase: CollectResponseUseCase,
    private val decodeResponseUseCase: DecodeResponseUseCase,
    private val getStatePollingManager: GetStatePollingManager,
    private val getZboxHealthUseCase: GetZboxHealthUseCase,
    private val requestMtuSizeUseCase: RequestMtuSizeUseCase,
    private val requestHighPriorityConnectionUseCase: RequestHighPriorityConnectionUseCase,
    private val peripheralOf: (Advertisement) -> Peripheral = { advertisement ->
        Peripheral(advertisement) { observationExceptionHandler(ConnectErrorHandler()::invoke) }
    },
) : PeripheralManager {
    // Replaced by each bindZbox and cleared by cleanUp; when null, disconnect runs cleanUp
    // directly.
    var peripheral: Peripheral? = null
    // awaitReady waits here for Connected; cleanUp resets it to Disconnected.
    val connectionState = MutableStateFlow<State>(State.Disconnected())
    // True from disconnect until the next bindZbox.
    val disconnecting = MutableStateFlow(false)
    var reconnectJob: Job? = null
    override var zbox: ZboxImpl? = null
    // Scope of the current binding; the subscription and polling loop run in it, so cancelling it
    // ends them.
    private var session: CoroutineScope? = null
    // A second write suspends until the first has its decoded reply or times out.
    private val writeLock = Mutex()

    override val state: StateFlow<State> = connectionState.asStateFlow()

    // throwIfNotFound is set only when a specific address is asked for.
    override suspend fun connect(address: String?, timeoutMs: Long): List<Advertisement> =
        scanUseCase.scanForBoxes(address, timeoutMs, throwIfNotFound = address != null)

    // Only resumes polling; scanning is done by connect.
    override fun startScan() = getStatePollingManager.resume()

    // Only clears the polling result, as cleanUp also does.
    override fun stopScan() = getStatePollingManager.resetResult()

    override suspend fun disconnect() {
        disconnecting.value = true
        // disconnect returns Unit, so cleanUp runs here only when no peripheral is bound.
        peripheral?.disconnect() ?: cleanUp()
    }

    override suspend fun bindZbox(zbox: ZboxImpl) {
        // The previous session's loops must have stopped before new ones start.
        session?.coroutineContext?.get(Job)?.cancelAndJoin()
        this.zbox = zbox
        disconnecting.value = false
        val peripheral = peripheralOf(zbox.advertisement)
        this.peripheral = peripheral
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default).also { session = it }
        // A failed connect propagates out with the new peripheral and session already stored.
        peripheral.connect()
        // Tuning is best effort: a failure is only logged, and an MTU failure skips the priority
        // request.
        runCatching {
            requestMtuSizeUseCase.requestMtuSize(peripheral)
            requestHighPriorityConnectionUseCase.requestHighPriority(peripheral)
        }.onFailure { error -> Log.warn(tag = tag()) { "Connection tuning failed: ${error.message}" } }
        val subscribed = CompletableDeferred<Unit>()
        collectResponseUseCase.startObserving(peripheral, scope) { subscribed.complete(Unit) }
        // Observers and polling wait until startObserving reports the subscription in place.
        subscribed.await()
        scope.launch { PeripheralStateObserver(peripheral, this@PeripheralManagerImpl).observe() }
        scope.launch { RssiObserver(peripheral, this@PeripheralManagerImpl).observe() }
        getStatePollingManager.start(scope, ConnectWriteReference(this)::write)
    }

    /** Pickups need the OUT operation and dispatches the IN operation to be allowed. */
    private fun updateHealth(response: ZboxResponse.Response) {
        // Pickup health goes to setProgress and dispatch health to setResult, both from the same
        // shutdown value.
        zbox?.setProgress(getZboxHealthUseCase.isOperationAllowed(CommandType.Pickup, response.shutdown))
        zbox?.setResult(getZboxHealthUseCase.isOperationAllowed(CommandType.Dispatch, response.shutdown))
    }

    // Returns true at once if already Connected, false after 10 s without it.
    override suspend fun awaitReady(): Boolean =
        withTimeoutOrNull(RECONNECT_TIMEOUT) { connectionState.first { it is State.Connected } } != null

    // Sends nothing; the answer is only as fresh as the last poll.
    override suspend fun readState(): ZboxResponse.Response? = getStatePollingManager.result.value.validResponse()

    override fun getEvents(): StateFlow<PollingResult> = getStatePollingManager.result

    override suspend fun sendMessage(commands: List<ByteArray>, msgId: UInt, ackTimeout: Long): ZboxResponse.Response =
        write(commands, msgId, ackTimeout, PrepareDataUseCase.MessageType.TOKEN)

    /** Sends the frames of one message and waits up to [timeout] ms for the reply to [messageId]. */
    suspend fun write(
        bytes: List<ByteArray>,
        messageId: UInt,
        timeout: Long,
        messageType: PrepareDataUseCase.MessageType,
    ): ZboxResponse.Response = writeLock.withLock {
        coroutineScope {
            // UNDISPATCHED starts the collector here, so it listens before ObservedWrite runs.
            val reply = async(start = CoroutineStart.UNDISPATCHED) {
                // Both sides convert the UInt id by its bits, so they match even above
                // Int.MAX_VALUE: 4294967295u becomes -1.
                collectResponseUseCase(messageId.toInt(), messageType, bytes).first()
            }
            try {
                // On timeout this throws TimeoutCancellationException and updateHealth does not
                // run.
                withTimeout(timeout) {
                    decodeResponseUseCase.decodeResponse(
                        ObservedWrite(bytes, reply, this@PeripheralManagerImpl, messageId.toInt()).observe()
                    ).also(::updateHealth)
                }
            } finally {
                // Ends the collector on every exit so coroutineScope has no child left to wait
                // for.
                reply.cancel()
            }
        }
    }

    suspend fun reconnect() {
        // Throws IllegalStateException with no bound box, as after cleanUp.
        val zbox = zbox ?: error("No Z-Box to reconnect")
        bindZbox(zbox)
    }

    fun cleanUp() {
        // Cancels without joining, unlike bindZbox, and does not call disconnect on the
        // peripheral.
        session?.cancel()
        peripheral = null
        zbox = null
        getStatePollingManager.resetResult()
        connectionState.value = State.Disconnected()
    }

    companion object {
        /**
         * Used by awaitReady, in milliseconds.
         */
        private const val RECONNECT_TIMEOUT = 10_000L

        fun tag(): String = PeripheralManagerImpl::class.simpleName!!
    }
}
