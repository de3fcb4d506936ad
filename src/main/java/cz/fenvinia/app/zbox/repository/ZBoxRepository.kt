/*
 * Wraps a Z-Box Bluetooth controller in customer mode and turns its listener and callback APIs
 * into suspend functions. These cover connecting, discovery, reading a friendly name and sending
 * token-based commands. It also offers thin helpers for the local package store and for GraphQL
 * mutations. Subclasses supply createTokenBuilder, which every command path uses to build what it
 * passes to the controller. Commands switch to the main dispatcher and run through
 * zboxCallbackToSuspendCall, whose mutex lets only one command wait for its callback at a time.
 * Connection and discovery calls register a ZetboxDiscoveryAdapter first and then drive the
 * controller; the adapter unregisters itself and resumes the waiting coroutine from its callbacks.
 */
package cz.fenvinia.app.zbox.repository

import android.bluetooth.BluetoothManager
import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.exception.ApolloHttpException
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent
import com.syralin.zetbox.sdk.api.ZetboxError
import com.syralin.zetbox.sdk.control.ZetboxBluetoothController
import com.syralin.zetbox.sdk.control.ZetboxCommandResultCallback
import com.syralin.zetbox.sdk.control.ZetboxController
import com.syralin.zetbox.sdk.message.Indication
import com.syralin.zetbox.sdk.token.TokenBuilder
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.HciStatus
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Base repository class for Z-Box.
 */

abstract class ZBoxRepository(
    private val packageDao: PackageDao,
    private val api: PackagesApiNew,
    private val apolloClient: ApolloClient,
    private val context: Context,
) {
    /**
     * Assigned only in init and stays null when the device reports no Bluetooth adapter, so every
     * use goes through a safe call and is skipped in that case.
     */
    protected var controller: ZetboxController? = null
        private set
    /**
     * Volatile so a write from disconnect() on one thread is visible to others. disconnect() and
     * close() set it (true by default), and the friendly-name adapter resets it to false on
     * connection.
     */
    @Volatile
    var clientDisconnected: Boolean = false
    /**
     * Serializes all command calls in zboxCallbackToSuspendCall. It is protected so subclasses can
     * take the same lock.
     */
    protected val mutex: Mutex = Mutex()
    init {
        // getSystemService may return null, hence the nullable cast. Both the manager and its
        // adapter must be non-null before a controller is built.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        if (bluetoothManager?.adapter != null) {
            controller = ZetboxBluetoothController(
                context,
                ZetboxController.Mode.CUSTOMER
            )
        }
    }

    /**
     * The listener is added straight to the controller and stays registered until
     * removeConnectionListener is called with the same instance.
     */
    fun addConnectionListener(connectionWatchDogAdapter: ZetboxConnectionListener) {
        controller?.addListener(connectionWatchDogAdapter)
    }
    /**
     * Builds the token through the subclass, then suspends under the mutex until the first
     * onResult or onError. Failures come back as ZBoxCommandResponse.Error rather than as an
     * exception.
     */
    suspend fun cancelToken(token: String) = withContext(Dispatchers.Main) {
        val result: ZBoxCommandResponse = zboxCallbackToSuspendCall("zbox_callback2suspend") { callback ->
            controller?.cancel(
                createTokenBuilder(token),
                callback
            )
        }
        result
    }
    /**
     * Same path as cancelToken, but the controller runs changeSize.
     */
    suspend fun changeSize(token: String) = withContext(Dispatchers.Main) {
        val result: ZBoxCommandResponse = zboxCallbackToSuspendCall("zbox_callback2suspend") { callback ->
            controller?.changeSize(
                createTokenBuilder(token),
                callback
            )
        }
        result
    }
    /**
     * Same path as cancelToken, but the controller runs checkState.
     */
    suspend fun checkState(token: String) = withContext(Dispatchers.Main) {
        val result: ZBoxCommandResponse = zboxCallbackToSuspendCall("zbox_callback2suspend") { callback ->
            controller?.checkState(
                createTokenBuilder(token),
                callback
            )
        }
        result
    }

    /**
     * Called on the main dispatcher while the command mutex is held, once for each command.
     */
    abstract fun createTokenBuilder(token: String): TokenBuilder

    /**
     * Resumes true on onConnected and false on onDisconnected or onDiscoveryTimeout, whichever
     * comes first. The resumed flag is checked inside synchronized(this) on the adapter, so later
     * callbacks only log and remove the listener. timeout is in milliseconds.
     */
    suspend fun connectToZBox(peripheral: BluetoothPeripheral, timeout: Int): Boolean =
        withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                var resumed = false
                // The timeout is counted from the adapter's onDiscoveryStarted() callback, not from this call.
                val adapter = object : ZetboxDiscoveryAdapter(timeout.toLong(), Dispatchers.Main) {
                    override fun onConnected() {
                        Timber.i("Zetbox connected")
                        controller?.removeListener(this)
                        // Resume only if not already resumed
                        synchronized(this) {
                            if (!resumed) {
                                resumed = true
                                continuation.resume(true)
                            }
                        }
                    }

                    override fun onFriendlyName(friendlyName: String?) {
                        // Ignore friendly name updates for this use case
                    }

                    override fun onDisconnected(status: HciStatus?) {
                        Timber.i("Zetbox disconnected with status: $status")
                        controller?.removeListener(this)
                        // Resume only if not already resumed
                        synchronized(this) {
                            if (!resumed) {
                                resumed = true
                                continuation.resume(false)
                            }
                        }
                    }

                    override fun onDiscoveryTimeout() {
                        Timber.d("Zetbox discovery timeout")
                        controller?.removeListener(this)
                        // Resume only if not already resumed
                        synchronized(this) {
                            if (!resumed) {
                                resumed = true
                                continuation.resume(false)
                            }
                        }
                    }
                }
                // The listener is registered before connect so that callbacks fired as the
                // connection starts are not missed.
                controller?.addListener(adapter)
                controller?.connect(peripheral)
            }
        }

    /**
     * The flag is set before the controller call, so anything reacting to the resulting disconnect
     * reads the new value.
     */
    fun disconnect(clientDisconnect: Boolean = true) {
        clientDisconnected = clientDisconnect
        controller?.disconnect()
    }

    /**
     * Collects peripherals keyed by address, keeping the latest RSSI per address. It returns when
     * one's name equals friendlyName, or when the timeout fires. Example: A at -70, B at -50, then
     * A again at -40 gives A→-40 and B→-50, so the result is [A, B].
     */
    suspend fun discoverAllNearbyZBoxes(
        timeout: Int,
        friendlyName: String? = null
    ): List<BluetoothPeripheral> =
        suspendCoroutine { continuation ->
            val discoveredDevices = mutableMapOf<String, Pair<BluetoothPeripheral, Int>>()
            // Guarded in stopDiscoveryAndResume so that a name match and the timeout cannot both
            // resume the continuation.
            var resumed = false

            val discoveryAdapter = object : ZetboxDiscoveryAdapter(
                timeoutMillis = timeout.toLong(),
                context = Dispatchers.Main
            ) {
                private val logTag = "ZBoxDiscovery"

                // Stops discovery and unregisters before the guard, so a second trigger repeats
                // those calls but never resumes twice.
                private fun stopDiscoveryAndResume(resultContinuation: Continuation<List<BluetoothPeripheral>>) {
                    controller?.stopDiscovery()
                    controller?.removeListener(this)
                    synchronized(this) {
                        if (!resumed) {
                            resumed = true
                            // Sort by RSSI descending (higher value means stronger signal)
                            val sortedResults = discoveredDevices.values.sortedByDescending { (_, rssi) -> rssi }.map { it.first }
                            resultContinuation.resume(sortedResults)
                        }
                    }
                }

                override fun onConnected() {
                    Timber.tag(logTag).w("Unexpected: Z-Box connected during discovery")
                }

                override fun onFriendlyName(friendlyName: String?) {
                    Timber.tag(logTag).w("Unexpected: Z-Box friendly name update during discovery: $friendlyName")
                }

                override fun onDisconnected(error: HciStatus?) {
                    Timber.tag(logTag).w("Unexpected: Z-Box disconnected during discovery")
                }

                override fun onDiscovered(event: ZetboxDiscoveryEvent) {
                    super.onDiscovered(event)
                    // Events without a peripheral are ignored. The name match is an exact,
                    // case-sensitive comparison with device.name.
                    event.peripheral?.let { device ->
                        discoveredDevices[device.address] = device to event.rssi
                        Timber.tag(logTag)
                            .i("Discovered Z-Box: ${device.address}, RSSI: ${event.rssi}")
                        // If a friendly name is provided, check whether it matches.
                        if (friendlyName != null && device.name == friendlyName) {
                            Timber.tag(logTag)
                                .i("Discovered Z-Box with friendly name: $friendlyName. Discovery complete.")
                            // The first matching name ends discovery, and the result includes
                            // every device seen up to that point, sorted by RSSI.
                            stopDiscoveryAndResume(continuation)
                        }
                    }
                }

                override fun onDiscoveryTimeout() {
                    Timber.tag(logTag)
                        .i("Discovery complete (timeout). Found ${discoveredDevices.size} Z-Boxes.")
                    stopDiscoveryAndResume(continuation)
                }
            }

            // Drops any current connection and discovery before starting. The adapter's timeout
            // only begins when the controller reports onDiscoveryStarted.
            controller?.disconnect()
            controller?.stopDiscovery()
            controller?.addListener(discoveryAdapter)
            controller?.startDiscovery()
        }

    /**
     * The DAO query runs on the IO dispatcher.
     */
    suspend fun getPackageById(id: Long): PackageEntity? = withContext(Dispatchers.IO) {
        packageDao.getPackageById(id)
    }

    /**
     * Connects and waits for the friendly name, which is trimmed and uppercased with Locale.ROOT,
     * e.g. " zb12 " becomes "ZB12". This adapter does not override onDiscoveryTimeout, so its 2000
     * ms timer does not affect the result.
     */
    suspend fun fetchFriendlyName(
        peripheral: BluetoothPeripheral,
        keepConnected: Boolean,
    ): String? = suspendCoroutine { continuation ->
        val maxConnectionRetries = 3
        // Starts at 1, so three connections are tried: disconnects 1 and 2 reconnect (count
        // becomes 2, then 3), and disconnect 3 resumes with null.
        var connectionRetryCount = 1
        val discoveryAdapter = object : ZetboxDiscoveryAdapter(2000, Dispatchers.Main) {
            private val logTag = "zbox_friendly_name_discovery"
            override fun onConnected() {
                Timber.tag(logTag).i("Z-Box connected.")
                // A successful connection clears clientDisconnected, including on reconnect
                // attempts.
                clientDisconnected = false
            }

            override fun onDisconnected(error: HciStatus?) {
                Timber.tag(logTag).i("Z-Box disconnected with HCI Status: ${error?.name}")
                if (connectionRetryCount < maxConnectionRetries) {
                    connectionRetryCount++
                    controller?.connect(peripheral)
                } else {
                    controller?.removeListener(this)
                    continuation.resume(null)
                }
            }

            override fun onFriendlyName(friendlyName: String?) {
                Timber.tag(logTag).i("Z-Box with friendly name $friendlyName found.")
                // Removed before any disconnect so that the resulting onDisconnected does not
                // start the reconnect logic or resume a second time.
                controller?.removeListener(this)
                // we don't want to keep the connection open
                if (!keepConnected) {
                    controller?.disconnect()
                }
                continuation.resume(friendlyName?.trim()?.uppercase(Locale.ROOT))
            }
        }

        // Clears any earlier connection or discovery before this listener is registered.
        controller?.disconnect()
        controller?.stopDiscovery()
        controller?.addListener(discoveryAdapter)

        Timber.i("Connecting to Z-Box with MAC address: ${peripheral.address}")
        controller?.connect(peripheral)
    }

    /**
     * Returns true when response.data is present, and also on HTTP 400, which counts as success.
     */
    suspend fun <D : Mutation.Data> makeApolloRequest(request: Mutation<D>): Boolean {
        // A missing data field returns true only when the exception is an ApolloHttpException with
        // status 400. Any other failure returns false after a debug log.
        val call = apolloClient.mutation(request)
        val response = call.execute()

        // Check for HTTP 400 error
        if (response.data == null) {
            val isNotFound = response.exception is ApolloHttpException
                    && (response.exception as? ApolloHttpException)?.statusCode == 400

            // Log the error
            response.exception?.let { Timber.d(it) }

            // Return isNotFound instead of the data
            // If 400 then we pretend this call was successful
            return isNotFound
        } else {
            return true
        }
    }

    /**
     * disconnect() here uses the default, so clientDisconnected ends up true.
     */
    fun close() {
        // disconnect() runs before stopDiscovery(), so clientDisconnected is already true when stopDiscovery() is called.
        disconnect()
        controller?.stopDiscovery()
    }

    suspend fun openSlot(token: String): ZBoxCommandResponse = withContext(Dispatchers.Main) {
        val result: ZBoxCommandResponse = zboxCallbackToSuspendCall("zbox_callback2suspend") { callback ->
            controller?.openSlot(
                createTokenBuilder(token),
                callback
            )
        }
        result
    }

    /**
     * Replaces every "+", e.g. "+420123" becomes "00420123". The ignoreCase argument has no effect
     * on "+".
     */
    fun normalizePhoneNumber(userPhone: String) =
        userPhone.replace("+", "00", false)

    fun removeConnectionListener(connectionWatchDogAdapter: ZetboxConnectionListener) {
        controller?.removeListener(connectionWatchDogAdapter)
    }

    /*
    Runs one Z-Box command at a time and turns its result callback
    into a suspend call that resumes only once.
     */
    private suspend fun zboxCallbackToSuspendCall(
        tag: String,
        function: (ZetboxCommandResultCallback) -> Unit
    ): ZBoxCommandResponse {
        // The lock is held until the callback resumes, so a second command waits for the first to
        // finish. withLock releases the lock on cancellation or exception as well.
        return mutex.withLock {
            suspendCoroutine { continuation ->
                var resumed = false
                // Kept only so the warning for a duplicate callback can show the first value.
                var previousValue : ZBoxCommandResponse? = null
                val callback = object : ZetboxCommandResultCallback {
                    // The first callback wins, and any later onResult or onError is only logged
                    // together with the value that won.
                    fun tryResume(value: ZBoxCommandResponse, kind: String) {
                        if (!resumed) {
                            resumed = true
                            previousValue = value
                            continuation.resume(value)
                        } else {
                            Timber.tag(tag)
                                .w("Attempted to resume an already-resumed continuation with $kind. Previous value: $previousValue")
                        }
                    }

                    override fun onError(error: ZetboxError) {
                        tryResume(ZBoxCommandResponse.Error(error), "an error")
                    }

                    override fun onResult(result: Indication) {
                        tryResume(ZBoxCommandResponse.Result(result), "a result")

                    }
                }
                // Invoked inside suspendCoroutine, so the callback may fire before or after this
                // call returns.
                function(callback)
            }
        }
    }

    /**
     * The private constructor restricts subclasses to Result and Error, which keeps the when in
     * toString exhaustive.
     */
    sealed class ZBoxCommandResponse private constructor() {
        class Result(val indication: Indication) : ZBoxCommandResponse() {

        }

        class Error(val error: ZetboxError) : ZBoxCommandResponse() {

        }


        override fun toString(): String {
            return when (this) {
                is Result -> "Z-Box command response Result: $indication"
                is Error -> "Z-Box command response Error: ${error.name}"
            }
        }
    }

    /**
     * A connection listener with an optional timeout that starts in onDiscoveryStarted() and is cancelled in onDiscoveryStopped().
     */
    abstract class ZetboxDiscoveryAdapter(
        private val timeoutMillis: Long,
        private val context: CoroutineContext
    ) : ZetboxConnectionListener {

        /**
         * Holds the pending timer so onDiscoveryStopped can cancel it; it is null when no timer is
         * running.
         */
        private var timeoutJob: Job? = null

        /**
         * Each start creates a new scope on the given context.
         */
        private fun startTimeout() {
            // The job runs in its own scope, so it is not cancelled with the caller; only onDiscoveryStopped()
            // stops it.
            timeoutJob = CoroutineScope(context).launch {
                // delay is cancellable, so cancelTimeout before the period ends stops
                // notifyTimeout from running.
                delay(timeoutMillis)
                notifyTimeout()
            }
        }

        private fun cancelTimeout() {
            timeoutJob?.cancel()
            timeoutJob = null
        }

        private fun notifyTimeout() {
            onDiscoveryTimeout()
        }

        // Called when discovery times out
        open fun onDiscoveryTimeout() {}

        override fun onBluetoothOn() {}
        override fun onBluetoothOff() {}
        override fun onDiscovered(event: ZetboxDiscoveryEvent) {}
        /**
         * The timer is tied to discovery events reported by the controller, not to when the
         * adapter is created or registered.
         */
        override fun onDiscoveryStarted() { startTimeout() }
        override fun onDiscoveryStopped() { cancelTimeout() }
    }

    companion object
}
