/*
 * Drives one locker session for a single package through a UiState machine, shared by the drop-off
 * and pickup flows. Every incoming ZboxEvent goes through onEvent, is handled one at a time under
 * the mutex, and may produce a new state; the state collector then reacts by checking
 * preconditions or connecting to the locker. Subclasses supply what happens once every
 * precondition passes and how connect failures are shown. Background collectors follow the package
 * deadline, the locker list, the box state and the progress of one command, and each of them feeds
 * its results back through onEvent.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.common.PermissionHelper
import cz.fenvinia.core.model.AppConstants
import cz.fenvinia.core.util.Timer
import cz.fenvinia.core.util.TimerState
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.zbox_domain.data.ZBoxRepositoryContract
import cz.fenvinia.zbox_domain.model.ZBoxV3PackageMetadata
import cz.fenvinia.zbox_domain.model.sdk.ConnectError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommand
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDoorState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess
import cz.fenvinia.zbox_domain.model.sdk.ZboxError
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import cz.fenvinia.zbox_presentation.zbox.interaction.ZBoxInteractionTracker
import cz.fenvinia.zbox_presentation.zbox.interaction.toErrorType
import cz.fenvinia.zbox_presentation.zbox.interaction.toOutcome
import cz.fenvinia.zbox_presentation.zbox.model.toDropOffActiveLayoutModel
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxFlowType
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.signal.ZBoxSignalTracker
import cz.fenvinia.zbox_presentation.zbox.utils.isLocationEnabled
import cz.fenvinia.zbox_presentation.zbox.utils.isOnline
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment.FragmentUsageContext
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import timber.log.Timber

abstract class ZBoxBaseViewModel2<R : ZBoxRepositoryContract>(
    protected val applicationScope: CoroutineScope,
    val context: Context,
    val eventBus: ZboxEventBusController,
    private val savedStateHandle: SavedStateHandle,
    val zBoxRepository: R,
    private val signalTracker: ZBoxSignalTracker,
    private val interactionTracker: ZBoxInteractionTracker,
    private val flowType: ZBoxFlowType,
    private val usageContext: FragmentUsageContext,
    initialState: UiState,
) : ViewModel(), ZBoxViewModel {

    /**
     * Read once at construction; a missing argument throws, so the view model cannot exist without
     * a package id.
     */
    val packageId: Long = savedStateHandle.get<Long>(
        "extra_package_id"
    ) ?: error(
        "ZBoxBaseViewModel2 requires 'extra_package_id' to be passed in arguments!"
    )

    /**
     * Held around every processEvent call, so each event's state transition sees the state left by
     * the previous event.
     */
    protected val mutex = Mutex()
    private val isDebugEnable = AppConstants.isNonReleaseBuild

    /**
     * Holds only the most recent debug message; appendMessage writes to it only in non-release
     * builds.
     */
    private val _messages = MutableStateFlow("")
    val messages = _messages.asStateFlow()

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(initialState)
    val state = _state.asStateFlow()
    /**
     * Updated by the countdown in onReopenCancelTimeoutUpdate; it keeps its last value when no
     * countdown runs.
     */
    private var _timerState: MutableStateFlow<TimerState> =
        MutableStateFlow(TimerState())
    /**
     * Holds the single live countdown; each package update cancels the old one before starting
     * another.
     */
    private var reopenTimeoutJob : Job? = null
    val timerState: StateFlow<TimerState> = _timerState

    private var boxStateDeferred: Job? = null
    /**
     * Holds the one command watcher; starting a new watch or calling terminate cancels it.
     */
    protected var commandDeferred: Job? = null
    /**
     * Locker names from observeLockers; a device without a name is listed by its identifier.
     */
    protected var deviceNames = emptyList<String>()
        private set

    /**
     * Runs only when checkPreconditions finds no blocking condition while the state is Initial.
     */
    abstract suspend fun onAllPreconditionsMet()

    abstract suspend fun handleConnectError(error: ConnectError)

    /**
     * Starts the interaction session first, then launches three independent collectors that live
     * as long as viewModelScope.
     */
    init {
        Timber.d("${this@ZBoxBaseViewModel2::class.simpleName}.init")
        interactionTracker.startSession(flowType, packageId)

        // A countdown starts only when both the action end time and the maximum countdown are
        // present in the emitted metadata.
        viewModelScope.launch {
            zBoxRepository.observePackage(packageId)
                .flowOn(Dispatchers.Default)
                .collect { packageMetadata ->
                    val actionEndTimestamp = packageMetadata?.actionEndDateTime
                    val maxCountdownSeconds = packageMetadata?.maxCountdown
                    if (maxCountdownSeconds != null && actionEndTimestamp != null) {
                        onReopenCancelTimeoutUpdate(actionEndTimestamp, maxCountdownSeconds)
                    }
                }
        }

        // StateFlow conflates values and skips equal ones, so onStateChanged sees only distinct
        // states and may miss states that are replaced quickly.
        viewModelScope.launch {
            state.collect {
                Timber.d("${this@ZBoxBaseViewModel2::class.simpleName} | NewState | $it")
                onStateChanged(it)
            }
        }

        viewModelScope.launch {
            zBoxRepository.observeLockers().collect { deviceList ->
                deviceNames = deviceList.map { it.name ?: it.identifier }
            }
        }
    }

    /**
     * Restarts the reopen and cancel countdown from an absolute end time; when the countdown
     * finishes it sends EndFlow.
     */
    private fun onReopenCancelTimeoutUpdate(actionTimeEpochMillis : Long, maxCountdownSeconds : Int) {
        reopenTimeoutJob?.cancel()
        reopenTimeoutJob = null
        reopenTimeoutJob = viewModelScope.launch {
            val countdown = maxCountdownSeconds.seconds
            val actionTime = kotlin.time.Instant.fromEpochMilliseconds(actionTimeEpochMillis)
            // Time left until the action ends; for example, an end time 90 s in the future gives
            // an offset of 90 s, passed to Timer.countdown together with the maximum countdown.
            val offset = actionTime - kotlin.time.Clock.System.now()
            // A zero or negative offset means the deadline has already passed, so no countdown or
            // EndFlow is started here.
            val isAlreadyPast = offset.isPositive().not()

            if (!isAlreadyPast) {
                Timer.countdown(countdown.inWholeSeconds, offset) {
                    viewModelScope.launch {
                        onEvent(ZboxUiEvent.EndFlow())
                    }
                }.collect {
                    _timerState.emit(it)
                }
            }
        }
    }

    /**
     * Called for each new state by the state collector; subclasses may override it but should keep
     * Initial and ConnectingToZBox handling.
     */
    open suspend fun onStateChanged(newState: UiState) {
        when (newState) {
            is UiState.Initial -> {
                // Passes the subclass hook, so a state that is still Initial and has every
                // precondition met goes on to onAllPreconditionsMet.
                checkPreconditions(::onAllPreconditionsMet)
            }

            is UiState.ConnectingToZBox -> {
                Timber.d("Connecting to ${newState.zboxLayout.friendlyName}")
                val result = zBoxRepository.findZBoxByName(newState.zboxLayout.friendlyName)
                when (result) {
                    is ZboxResult.Success -> {
                        Timber.d("Connected to ${newState.zboxLayout.friendlyName}")
                        // Signal tracking runs in applicationScope, so it can outlive this view
                        // model until stop is called.
                        signalTracker.start(
                            applicationScope,
                            newState.zboxLayout.friendlyName,
                            flowType,
                            packageId,
                            result.data.connectionQuality
                        )
                        onEvent(ZboxEvent.ConnectedToZbox(newState.zboxLayout.token))
                    }

                    is ZboxResult.Error -> {
                        // ConnectionNotSupported waits 3 seconds and then asks the event bus to
                        // switch this package to the V2 SDK flow for the same flow type; any other
                        // error goes to the subclass.
                        if (result.error == ZboxError.ConnectionNotSupported) {
                            Timber.w("Connection not supported — locker doesn't speak v3 protocol; falling back to v2 ($flowType) for packet $packageId")
                            delay(3000L)
                            eventBus.run {
                                when (flowType) {
                                    ZBoxFlowType.DropOff -> switchToDropOffSdkV2(packageId)
                                    ZBoxFlowType.Pickup -> switchToPickupSdkV2(packageId)
                                }
                            }.invokeBlock()
                        } else {
                            handleConnectError(result.error)
                        }
                    }
                }
            }

            else -> {
                // No action needed for other states
            }
        }
    }

    /**
     * Collects the device and package conditions, then raises exactly one event for the first
     * blocking condition in the when order, or runs the callback when none block.
     */
    private suspend fun checkPreconditions(
        onAllPreconditionsMet: suspend () -> Unit,
    ) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val offline = !context.isOnline()
        val permissionsOk = PermissionHelper.hasFineLocationPermission(context)
        // Location services count as enabled whenever PermissionHelper.isSdkAtLeast31 returns
        // true, whatever the real setting is.
        val locationOk = context.isLocationEnabled() || PermissionHelper.isSdkAtLeast31
        val bluetoothEnabled = bluetoothManager?.adapter?.isEnabled == true
        val bluetoothAvailable = bluetoothManager?.adapter != null
        var packageMetadata: ZBoxV3PackageMetadata? = null
        var dropOffData: PackageEntity? = null

        // Only drop-off calls the repository here; pickup leaves both values null, so the expiry
        // branch cannot match for pickup.
        if (flowType == ZBoxFlowType.DropOff) {
            packageMetadata = withContext(Dispatchers.Default) {
                zBoxRepository.observePackage(packageId).first()
            }
            dropOffData = zBoxRepository.fetchPackageMetadata(packageId)
        }

        when {
            // Order matters: for example, a device with no permission and Bluetooth off raises
            // only PermissionsAndBluetoothDisabled, not the separate location, Bluetooth or
            // permission events.
            packageMetadata != null && packageMetadata.isActionExpired -> {
                onEvent(
                    ZboxEvent.DropOffTokenExpired(
                        dropOffData?.zboxDropOffData?.reservation?.toDropOffActiveLayoutModel(),
                    )
                )
            }

            // Being offline blocks only drop-off; pickup continues to the Bluetooth checks.
            offline && flowType == ZBoxFlowType.DropOff -> {
                onEvent(ZboxEvent.NetworkNotWorking)
            }

            bluetoothAvailable.not() -> {
                onEvent(ZboxEvent.BluetoothUnavailable(flowType))
            }

            (permissionsOk.not() || locationOk.not()) && bluetoothEnabled.not() -> {
                onEvent(ZboxEvent.PermissionsAndBluetoothDisabled(flowType))
            }

            locationOk.not() -> {
                onEvent(ZboxEvent.LocationServicesDisabled(flowType))
            }

            bluetoothEnabled.not() -> {
                onEvent(ZboxEvent.BluetoothDisabled(flowType))
            }

            permissionsOk.not() -> {
                onEvent(ZboxEvent.PermissionsNotGranted(flowType))
            }

            else -> {
                onAllPreconditionsMet()
            }
        }
    }

    fun getFlowType() = flowType

    fun isDebugEnabled() = isDebugEnable

    fun getSignalTracker() = signalTracker

    fun getUsageContext() = usageContext

    /**
     * Replaces the current message instead of adding to it, and does nothing in release builds.
     */
    protected fun appendMessage(message: String) {
        if (isDebugEnable) {
            _messages.update { message }
        }
    }

    /**
     * Runs under mutex; flow-level side effects on the event bus happen first, then the current
     * state computes the next state from the same event.
     */
    protected open suspend fun processEvent(event: ZboxEvent) {
        when (event) {
            ZboxUiEvent.RestartFlow -> {
                eventBus.restartFlow(flowType, packageId).invokeBlock()
            }

            is ZboxUiEvent.EndFlow, is ZboxUiEvent.MaybeLater -> {
                eventBus.endFlow(usageContext).invokeBlock()
            }

            else -> {}
        }

        // Sets the new state even after a restart or end, so the state collector still runs
        // onStateChanged for the result.
        updateState(state.value.onEvent(event))
    }

    /**
     * Does something only while a precondition screen is showing; on success it resets to Initial,
     * and the collector then runs the full check again before onAllPreconditionsMet.
     */
    open fun recheckPreconditions() {
        if (state.value is UiState.PreconditionState) {
            viewModelScope.launch {
                checkPreconditions {
                    updateState(UiState.Initial(flowType))
                }
            }
        }
    }

    /**
     * Cancels the command watcher and signal tracking, then asks the repository to sync lockers.
     */
    protected suspend fun terminate() {
        commandDeferred?.cancel()
        signalTracker.stop("terminated")
        zBoxRepository.syncLockers()
    }

    /**
     * Callers inside processEvent already hold the mutex; the follow-up onStateChanged runs in the
     * collector's coroutine, so any onEvent it sends queues for the lock and cannot deadlock.
     */
    protected fun updateState(newState: UiState) {
        Timber.d("${this::class.simpleName} | NewState | $newState")
        _state.update { newState }
    }

    /**
     * Only one box-state watcher runs at a time; each call cancels the previous collector.
     */
    protected fun watchBoxState() {
        boxStateDeferred?.cancel()
        boxStateDeferred = viewModelScope.launch {
            zBoxRepository.observeZBoxState()
                .collect {
                    Timber.d("Box state: $it")
                    onEvent(ZboxEvent.BoxStateChanged(it))
                }
        }
    }

    /**
     * Follows a single command's progress for a token: from each status list it takes the first
     * matching process, drops lists with no match, and skips repeats.
     */
    protected fun watchShipmentProcessForCommand(token: String, command: ZBoxCommand) {
        commandDeferred?.cancel()
        commandDeferred = viewModelScope.launch {
            // Remembered across emissions so that a signal phase is reported only when the door
            // state changes into OPENED or CLOSED, not on every status update.
            var prevDoorState: ZBoxDoorState? = null
            zBoxRepository.observeStatus()
                .transform { processes ->
                    emit(processes.firstOrNull { it.token == token && it.command == command })
                }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    Timber.d("Filtered item: $it")
                    onEvent(ZboxEvent.ZboxCommandEventStateChanged(it.commandEvent))

                    if (it.doorState != prevDoorState) {
                        prevDoorState = it.doorState
                        if (it.doorState == ZBoxDoorState.OPENED || it.doorState == ZBoxDoorState.CLOSED) {
                            signalTracker.reportPhase(
                                "command",
                                command.name.lowercase(),
                            )
                        }
                    }

                    // A door state of null is sent as DoorStateChanged(null), OPENED as true and
                    // CLOSED as false.
                    when (it.doorState) {
                        null -> {
                            onEvent(ZboxEvent.DoorStateChanged(null))
                        }

                        ZBoxDoorState.OPENED -> {
                            onEvent(ZboxEvent.DoorStateChanged(true))
                        }

                        ZBoxDoorState.CLOSED -> {
                            onEvent(ZboxEvent.DoorStateChanged(false))
                        }
                    }
                    // Runs on every distinct update, so the repository receives a confirmation
                    // each time the process changes while a reopen timeout is present.
                    reportShipmentExpiry(it)
                }
        }
    }

    /**
     * Errors and outcomes are recorded at once on the caller's thread, while the state transition
     * runs later in a coroutine, one event at a time under the mutex.
     */
    override fun onEvent(event: ZboxEvent) {
        event.toErrorType()?.let {
            interactionTracker.recordError(it)
        }
        event.toOutcome()?.let {
            interactionTracker.setOutcome(it)
        }

        viewModelScope.launch {
            mutex.withLock {
                processEvent(event)
            }
        }
    }

    /**
     * Stops signal tracking with a reason, finishes the interaction session and releases the
     * repository; coroutines in viewModelScope are cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("${this@ZBoxBaseViewModel2::class.simpleName}.onCleared")
        signalTracker.stop("vm_cleared")
        interactionTracker.finishSession()
        zBoxRepository.getLastResult()
    }

    protected suspend fun loadPackage() {
        zBoxRepository.confirmPackage(packageId)
    }

    /**
     * Does nothing when the process carries no reopen or cancel timeout.
     */
    private suspend fun reportShipmentExpiry(shipmentProcess: ZBoxShipmentProcess) {
        shipmentProcess.timeoutForReopenCancel?.let { expiryIso ->
            val expiryInstant = Instant.parse(expiryIso)
            // Whole seconds left until expiry, rounded toward zero: an expiry 45.7 s away gives
            // 45, and a past expiry gives a negative number.
            val timeoutSeconds = (expiryInstant - Clock.System.now()).inWholeSeconds
            zBoxRepository.armActionCountdown(
                packageId,
                expiryInstant.toEpochMilliseconds(),
                timeoutSeconds.toInt(),
            )
        }
    }

}
