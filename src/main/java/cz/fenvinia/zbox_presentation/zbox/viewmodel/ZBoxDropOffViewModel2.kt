/*
 * Runs the Bluetooth drop-off flow for one package into a Z-Box locker, built on the shared ZBox
 * base view model. When the state becomes SearchingZBox, it scans for nearby lockers and then
 * either offers lockers with capacity for a new reservation or reuses the package's unexpired
 * reservation to connect directly. User and SDK events come through processEvent, which starts
 * dispatch or dispatch-cancel commands, slot reservations, drop-off confirmations and problem
 * reports. Every outcome is reported back by emitting a ZboxEvent through onEvent. The code shares
 * packageId, state, dispatchJob and the base class's commandJob. Long-running repository work goes
 * to applicationScope so it is not tied to the view model's lifetime.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract
import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.zbox_domain.model.sdk.ConnectError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommand
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDevice
import cz.fenvinia.zbox_domain.model.sdk.ZboxError.BluetoothIsOff
import cz.fenvinia.zbox_domain.model.sdk.ZboxError.BluetoothPermissionsNotGranted
import cz.fenvinia.zbox_domain.model.sdk.ZboxError.DispatchCancelled
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import cz.fenvinia.zbox_presentation.zbox.interaction.ZBoxInteractionTracker
import cz.fenvinia.zbox_presentation.zbox.model.toDropOffActiveLayoutModel
import cz.fenvinia.zbox_presentation.zbox.model.toGenericDescription
import cz.fenvinia.zbox_presentation.zbox.model.toLockerInfo
import cz.fenvinia.zbox_presentation.zbox.model.toSlotSelection
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxFlowType
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxReportContextModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.signal.ZBoxSignalTracker
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * View model for the drop-off variant of the Z-Box flow. It forwards its dependencies to the base
 * class and fixes the flow type, usage context and initial state to DropOff. It adds the drop-off
 * steps by overriding searchZBox, handleConnectError, onStateChanged and processEvent.
 */
@HiltViewModel
class ZBoxDropOffViewModel2 @Inject constructor(
    applicationScope: CoroutineScope,
    @ApplicationContext context: Context,
    eventBus: ZboxEventBusController,
    savedStateHandle: SavedStateHandle,
    zBoxRepository: DropOffZBoxRepositoryContract,
    signalTracker: ZBoxSignalTracker,
    interactionTracker: ZBoxInteractionTracker,
    private val getProfileDocumentsUseCase: GetProfileDocuments,
) : ZBoxBaseViewModel2<DropOffZBoxRepositoryContract>(
        applicationScope = applicationScope,
        context = context,
        eventBus = eventBus,
        savedStateHandle = savedStateHandle,
        zBoxRepository = zBoxRepository,
        signalTracker = signalTracker,
        interactionTracker = interactionTracker,
        flowType = ZBoxFlowType.DropOff,
        usageContext = ZBoxFlowBaseFragment.FragmentUsageContext.DropOff,
        initialState = UiState.Initial(flowType = ZBoxFlowType.DropOff)
    ),
    ZBoxViewModel {
    /**
     * The job running the current dispatch command. launchDispatchCommand cancels it before
     * starting a new one, so only one dispatch coroutine from this view model is active at a time.
     */
    private var dispatchJob: Job? = null
    /**
     * Carries user-facing error messages, currently only those from loading profile documents. It
     * has no replay, so a message emitted while nothing is collecting is dropped.
     */
    private val _errors = MutableSharedFlow<String>()
    val errors = _errors.asSharedFlow()

    /**
     * Starting a search is only an event here. The actual scan runs later, when onStateChanged
     * sees SearchingZBox.
     */
    override suspend fun onAllPreconditionsMet() {
        onEvent(ZboxEvent.SearchZBox)
    }

    /**
     * Bluetooth being off or missing permissions gets its own event carrying the current flow
     * type. Any other connect error is reported as an SDK error with the DropOffGetStateFailed
     * code.
     */
    override suspend fun handleConnectError(error: ConnectError) =
        when (error) {
            is BluetoothIsOff -> {
                onEvent(ZboxEvent.BluetoothDisabled(flowType = getFlowType()))
            }

            is BluetoothPermissionsNotGranted -> {
                onEvent(ZboxEvent.PermissionsNotGranted(flowType = getFlowType()))
            }

            else -> {
                onEvent(
                    ZboxEvent.ZboxDropOffSdkError(
                        sdkError = error,
                        flowErrorCode = DropOffFlowErrorCode.DropOffGetStateFailed
                    )
                )
            }
        }

    /**
     * The base class handles the state first. After that, any state that is not a drop-off state
     * is ignored.
     */
    override suspend fun onStateChanged(state: UiState) {
        super.onStateChanged(state)
        // Only SearchingZBox is handled by the drop-off flow here
        val dropOffState = state as? UiState.DropOffUiState ?: return

        when (dropOffState) {
            is UiState.SearchingZBox -> handleSearchingZBox()
            else -> Timber.d("Not handling ${dropOffState::class.simpleName} in ${ZBoxDropOffViewModel2::class.simpleName}")
        }
    }

    /**
     * Decides between choosing a new locker and reusing a reservation. Example: a package with no
     * reservation and two named lockers nearby leads to two capacity lookups and a discovery
     * event. A package with a live reservation for one of the discovered lockers leads straight to
     * ConnectToZbox.
     */
    private suspend fun ZBoxDropOffViewModel2.handleSearchingZBox() {
        // A missing package is reported as a capacity failure, because no packet id is available
        // to query capacity with.
        val currentPackage = zBoxRepository.fetchPackageMetadata(packageId)
        if (currentPackage == null) {
            Timber.w("Package not found for id $packageId")
            emitGetCapacityFailed()
            return
        }

        val reservation = currentPackage.zboxDropOffData?.reservation
        // The scan runs in both branches. If it returns null, discoverAllNearbyZBoxes has already
        // emitted the error event, so the method just stops.
        val discoveredZBoxes = discoverAllNearbyZBoxes() ?: return
        val allLockersFound = getZboxNamesOrIdentifiers(discoveredZBoxes)
        if (reservation == null || reservation.isExpired()) {
            Timber.d("Package reservation is null or expired, we need to choose Z-Box and reserve slot")
            val zboxesWithFriendlyName = discoveredZBoxes
                .filter { it.name != null }
            if (zboxesWithFriendlyName.isEmpty()) {
                onEvent(ZboxEvent.DropOffNoZBoxNearby)
                return
            }
            appendMessage("Getting capacity for ${zboxesWithFriendlyName.size} devices")
            if (isDebugEnabled()) {
                delay(1000)
            }
            val getZBoxesWIthCapacityModel =
                getZboxesWithCapacityModel(
                    currentPackage.packetId,
                    zboxesWithFriendlyName, allLockersFound
                )
            // A single failed capacity lookup turns the whole search into a GetCapacityFailed
            // error. No partial list is shown.
            when (getZBoxesWIthCapacityModel) {
                is ZboxResult.Success -> onEvent(
                    buildDiscoveryEvent(
                        getZBoxesWIthCapacityModel.data
                    )
                )

                is ZboxResult.Error -> emitGetCapacityFailed()
            }
        } else {
            Timber.i("Found reservation, skipping Z-Box discovery and slot reservation")

            // Matches the reserved locker's name against the discovered devices. Both NotFound and
            // Inconclusive end the flow with DropOffNoZBoxNearby.
            when (val findZboxResult = findZboxByFriendlyName(
                discoveredZBoxes,
                reservation.lockerFriendlyName
            )) {
                is FindZboxResult.Found -> {
                    val targetZBoxFriendlyName = findZboxResult.targetZbox.name
                    if (targetZBoxFriendlyName == null) {
                        Timber.w("Discovered target ZBox has null name")
                        emitGetCapacityFailed()
                        return
                    }
                    // Fetching capacity again updates whether reservation attempts are left, which
                    // is passed on as the connect event's isActive flag.
                    val zboxCapacity =
                        fetchLockerCapacity(targetZBoxFriendlyName, currentPackage.packetId)
                            ?.toGenericDescription()
                    val zBoxGetLayout = reservation.toDropOffActiveLayoutModel()

                    // Both the capacity and the layout built from the reservation must exist. If
                    // either one is null, the result is a capacity failure rather than a connect
                    // attempt.
                    if (zboxCapacity != null && zBoxGetLayout != null) {
                        val isActive = zboxCapacity.hasAvailableReservations()
                        onEvent(ZboxEvent.ConnectToZbox(zBoxGetLayout, isActive))
                    } else {
                        emitGetCapacityFailed()
                    }
                }

                FindZboxResult.Inconclusive,
                FindZboxResult.NotFound,
                    -> onEvent(ZboxEvent.DropOffNoZBoxNearby)
            }
        }
    }

    /**
     * Handles drop-off-specific events first. Every event, handled or not, then still goes to
     * super.processEvent.
     */
    override suspend fun processEvent(event: ZboxEvent) {
        when (event) {
            is ZboxEvent.ConnectedToZbox -> {
                launchDispatchCommand(event.token)
            }

            is ZboxUiEvent.Reopen -> launchDispatchCommand(event.token)

            is ZboxUiEvent.ReportDropOffProblem -> {
                // The report needs the package entity. Without it, nothing is opened and only an
                // exception is logged.
                val errorData = getErrorReportData()
                if (errorData != null) {
                    eventBus
                        .toDropOffReportProblem(errorData)
                        .invokeBlock()
                } else {
                    Timber.e(IllegalStateException("Error report data is null"))
                }
            }

            is ZboxUiEvent.EndFlow, is ZboxUiEvent.MaybeLater -> {
                (state.value as? UiState.ZBoxPackageDroppedOff)?.let {
                    savePackageDropOffConfirmedByUser(
                        lockerId = it.zboxLayout.lockerId,
                        shipmentId = it.zboxLayout.shipmentId
                    )
                }
            }

            is ZboxUiEvent.PackageDropOffCancelPackagePickedUp -> {
                eventBus.endFlow(getUsageContext()).invokeBlock()
            }

            is ZboxUiEvent.Cancel -> launchDispatchCancelCommand(event.token)

            is ZboxUiEvent.ChangeSize -> launchDispatchCancelCommand(event.token)

            is ZboxUiEvent.PackageDropOffChangeSizePackagePickedUp -> {
                // Stops any command still running in the base class before the picked-up package
                // is confirmed, so the two do not overlap.
                commandDeferred?.cancel()
                commandDeferred = null
                // Launched in the background so that processEvent, and so the call to super, does
                // not wait for the disconnect and the network calls.
                viewModelScope.launch {
                    confirmPackagePickedUp(
                        friendlyName = event.friendlyName,
                        token = event.token
                    )
                }
            }

            is ZboxUiEvent.SlotSizeSelected -> viewModelScope.launch {
                performSlotReservation(
                    locker = event.locker,
                    slotSize = event.slotSize
                )
            }

            else -> {
                Timber.d(
                    "${ZBoxDropOffViewModel2::class.simpleName}.onEvent | " +
                            "Not handling ${event::class.simpleName}"
                )
            }
        }
        super.processEvent(event)
    }

    /**
     * Runs on applicationScope, so the dispatch continues even if the view model is cleared. The
     * package is loaded, then box state and the shipment process are watched, and only then is the
     * token resolved.
     */
    private fun launchDispatchCommand(token: String) {
        dispatchJob?.cancel()
        dispatchJob =
            applicationScope.launch(Dispatchers.IO) {
                loadPackage()
                watchBoxState()
                watchShipmentProcessForCommand(
                    token = token,
                    command = ZBoxCommand.DISPATCH
                )
                when (val result = zBoxRepository.resolveToken(token)) {
                    is ZboxResult.Success -> Timber.d("Shipment dispatch successful")
                    is ZboxResult.Error -> {
                        val error = result.error
                        // A cancelled dispatch skips terminate here. Cancelling goes through
                        // launchDispatchCancelCommand, which calls terminate itself.
                        if (error !is DispatchCancelled) {
                            terminate()
                        }
                        when (error) {
                            is BluetoothIsOff ->
                                onEvent(ZboxEvent.BluetoothDisabled(flowType = getFlowType()))

                            is BluetoothPermissionsNotGranted ->
                                onEvent(ZboxEvent.PermissionsNotGranted(flowType = getFlowType()))

                            is DispatchCancelled ->
                                Timber.d("Shipment dispatch cancelled")

                            else ->
                                onEvent(
                                    ZboxEvent.ZboxDropOffSdkError(
                                        sdkError = error,
                                        flowErrorCode = DropOffFlowErrorCode.DropOffSlotOpenFailed
                                    )
                                )
                        }
                    }
                }
            }
    }

    /**
     * Shared by every capacity or package lookup failure in the search path, so they all reach the
     * UI as the same network error code.
     */
    private suspend fun emitGetCapacityFailed() {
        onEvent(
            ZboxEvent.NetworkCallError(flowErrorCode = DropOffFlowErrorCode.DropOffGetCapacityFailed)
        )
    }

    /**
     * Starts watching for the DISPATCH_CANCEL process and loads the package in the caller's
     * coroutine. Only after that is the slot-info request launched on viewModelScope.
     */
    private suspend fun launchDispatchCancelCommand(token: String) {
        watchShipmentProcessForCommand(token = token, command = ZBoxCommand.DISPATCH_CANCEL)
        loadPackage()
        viewModelScope.launch {
            when (val result = zBoxRepository.fetchSlotInfo(token)) {
                is ZboxResult.Success -> {
                    Timber.d("Shipment dispatch cancel successful")
                    // On success the session is terminated first. The cleanup after cancelling
                    // then runs on applicationScope, so it outlives the view model.
                    terminate()
                    applicationScope.launch(Dispatchers.IO) {
                        dispatchCancelCommand(token)
                    }
                }
                is ZboxResult.Error -> {
                    // Every failure terminates the session before the error is mapped. Bluetooth
                    // and permission problems get their own events, and everything else becomes
                    // DropOffCancelFailed.
                    terminate()
                    when (val error = result.error) {
                        is BluetoothIsOff ->
                            onEvent(ZboxEvent.BluetoothDisabled(flowType = getFlowType()))

                        is BluetoothPermissionsNotGranted ->
                            onEvent(ZboxEvent.PermissionsNotGranted(flowType = getFlowType()))

                        else -> onEvent(
                            ZboxEvent.ZboxDropOffSdkError(
                                sdkError = error,
                                flowErrorCode = DropOffFlowErrorCode.DropOffCancelFailed
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reserves a slot in the chosen locker, then emits ConnectToZbox. There are three exits: a
     * failed reservation, a locker that needs SDK v2, and a reservation without a usable layout.
     */
    private suspend fun performSlotReservation(
        locker: ZBoxGenericDescriptionModel,
        slotSize: ZBoxSlotSizeCapacity
    ) {
        withContext(Dispatchers.IO) {
            // The package may be null here. createReservation passes it on unchanged as the packet
            // info.
            val currentPackage = zBoxRepository.fetchPackageMetadata(packageId)
            val reservationData = createReservation(locker, slotSize, currentPackage)
            if (reservationData == null) {
                onEvent(
                    ZboxEvent.NetworkCallError(
                        flowErrorCode = DropOffFlowErrorCode.DropOffCreateReservationFailed
                    )
                )
                return@withContext
            }

            // The locker only supports SDK v2, so the v3 flow is left here.
            val layout = reservationData.toDropOffActiveLayoutModel()
            if (layout == null) {
                Timber.w("Failed to create ZBox layout model: reservation has null friendly name")
                onEvent(
                    ZboxEvent.NetworkCallError(
                        flowErrorCode = DropOffFlowErrorCode.DropOffCreateReservationFailed
                    )
                )
                return@withContext
            }

            // Refreshes the locker's capacity after reserving. If the package is missing or the
            // lookup returns null, it keeps the locker the user picked.
            val updatedLocker =
                currentPackage
                    ?.let { fetchLockerCapacity(locker.friendlyName, it.packetId) }
                    ?.toGenericDescription()
                    ?: locker

            val hasAvailableReservations = updatedLocker.hasAvailableReservations()
            onEvent(ZboxEvent.ConnectToZbox(layout, hasAvailableReservations))
        }
    }

    /**
     * Converts the view models into the repository's locker info and slot selection before calling
     * dropOffPacket. Its nullable result is checked by performSlotReservation.
     */
    private suspend fun createReservation(
        locker: ZBoxGenericDescriptionModel,
        slotSize: ZBoxSlotSizeCapacity,
        packetEntity: PackageEntity?
    ) = zBoxRepository.dropOffPacket(
        locker = locker.toLockerInfo(),
        slotSize = slotSize.toSlotSelection(),
        packetEntity = packetEntity
    )

    /**
     * Fire-and-forget on applicationScope. The confirmation is sent even if the screen closes
     * right after EndFlow or MaybeLater.
     */
    private fun savePackageDropOffConfirmedByUser(
        lockerId: Long,
        shipmentId: Long
    ) {
        applicationScope.launch(Dispatchers.IO) {
            zBoxRepository.sendActionConfirmation(
                lockerId = lockerId,
                shipmentId = shipmentId,
                barcode = packageId
            )
        }
    }

    /**
     * Does something only while waiting for the packet to be inserted and when that state provides
     * a cancel event. In every other state, nothing happens.
     */
    fun cancelReservation() {
        Timber.d("Cancel reservation")
        (this.state.value as? UiState.ZBoxWaitingForPacketInsertionDropOff)?.cancelEvent?.let { event ->
            onEvent(event)
        }
    }

    /**
     * Used after a change-size request. The drop-off is confirmed with the token and the locker's
     * capacity is fetched again, with the disconnect running alongside.
     */
    suspend fun confirmPackagePickedUp(
        friendlyName: String,
        token: String
    ) {
        Timber.i("Confirm dropped off package picked up. Disconnecting from Z-Box.")

        // coroutineScope runs the disconnect in parallel with the repository calls. If one of them
        // throws, the disconnect is cancelled as well.
        coroutineScope {
            val disconnectJob =
                launch {
                    disconnectJob()
                }

            zBoxRepository.confirmDropOff(packetId = packageId, currentSlotToken = token)
            val zboxCapacity =
                zBoxRepository
                    .fetchPackageMetadata(packageId = packageId)
                    ?.let { fetchLockerCapacity(friendlyName, it.packetId) }
                    ?.toGenericDescription()

            // Waits until the disconnect has finished before emitting, so the next step never
            // starts while the connection is still open.
            disconnectJob.join()

            // With capacity available, the user can pick a new size on the same locker. Without
            // it, the flow restarts from locker selection.
            if (zboxCapacity != null) {
                Timber.i("Got Z-Box capacity succeessfully after change size.")
                onEvent(ZboxEvent.PackageDropOffChangeSizeConfirmation(zboxCapacity))
            } else {
                Timber.i("Change slot size: zbox capacity is null, start with Z-Box selection")
                onEvent(ZboxUiEvent.RestartFlow)
            }
        }
    }

    /**
     * The documents stored on the device; none stored gives an empty list.
     */
    suspend fun getDocuments(): List<ProfileDocument> =
        getProfileDocumentsUseCase.loadDocumentsFromDatabase()?.documents ?: emptyList()

    /**
     * Builds the report context from current state and stored package data. A missing SDK error
     * becomes an empty status code, and a missing reservation gives a null token and lockerId and
     * shipmentId of 0.
     */
    suspend fun getErrorReportData(): ZBoxReportContextModel? {
        val sdkError = this.state.value.metadata.zboxAdditionalInfo?.sdkErrorCode
        val packageEntity = zBoxRepository.fetchPackageMetadata(packageId)
        val reservation = packageEntity?.zboxDropOffData?.reservation
        val errorReportData =
            packageEntity?.let { entity ->
                ZBoxReportContextModel(
                    packageBarcode = entity.id,
                    packagePacketId = entity.packetId,
                    lockersFound = deviceNames,
                    zboxSdkStatusCode = sdkError?.let { it::class.simpleName } ?: "",
                    token = reservation?.token,
                    lockerId = reservation?.lockerId ?: 0,
                    shipmentId = reservation?.shipmentId ?: 0
                )
            }

        // Returning null here makes the ReportDropOffProblem handler log an exception instead of
        // opening the report screen.
        if (packageEntity == null) {
            Timber.w("Error report data requested but packet entity is null")
        }
        return errorReportData
    }

    /**
     * A locker with no reservation attempts left cannot be selected. It gets
     * DropOffNoReservationAttemptsLeft instead of BoxSelected.
     */
    suspend fun selectBox(zboxDescriptionModel: ZBoxGenericDescriptionModel) {
        if (zboxDescriptionModel.hasAvailableReservations()) {
            onEvent(ZboxUiEvent.BoxSelected(zboxDescriptionModel))
        } else {
            onEvent(ZboxEvent.DropOffNoReservationAttemptsLeft)
        }
    }

    /**
     * The checks run in order: empty list, no locker with reservations, any reservable locker with
     * free slots. Example: three lockers, two with reservations left but neither with free slots,
     * gives ZboxIsFull. If one of them had a free slot, all three lockers would be shown,
     * including the one without reservations.
     */
    private fun buildDiscoveryEvent(zboxesWithCapacityModel: List<ZBoxGenericDescriptionModel>) =
        if (zboxesWithCapacityModel.isEmpty()) {
            ZboxEvent.DropOffNoZBoxNearby
        } else {
            val zboxesWithReservations =
                zboxesWithCapacityModel.filter { zboxItem ->
                    zboxItem.hasAvailableReservations()
                }

            if (zboxesWithReservations.isEmpty()) {
                ZboxEvent.DropOffNoReservationAttemptsLeft
            } else if (zboxesWithReservations.any { zboxItem -> zboxItem.hasFreeSlots() }) {
                ZboxEvent.DropOffDiscoveredZBoxes(zboxesWithCapacityModel)
            } else {
                ZboxEvent.ZboxIsFull
            }
        }

    /**
     * Returns null when discovery fails, after emitting the matching event. Callers must stop on
     * null and must not emit another error.
     */
    private suspend fun discoverAllNearbyZBoxes(): List<ZBoxDevice>? {
        appendMessage("Starting discovery...")

        val zboxesDiscoveredResult = zBoxRepository.discoverZBoxes()
        val discoveredZBoxes: List<ZBoxDevice>? = when (zboxesDiscoveredResult) {
            is ZboxResult.Success -> zboxesDiscoveredResult.data
            is ZboxResult.Error -> {
                when (val error = zboxesDiscoveredResult.error) {
                    is BluetoothIsOff -> {
                        onEvent(ZboxEvent.BluetoothDisabled(flowType = getFlowType()))
                    }

                    is BluetoothPermissionsNotGranted -> {
                        onEvent(ZboxEvent.PermissionsNotGranted(flowType = getFlowType()))
                    }

                    else -> {
                        onEvent(
                            ZboxEvent.ZboxDropOffSdkError(
                                sdkError = error,
                                flowErrorCode = DropOffFlowErrorCode.DropOffOther
                            )
                        )
                    }
                }
                null
            }
        }
        appendMessage("Discovery finished, found ${discoveredZBoxes?.size} devices.\\nMAC: ${discoveredZBoxes?.map { "\n${it.identifier}" }}")

        return discoveredZBoxes
    }

    /**
     * Returns one entry per discovered device, in scan order, using the name or else the
     * identifier. Example: devices named A, unnamed with identifier X, and B give A, X, B.
     */
    private suspend fun getZboxNamesOrIdentifiers(discoveredZBoxes: List<ZBoxDevice>): List<String> {
        val allLockersFound: MutableList<String> = mutableListOf()
        discoveredZBoxes.forEach { zBoxDevice ->
            appendMessage("Getting friendly name for ${zBoxDevice.identifier}")

            // Fall back to the MAC address if the name is not present in the advertisement.
            Timber.i("Using advertisement name resolution for ${zBoxDevice.name}")
            if (zBoxDevice.name != null) {
                appendMessage("Got friendly name for ${zBoxDevice.identifier}: ${zBoxDevice.name}")
            } else {
                appendMessage("Couldn't get friendly name for ${zBoxDevice.identifier}")
            }

            if (isDebugEnabled()) {
                delay(1000)
            }

            allLockersFound.add(zBoxDevice.name ?: zBoxDevice.identifier)
        }

        return allLockersFound
    }

    private suspend fun getZboxesWithCapacityModel(
        packetId: Long,
        zboxesWithFriendlyName: List<ZBoxDevice>,
        allLockersFound: List<String>
    ): ZboxResult<List<ZBoxGenericDescriptionModel>, Unit> {
        val zboxesWithCapacityModel = mutableListOf<ZBoxGenericDescriptionModel>()

        // Stops at the first locker whose capacity cannot be read. Lockers already collected are
        // discarded along with the Error result.
        for (zBoxDevice in zboxesWithFriendlyName) {
            val zboxName = zBoxDevice.name
            if (zboxName == null) {
                Timber.w("ZBoxDevice in filtered list has null name, skipping")
                continue
            }
            appendMessage("Getting capacity for $zboxName")
            val zboxCapacity: ZBoxGenericDescriptionModel? = fetchLockerCapacity(zboxName, packetId)?.toGenericDescription()
            if (zboxCapacity == null) {
                return ZboxResult.Error(Unit)
            }
            appendMessage("Got capacity for $zboxName, has free slots: ${zboxCapacity.hasFreeSlots()}")

            if (isDebugEnabled()) {
                delay(1000)
            }

            zboxesWithCapacityModel.add(zboxCapacity)
        }

        return ZboxResult.Success(zboxesWithCapacityModel)
    }

    /**
     * Capacity for a locker is obtained through the repository's assignPacketToZBox call for that
     * packet. It returns null when no capacity comes back.
     */
    private suspend fun fetchLockerCapacity(
        zboxName: String,
        packetId: Long
    ): ZBoxLockerCapacity? = zBoxRepository.assignPacketToZBox(zboxName = zboxName, packetId = packetId)

    /**
     * Compares device names exactly with the searched name after trimming it and converting it to
     * upper case. Example: " zb1 " becomes "ZB1", which matches a device named "ZB1" but not one
     * named "zb1". An empty list is always NotFound.
     */
    protected suspend fun findZboxByFriendlyName(
        discoveredZboxes: List<ZBoxDevice>,
        searchedFriendlyName: String?
    ): FindZboxResult {
        if (discoveredZboxes.isEmpty()) {
            return FindZboxResult.NotFound
        }
        val targetZBox = discoveredZboxes.firstOrNull { it.name == searchedFriendlyName?.trim()?.uppercase() }
        return when {
            targetZBox != null -> {
                Timber.i("Found Z-Box by advertisement name: ${targetZBox.name}")
                FindZboxResult.Found(targetZBox)
            }
            // If no match is found but some device advertised no name, the target might be among
            // the unnamed ones, so the result is Inconclusive rather than NotFound.
            discoveredZboxes.any { it.name == null } -> FindZboxResult.Inconclusive
            else -> FindZboxResult.NotFound
        }
    }

    /**
     * The outcome of looking for the reserved locker among the discovered devices. Found carries
     * the matching device, and the other two outcomes carry no data.
     */
    sealed class FindZboxResult {
        data class Found(
            val targetZbox: ZBoxDevice
        ) : FindZboxResult()

        object NotFound : FindZboxResult()

        object Inconclusive : FindZboxResult()
    }
}
