/*
 * Drives the flow of dropping a package off at a Bluetooth parcel locker. It checks device
 * preconditions, discovers nearby lockers, resolves their names and capacities, reserves a slot,
 * checks the reservation on the box, opens the door, and confirms or cancels the drop-off.
 * restartFlow is the entry point after selectPackage: it resets state, loads the package and its
 * stored reservation, then either reconnects to the reserved locker or lists lockers for
 * selectDropOffZBox and updateSlotSize to reserve in. Progress is published as ZBoxFlowStates
 * through flowStateLiveData, written only via changeState or changeStateOnUIThread, while door,
 * loading and drop-off flags go to separate LiveData. The package, reservation, selected locker
 * description and door flag are mutable fields shared by these suspend functions, so most of them
 * copy a field into a local before checking and using it.
 */
package cz.fenvinia.app.zbox.viewmodel

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloException
import com.syralin.zetbox.sdk.api.ZetboxBluetoothAdapterState
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxDeviceDoorState
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent
import com.syralin.zetbox.sdk.api.ZetboxError
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.HciStatus
import cz.fenvinia.app.common.extensions.isLocationEnabled
import cz.fenvinia.app.common.extensions.isOnline
import cz.fenvinia.app.common.helper.AppConstants
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.graphql.GetZBoxDropOffLockerCapacityQuery
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.model.toReservationEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.isDispatchCanceled
import cz.fenvinia.app.zbox.isDispatchLoaded
import cz.fenvinia.app.zbox.isDispatchOpened
import cz.fenvinia.app.zbox.isDispatchOpenedOrLoadedResult
import cz.fenvinia.app.zbox.isLockerNonoperable
import cz.fenvinia.app.zbox.isReady
import cz.fenvinia.app.zbox.isReadyAndSuccessful
import cz.fenvinia.app.zbox.isStockDispatched
import cz.fenvinia.app.zbox.isSuccessful
import cz.fenvinia.app.zbox.isTokenInvalid
import cz.fenvinia.app.zbox.model.toActiveSlotLayout
import cz.fenvinia.app.zbox.model.toDropOffReservation
import cz.fenvinia.app.zbox.model.toGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxActionRemainingSecondsModel
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.BluetoothLocationOff
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.BluetoothMissing
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.BluetoothOff
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.DropOffTokenExpired
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.LocationPermissionNotGranted
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.LocationServicesOff
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.NetworkNotWorking
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.SearchingZBox
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.ZBoxFlowType
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.ZBoxPacketDropOffSizeChangePickup
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.app.packages.model.db.ZBoxDropOffDataEntity
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt creates this view model with the application context and the repositories. The same
 * DropOffZBoxRepository instance is passed to the base class, kept as dropOffRepository and
 * returned by zboxRepository. A connection listener is registered with it during construction.
 */
@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext context: Context,
    zboxRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    val zBoxReportingRepository: ZBoxReportingRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getProfileDocumentsUseCase: GetProfileDocuments,
) : ZBoxBaseViewModel(zboxRepository), ZBoxViewModel {

    /**
     * The injected context is the application context, so keeping it in a field holds no activity;
     * checkPreconditions reads system services, connectivity and permissions through it.
     */
    private val context = context
    /**
     * Same object as zboxRepository; both names are used interchangeably below.
     */
    private val dropOffRepository = zboxRepository
    // Stores a reservation
    private var reservationData: ZBoxDropOffReservationDataEntity? = null

    /**
     * Whether the door is believed open. openZBox sets it when the slot opens, and the listener
     * sets it from door events. It is cleared once the box reports the slot loaded or ready, and
     * checkIsDoorStillOpen saves the action end time only while it is true.
     */
    private var doorOpen: Boolean = false

    /**
     * Package of the current flow, loaded by restartFlow from selectedPackageId; while it is null,
     * reservations, confirmations and cancellations stop with a log.
     */
    private var packageEntity: PackageEntity? = null

    /**
     * Last location passed in through setLocation; it is only copied into error report metadata.
     */
    private var location: Location? = null
    /**
     * Names of the lockers from the last discovery, with a device's address standing in where no
     * name could be used; null after a reset. Most error states carry it as lockersFound.
     */
    private var discoveredZboxNames: List<String>? = null
    /**
     * Description, with capacity and Bluetooth peripheral, of the locker the flow works with; set
     * on selection or after a capacity fetch and cleared by resetViewModelState.
     */
    var genericDescription: ZBoxGenericDescriptionModel? = null
        private set

    /**
     * Slot size last chosen through updateSlotSize.
     */
    var slotSizeCapacity: ZBoxSlotSizeCapacity? = null
    /**
     * Declared above the init block because property initializers and init blocks run in textual
     * order; placed below it, the listener would still be null when registered.
     */
    var connectionListener: ZetboxConnectionListener = ConnectionWatchDogAdapter()

    init {
        // Listen to the box connection and door events
        dropOffRepository.addConnectionListener(connectionListener)
    }

    /**
     * Package id of the flow, with -1L meaning none selected; restartFlow, checkPreconditions and
     * saveRemainingZBoxActionTime read it directly.
     */
    private var selectedPackageId: Long = -1L
    /**
     * Feeds stateFlow. A StateFlow skips a value equal to its current one, so selecting the same
     * id again does not restart the countdown stream, although restartFlow still runs.
     */
    private val selectedPackageIdState: MutableStateFlow<Long> = MutableStateFlow(-1L)
    /**
     * Read-only view of flowStateLiveData; the getter runs on each access, so pointing at a field
     * declared further down works.
     */
    val zboxFlowStates: LiveData<ZBoxFlowStates> get() = flowStateLiveData
    private val flowStateLiveData = MutableLiveData<ZBoxFlowStates>()

    /**
     * Loading flag posted by checkIsDoorStillOpen and cleared on reset; when the slot is reported
     * opened it is set to whether the locker still has reservation attempts, or true if no
     * description is known.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true when the box reports the slot loaded and false for every other handled
     * indication; dialogState exposes it.
     */
    val connectingData = MutableLiveData<Boolean>()
    /**
     * Holds the last door open flag from onDoorStateChanged; cancelReservation opens the door
     * first when this is false.
     */
    val capacityLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ZBoxFlowStates>()
    /**
     * Layout of the active slot derived from the reservation, or null without one; only
     * setReservation writes it and getErrorState returns it.
     */
    private val errorState = MutableLiveData<ZBoxWithActiveSlotLayoutModel?>()

    private val actionLiveData = MutableLiveData<String?>()

    // discovery live data
    val discoveryLiveData = MutableLiveData<SingleEvent<String>>()
    val searchLiveData = MutableLiveData<Boolean>()
    /**
     * Held by restartFlow around discovery and capacity loading so only one scan runs at a time; a
     * second caller returns at once instead of waiting.
     */
    private val mutex = Mutex()

    companion object

    /**
     * For each new package id, flatMapLatest cancels the inner flow of the previous id and starts
     * transformLatest for the new one, so only the latest package drives the countdown models.
     */
    private val stateFlow = selectedPackageIdState
        .flatMapLatest {
            flow {
                transformLatest(this, it)
            }
        }
    /**
     * Re-collects stateFlow with collectLatest, so a new model cancels the remaningActionSeconds
     * call still running for the old one; results leave through the channelFlow's producer scope
     * passed as this.
     */
    val remaningActionSeconds = channelFlow<ZBoxActionRemainingSecondsModel?> {
        this@ZBoxDropOffViewModel.stateFlow.collectLatest { model ->
            remaningActionSeconds(this, model)
        }
    }
    /**
     * channelFlow is cold, so this text flow and the percentage flow each run their own upstream
     * chain when collected; mapLatest drops a formatting step still in progress when a newer model
     * arrives.
     */
    val remainingActionTime = remaningActionSeconds.mapLatest { model ->
        remainingActionTimeText(model)
    }
    /**
     * Same upstream as the text flow, mapped to a percentage instead.
     */
    val remainingActionTimePercentage = remaningActionSeconds.mapLatest { model ->
        remainingActionTimePercentage(model)
    }

    /**
     * Stores the reservation and publishes its active slot layout on the main thread, or null when
     * the reservation is null, so the layout always follows reservationData.
     */
    private suspend fun setReservation(dropOffReservationDataEntity: ZBoxDropOffReservationDataEntity?) {
        reservationData = dropOffReservationDataEntity

        withContext(Dispatchers.Main) {
            errorState.postValue(
                dropOffReservationDataEntity?.let { activeSlotData ->
                    activeSlotData.toActiveSlotLayout()
                })
        }
    }

    /**
     * capacityLiveData receives the raw door flag. Then only the three states that carry
     * isDoorOpen are copied with the new flag and re-published on the main thread; every other
     * state, null included, is left untouched. For example, a ZBoxWaitingForPacketInsertionDropOff
     * with isDoorOpen true becomes the same state with false when the door closes.
     */
    private suspend fun onDoorStateChanged(isDoorOpenState: Boolean) {
        capacityLiveData.postValue(isDoorOpenState)

        when (val currentState = flowStateLiveData.value) {
            is ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff -> {
                changeStateOnUIThread(currentState.copy(isDoorOpen = isDoorOpenState))
            }

            is ZBoxFlowStates.ZBoxPacketDropOffSizeChangePickup -> {
                changeStateOnUIThread(currentState.copy(isDoorOpen = isDoorOpenState))
            }
            is ZBoxFlowStates.ZBoxPacketDropOffCancelPickup -> {
                changeStateOnUIThread(currentState.copy(isDoorOpen = isDoorOpenState))
            }
            else -> {}
        }
    }

    /**
     * The only method that writes the flow state. On the main thread the value is set at once, so
     * a read right after sees it; from other threads postValue delivers it later, and several
     * posts before delivery collapse into the last one.
     */
    fun changeState(newState: ZBoxFlowStates) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flowStateLiveData.value = newState
        } else {
            flowStateLiveData.postValue(newState)
        }

        // Every DropOffError state also triggers an automatic error report, sent only when both
        // the report metadata and the user's phone number are available; otherwise the attempt is
        // just logged.
        if (newState is ZBoxFlowStates.DropOffError) {
            viewModelScope.launch {
                val metadata = errorReportMetadata
                val phone = getUserPhone()
                if (metadata != null && phone != null) {
                    zBoxReportingRepository.sendDropOffErrorReport(
                        packageErrorReportMetadata = metadata,
                        wasPackageCommitted = false,
                        errorCode = newState.flowErrorCode.name,
                        comment = "",
                        phoneCode = phone
                    )
                } else {
                    Timber.i("Could not send automated error report, metadata: $metadata, userPhone: $phone")
                }
            }
        }
    }

    /**
     * Switches to the main dispatcher so changeState takes its synchronous branch and the new
     * state can be read as soon as this returns.
     */
    private suspend fun changeStateOnUIThread(newState: ZBoxFlowStates) {
        withContext(Dispatchers.Main) { changeState(newState) }
    }

  /**
   * Current discovered names, used as lockersFound by the error states built in
   * createApolloExceptionHandler and checkIsDoorStillOpen.
   */
  val zboxes: List<String>? get() = discoveredZboxNames

  /**
   * Overrides the base repository property with the drop-off repository, typed as
   * DropOffZBoxRepository so the drop-off calls below are available through it.
   */
  override val zboxRepository: DropOffZBoxRepository
    get() = dropOffRepository

  /**
   * Verifies a stored reservation against the box. An expired one ends in DropOffTokenExpired
   * without contacting the box. With a locker given it connects first; passing null skips
   * connecting and relies on an existing connection. The box is then asked for the state of the
   * token and the answer becomes the next flow state.
   */
  suspend fun checkReservationToken(
    reservation: ZBoxDropOffReservationDataEntity,
    locker: ZBoxGenericDescriptionModel?,
  ) {
    if(reservation.isExpired()) {
      changeStateOnUIThread(ZBoxFlowStates.DropOffTokenExpired(token = reservation.token))
      return
    }

    // Connect to the given Z-Box first, if there is one
    if (locker != null) {
      changeStateOnUIThread(ZBoxFlowStates.ConnectingToZBox(ZBoxFlowStates.ZBoxFlowType.DropOff))
      // A failed connection within the 3000 timeout becomes a connection-failed communication
      // error and stops the check.
      val isZBoxConnected = zboxRepository.connectToZBox(locker.bluetoothPeripheral, 3000)

      if (isZBoxConnected) {
        Timber.d("Connected to Z-Box ".plus(locker.friendlyName))
      } else {
        Timber.e("Could not connect to Z-Box ".plus(locker.friendlyName))
        changeStateOnUIThread(
          ZBoxFlowStates.DropOffCommunicationError(
            sdkErrorCode = null,
            flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed,
            lockersFound = discoveredZboxNames,
            token = reservation.token
          )
        )
        return
      }
    }

    changeStateOnUIThread(ZBoxFlowStates.LoadingZBoxState(ZBoxFlowStates.ZBoxFlowType.DropOff))
    val checkStateResponse = checkState(reservation.token)

    Timber.d("Received Z-Box check state response: $checkStateResponse")

    if (checkStateResponse is ZBoxRepository.ZBoxCommandResponse.Result) {
      // The box counts as ready for drop-off when it reports ready or an already opened or loaded
      // dispatch. Any other indication is classified as invalid token, locker out of order, or
      // generic get-state failure, checked in that order.
      val zboxState =
          if (checkStateResponse.indication.isReady().not() && checkStateResponse.indication.isDispatchOpenedOrLoadedResult().not())
            checkStateResponse.indication
            .let { indication ->
              when {
                indication.isTokenInvalid() -> ZBoxFlowStates.DropOffTokenInvalid(
                  sdkErrorCode = indication.code,
                  token = reservation.token)
                indication.isLockerNonoperable() -> ZBoxFlowStates.DropOffZBoxTemporaryOutOfOrder(
                  sdkErrorCode = indication.code,
                  flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed,
                  lockersFound = discoveredZboxNames,
                  token = reservation.token)
                else -> ZBoxFlowStates.DropOffCommunicationError(
                  sdkErrorCode = indication.code,
                  flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed,
                  lockersFound = discoveredZboxNames,
                  token = reservation.token)
              }
            }
      else ZBoxFlowStates.ZBoxReadyForDropOff
      changeStateOnUIThread(zboxState)
    } else if (checkStateResponse is ZBoxRepository.ZBoxCommandResponse.Error) {
      // A timeout is reported as a connection failure and every other SDK error as a get-state
      // failure, neither with an SDK code. A response that is neither Result nor Error changes no
      // state, so LoadingZBoxState stays.
      val errorCode = if(checkStateResponse.error == ZetboxError.TIMEOUT) {
        ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed
      } else ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed
      changeStateOnUIThread(
        ZBoxFlowStates.DropOffCommunicationError(
          sdkErrorCode = null,
          flowErrorCode = errorCode,
          lockersFound = discoveredZboxNames,
          token = reservation.token
        )
      )
    }
  }

  /**
   * Turns the lockers whose capacity was loaded into the next state, checking in order: none
   * found, none with reservation attempts left, none of those with a free slot, exactly one,
   * several. Example: A has attempts and free slots, B has attempts but no free slot, C has no
   * attempts. The attempts filter keeps A and B, A has a free slot, so the result is
   * DropOffDiscoveredMultipleZBoxes listing A and the full B.
   */
  private fun createFlowStateForZBoxes(
    zboxesWithCapacityModel: List<ZBoxGenericDescriptionModel>
  ): ZBoxFlowStates {
    // No Z-Box found nearby
    if (zboxesWithCapacityModel.isEmpty()) {
      return ZBoxFlowStates.DropOffNoZBoxNearby(lockersFound = discoveredZboxNames)
    }

    // No Z-Box with reservation attempts left
    val isThereSomeAvailableTS = zboxesWithCapacityModel.any { it.hasAvailableReservations() }
    val availableAttemptsZBoxes = zboxesWithCapacityModel.filter { zbox -> zbox.hasAvailableReservations() }
    val isThereSomeAvailableTSWithFreeSlot = availableAttemptsZBoxes.any { zboxesWithAttempts -> zboxesWithAttempts.hasFreeSlots() }
    if(isThereSomeAvailableTS.not()) { return ZBoxFlowStates.DropOffNoReservationAttemptsLeft(lockersFound = discoveredZboxNames) }

    // No Z-Box with a free slot
    if(isThereSomeAvailableTSWithFreeSlot.not()) { return ZBoxFlowStates.ZBoxIsFull(lockersFound = discoveredZboxNames) }

    // Z-Boxes available, check if there is only one of them nearby
    return if(availableAttemptsZBoxes.size == 1) {
        ZBoxFlowStates.DropOffDiscoveredOneZBox(availableAttemptsZBoxes.first())
      } else {
        ZBoxFlowStates.DropOffDiscoveredMultipleZBoxes(zboxesWithCapacity = availableAttemptsZBoxes)
      }


  }

  /**
   * Builds the onError callback handed to repository calls. With or without an IOException cause,
   * the flow moves to a communication error with the given code, the discovered names and the
   * current token; the branches differ only in logging. changeState runs on the callback's thread,
   * so it may take the postValue path.
   */
  private fun createApolloExceptionHandler(
    errorCode: ZBoxDropOffErrorCodesV1Input,
    logMessage: String
  ) : suspend (ApolloException) -> Unit = { e ->
    if(e.cause is IOException) {
      Timber.e("Network error")
      changeState(ZBoxFlowStates.DropOffCommunicationError(sdkErrorCode = null, flowErrorCode = errorCode, lockersFound = zboxes, token = reservationData?.token))
    } else {
      Timber.e(logMessage)
      Timber.e("Error: ${e.message}")
      Timber.e(e.cause)
      changeState(ZBoxFlowStates.DropOffCommunicationError(sdkErrorCode = null, flowErrorCode = errorCode, lockersFound = zboxes, token = reservationData?.token))
    }
  }

  /**
   * Start device discovery and wait until the timing window expires. This function returns
   * all discovered devices.
   */
  private suspend fun discoverAllNearbyZBoxes(showDebugMessages: Boolean): List<BluetoothPeripheral> {

    val flowType = ZBoxFlowStates.ZBoxFlowType.DropOff
    // Both SearchingZBox states carry debug text only when showDebugMessages is true, else null.
    // In the second one, List.toString puts the addresses in brackets separated by commas.
    changeStateOnUIThread(ZBoxFlowStates.SearchingZBox(
      flowType = flowType,
      debugMessage = "Starting discovery...".takeIf { showDebugMessages }
    ))

    // Scan with a timeout of 2000; an empty list can come back, and each caller handles it.
    val allZBoxes = zboxRepository.discoverAllNearbyZBoxes(timeout = 2000)

    val foundZBoxesCount = allZBoxes.size.toString()
    val addressesOfDevices = allZBoxes.map { "\n${it.address}" }
    val debugMessage = "Discovery finished, found $foundZBoxesCount devices.\nMAC: $addressesOfDevices"

    changeStateOnUIThread(ZBoxFlowStates.SearchingZBox(
      flowType = flowType,
      debugMessage = debugMessage.takeIf { showDebugMessages }
    ))

    return allZBoxes
  }

    /**
     * Looks for the Z-Box named [searchedFriendlyName], first by its advertisement name and then by
     * reading the friendly name of each discovered device, selects it and loads its capacity.
     *
     * @return true when the Z-Box was found, false when it was not, null when that cannot be told.
     */
    private suspend fun findZBoxByNameAndStayConnectedToIt(
        discoveredZboxes: List<BluetoothPeripheral>,
        searchedFriendlyName: String?,
        showDebugMessages: Boolean,
        packageId: Long,
    ): Boolean? {
        // One slot per discovered device; an entry stays null when that device's friendly name was
        // never read or could not be read.
        val zBoxFriendlyNames: Array<String?> = arrayOfNulls(discoveredZboxes.size)
        // Both matching paths compare against the trimmed, upper-cased name, so " zb12 " becomes
        // "ZB12"; Locale.ROOT keeps the upper-casing independent of the device language.
        val trimmedUppercase = searchedFriendlyName?.trim()?.uppercase(Locale.ROOT)
        val locker = discoveredZboxes.firstOrNull { it.name == trimmedUppercase }

        // An empty scan result counts as not found, false, rather than unknown.
        if (discoveredZboxes.isNullOrEmpty()) {
            return false
        }

        if (locker != null) {
            Timber.d("Found Z-Box by advertisement name: $trimmedUppercase")
            // Fast path, the advertised name matched. The capacity is loaded on IO before
            // connecting, and devices advertising the generic "Zetbox" name are listed by address.
            selectedZbox = locker
            if (searchedFriendlyName != null) {
                withContext(Dispatchers.IO) {
                    val zboxCapacity = zboxRepository.getZboxCapacity(
                        zboxName = searchedFriendlyName,
                        packetId = packageId,
                    ) {
                        Timber.w("Unable to load capacity of Z-Box $searchedFriendlyName")
                    }
                    genericDescription = zboxCapacity?.toGenericDescriptionModel(locker)
                }
            }

            discoveredZboxNames =
                discoveredZboxes.map { zbox -> if (zbox.name == "Zetbox") zbox.address else zbox.name }

            // A working connection returns true. A failed connection to a device that was found
            // returns null, which restartFlow reports as a connection failure rather than "no
            // locker nearby".
            if (zboxRepository.connectToZBox(locker, timeout = 3000)) {
                return true
            }

            return null
        }

        Timber.d("No Z-Box found by advertisement name: $trimmedUppercase, searching using legacy name resolution.")
        // Slow path, reading each device's friendly name in turn. After a mismatch it disconnects
        // before the next read. On a match the loop breaks without disconnecting, leaving the
        // matching device connected and the remaining names unread.
        var found = false
        for (index in discoveredZboxes.indices) {
            val zBoxPeripheral = discoveredZboxes[index]
            val friendlyName = zboxRepository.fetchFriendlyName(zBoxPeripheral, true)
            zBoxFriendlyNames[index] = friendlyName
            if (friendlyName == trimmedUppercase) {
                selectedZbox = zBoxPeripheral
                if (searchedFriendlyName != null) {
                    withContext(Dispatchers.IO) {
                        val zboxCapacity = zboxRepository.getZboxCapacity(
                            zboxName = searchedFriendlyName,
                            packetId = packageId,
                        ) {
                            Timber.w("Unable to load capacity of Z-Box $searchedFriendlyName")
                        }
                        genericDescription = zboxCapacity?.toGenericDescriptionModel(zBoxPeripheral)
                    }
                }
                found = true
                break
            }
            zboxRepository.disconnect()
        }

        // A name that was never read means not every device could be checked
        val hasUnresolvedName = zBoxFriendlyNames.any { it == null }
        // Unread names are filled with the device address. Example: three devices where the second
        // matches give names [first, second, null], listed as [first, second, address of the
        // third], and the result is true.
        discoveredZboxNames =
            zBoxFriendlyNames.mapIndexed { index, name -> name ?: discoveredZboxes[index].address }

        // With no match, an unread name means the locker might still be among the devices, so the
        // answer is null; false comes only when every name was read and none matched.
        if (!found && hasUnresolvedName) {
            return null
        }

        return found
    }

    /**
     * Fetches the profile phone number on IO; null when the profile result has no data or no
     * phone. The backend calls below need this number and stop with a log, or silently, when it is
     * null.
     */
    private suspend fun getUserPhone(): String? {
        return withContext(Dispatchers.IO) {
            val profilePhoneNumberModel: ProfilePhoneNumberModel? =
                getPhoneNumberProfile.fetchPhoneNumberProfile().data

            profilePhoneNumberModel?.phone
        }
    }

    /**
     * This property and eventFlow both expose remainingActionTime under other names.
     */
    private val effectFlow: Flow<String?>
        get() = remainingActionTime

    val eventFlow: Flow<String?>
        get() = effectFlow

    /**
     * Reserves a slot of the given size for the current package in the given locker. A null
     * mutation result stops here without a state change of its own; failures reported through
     * onError go to the Apollo error handler. On success the reservation is stored, the
     * description is refreshed with the capacity left, and the new token is checked on the box.
     */
    private suspend fun reserveLockerSlot(description: ZBoxGenericDescriptionModel, capacity: ZBoxSlotSizeCapacity) = withContext(Dispatchers.IO) {
        val userPhone = getUserPhone()
        val packageEntity = packageEntity
        // Missing phone or package only logs a warning; the flow state stays as it was.
        if (userPhone == null || packageEntity == null) {
            Timber.w("User or package is null")
            return@withContext
        }

        val mutation = dropOffRepository.reserveLockerSlotForPackage(
            model = description,
            capacity = capacity,
            packageEntity = packageEntity,
            userPhone = userPhone,
            onError = createApolloExceptionHandler(
                errorCode = ZBoxDropOffErrorCodesV1Input.DropOffCreateReservationFailed,
                logMessage = "Failed to create reservation for package ${packageEntity.id} with Z-Box ${description.friendlyName}",
            ),
        ) ?: return@withContext

        val reservation = mutation
            .toDropOffReservation()
            .toReservationEntity(packageEntity.id, packageEntity.packetId)
        setReservation(reservation)

        // Refresh the Z-Box description with the capacity left after the reservation
        dropOffRepository.getZboxCapacity(
            description.friendlyName,
            packageEntity.packetId,
            {
                Timber.w("Failed to load capacity of Z-Box ${description.friendlyName}")
            },
        )?.let {
            genericDescription = it.toGenericDescriptionModel(description.bluetoothPeripheral)
        }

        // Launched rather than awaited, so this function returns while checkReservationToken
        // connects to the locker's peripheral and checks the token in viewModelScope.
        viewModelScope.launch {
            checkReservationToken(reservation, description)
        }
    }

    /**
     * Clears the flow before a restart. The state is set to null synchronously on the main thread
     * first, so onDoorStateChanged finds no state to copy the closed door into and only posts the
     * flag. The closing SearchingZBox state goes through changeState on the caller's thread.
     */
    private suspend fun resetViewModelState() {
        Timber.i("Resetting view model state.")
        withContext(Dispatchers.Main) {
            flowStateLiveData.value = null
        }
        onDoorStateChanged(false)
        connectingData.postValue(false)
        loadingLiveData.postValue(false)
        actionLiveData.postValue(null)

        doorOpen = false
        discoveredZboxNames = null
        reservationData = null
        genericDescription = null
        selectedZbox = null
        changeState(
            ZBoxFlowStates.SearchingZBox(
                flowType = ZBoxFlowStates.ZBoxFlowType.DropOff,
            ),
        )
    }

    /**
     * Confirms the drop-off on the backend with the reservation's shipment and locker ids, sending
     * the package id as the barcode. With package, reservation or phone missing it logs and does
     * nothing.
     */
    private suspend fun savePackageDropOffConfirmedByUser() {
        val userPhone = getUserPhone()
        val packageEntity = packageEntity
        val reservation = reservationData
        if (packageEntity == null || reservation == null || userPhone == null) {
            Timber.e(
                IllegalStateException(
                    "Cannot confirm package drop off. Missing data. " +
                        "Package: $packageEntity, SlotReservation: $reservation, UserPhone: $userPhone",
                ),
            )
            return
        }
        val packetId = packageEntity.packetId
        val shipmentId = reservation.shipmentId
        val packageId = packageEntity.id
        val lockerId = reservation.lockerId
        withContext(Dispatchers.IO) {
            dropOffRepository.confirmPackageDropOff(
                userPhone = userPhone,
                shipmentId = shipmentId.toInt(),
                lockerId = lockerId.toInt(),
                packetId = packetId,
                barcode = packageId,
            )
        }
    }

    /**
     * Persists when the current box action ends, as epoch milliseconds, together with the raw
     * countdown. Example: countdown 90 stores now plus 90 seconds; a null countdown stores null,
     * which openZBox passes right after opening the door.
     */
    private suspend fun saveRemainingZBoxActionTime(countdown: Int?) = withContext(Dispatchers.IO) {
        val packageId = selectedPackageId
        // -1L marks that no package id is set, so nothing is saved.
        if (packageId == -1L) {
            Timber.e(
                IllegalStateException(
                    "Cannot save remaining Z-Box action time. Missing data. " +
                        "PackageId: $packageId",
                ),
            )
            return@withContext
        }
        val remainingTime: Long? = countdown?.let { seconds -> ZonedDateTime.now().plusSeconds(seconds.toLong()) }?.toInstant()?.toEpochMilli()
        dropOffRepository.saveActionEndTime(packageId, remainingTime, countdown)
        Timber.d("Saved remaining Z-Box action time: $remainingTime, countdown: $countdown")
    }

    /**
     * The size is kept even when no locker description is selected yet; in that case no
     * reservation is made.
     */
    suspend fun updateSlotSize(newSlotSize: ZBoxSlotSizeCapacity) {
        slotSizeCapacity = newSlotSize
        genericDescription?.let { reserveLockerSlot(it, newSlotSize) }
    }

    /**
     * Sets the id for the synchronous readers and for the countdown stream, then restarts the flow
     * for that package.
     */
    suspend fun selectPackage(packageId: Long) {
        // The package id is stored in selectedPackageId; checkPreconditions uses that value as the
        // key for getPackageMetadata.
        selectedPackageId = packageId
        selectedPackageIdState.value = packageId
        restartFlow()
    }

    /**
     * Cancels the stored reservation on the backend in viewModelScope, first opening the door when
     * it is known to be closed; the cancel call and its notification then run on IO through
     * cancelReservationAndNotify.
     */
    fun cancelReservation() {
        viewModelScope.launch {
            Timber.d("Cancel reservation")
            val packageEntity = packageEntity
            val reservationData = reservationData
            val userPhoneNumber = getUserPhone()

            if (packageEntity == null || reservationData == null || userPhoneNumber == null) {
                val malformedDataException = IllegalStateException(
                    "Cannot cancel reservation on BE. Missing data. Package: $packageEntity, SlotReservation: $reservationData, UserPhone: $userPhoneNumber"
                )
                Timber.e(malformedDataException)
                return@launch
            }

            // Compares with false, so a null LiveData value does not trigger openZBox.
            if (capacityLiveData.value == false) {
                Timber.i("Cancel reservation: door is closed. Opening door.")
                openZBox()
            }

            withContext(Dispatchers.IO) {
                cancelReservationAndNotify(this@ZBoxDropOffViewModel, packageEntity, reservationData, userPhoneNumber)
            }
        }
    }

    /**
     * Asks the backend to change the slot size for the current token. On failure
     * reprocessChangedSlotSize handles the reservation in a new coroutine. On success the flow
     * shows ZBoxPacketDropOffSizeChangePickup(true); changeState runs on an IO thread here, so
     * that state is posted.
     */
    suspend fun changeSlotSize() {
        withContext(Dispatchers.IO) {
            val packageEntity = packageEntity
            val reservation = reservationData
            val userPhoneNumber = getUserPhone()
            if (packageEntity == null || reservation == null || userPhoneNumber == null) {
                val illegalShit = IllegalStateException(
                    "Change slot size but some data is null. packageEntity: $packageEntity, reservation: $reservation, userPhoneNumber: $userPhoneNumber"
                )
                Timber.e(illegalShit)
                return@withContext
            }
            val success = zboxRepository.changeSize(
                userPhone = userPhoneNumber,
                packageEntity = packageEntity,
                currentSlotToken = reservation.token
            )

            if (!success) {
                viewModelScope.launch {
                    reprocessChangedSlotSize(this@ZBoxDropOffViewModel, reservation)
                }
            } else {
                changeState(ZBoxPacketDropOffSizeChangePickup(true))
            }
        }
    }

    /**
     * Returns the first state that blocks the flow, or SearchingZBox when none does. An expired
     * package reservation comes before everything else, then being offline, then missing Bluetooth
     * hardware.
     */
    suspend fun checkPreconditions(): ZBoxFlowStates {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val isOffline = !context.isOnline()
        val locationGranted = PermissionHelper.hasLegacyFineLocationPermission(context)
        val isLocationEnabled = context.isLocationEnabled()
        // From Android 12 on, location services count as usable even when switched off.
        val isLocationUsable = isLocationEnabled || PermissionHelper.isAndroid12OrNewer
        val isBluetoothEnabled = bluetoothManager?.adapter?.isEnabled ?: false
        val isBluetoothPresent = bluetoothManager?.adapter != null
        // Metadata is looked up by selectedPackageId, so selectPackage must run first; expiry is
        // judged from this metadata, while the token in DropOffTokenExpired comes from the loaded
        // package entity.
        val packageMetadata = withContext(Dispatchers.IO) { zboxRepository.getPackageMetadata(selectedPackageId) }
        if (packageMetadata != null && packageMetadata.isExpired()) {
            return DropOffTokenExpired(null, packageEntity?.zboxDropOffData?.reservation?.token)
        }
        // && binds tighter than ||, so the middle branch runs when Bluetooth is on or location is
        // both permitted and usable. Bluetooth off with location fine returns BluetoothOff;
        // Bluetooth on with location services on but permission missing returns
        // LocationPermissionNotGranted; both paths blocked returns BluetoothLocationOff.
        if (isOffline) {
            return NetworkNotWorking
        } else if (!isBluetoothPresent) {
            return BluetoothMissing(flowType = ZBoxFlowType.DropOff)
        } else if (locationGranted && isLocationUsable || isBluetoothEnabled) {
            // At least one of the connection paths is usable; report the first missing requirement
            if (!isLocationUsable) {
                return LocationServicesOff(flowType = ZBoxFlowType.DropOff)
            }
            if (!isBluetoothEnabled) {
                return BluetoothOff(flowType = ZBoxFlowType.DropOff)
            }
            if (!locationGranted) {
                return LocationPermissionNotGranted(flowType = ZBoxFlowType.DropOff)
            }
            return SearchingZBox(flowType = ZBoxFlowType.DropOff)
        } else {
            return BluetoothLocationOff(flowType = ZBoxFlowType.DropOff)
        }
    }

    private var zetboxConnectionListener: ZetboxConnectionListener? = null

    private var connectionStartTime = 0L

    private val flowState = MutableStateFlow<ZBoxFlowStates?>(null)

    private val eventLiveData = MutableLiveData<SingleEvent<Unit>>()

    private val flowStateChanges: Flow<ZBoxFlowStates?> = flowState

    /**
     * Closes the repository connection and ends the flow with DropOffExit.
     */
    override fun clearRepository() {
        zboxRepository.close()
        changeState(ZBoxFlowStates.DropOffExit)
    }

    /**
     * Only saves the confirmation on the backend; no flow state changes here.
     */
    suspend fun awaitConfirmation() {
        savePackageDropOffConfirmedByUser()
    }

    /**
     * Disconnects from the box, reloads the locker's capacity and offers slot size selection
     * again, warning when a single reservation attempt is left. Missing description, peripheral or
     * package, or a capacity load that yields null, restarts the whole flow instead.
     */
    suspend fun confirmPackagePickedUp() {
        Timber.i("Confirm dropped off package picked up.")
        val description = genericDescription
        val peripheral = selectedZbox
        val pack = packageEntity

        if (description == null || peripheral == null || pack == null) {
            Timber.i("Change slot size: selectedZBox is $description, zboxBluetoothPeripheral: $peripheral, start with Z-Box selection")
            restartFlow()
            return
        }
        Timber.i("Confirm dropped off package picked up. Disconnecting from Z-Box.")
        zboxRepository.disconnect()
        val capacity: GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity? = withContext(Dispatchers.IO) {
            zboxRepository.getZboxCapacity(
                zboxName = description.friendlyName,
                packetId = pack.packetId,
                onError = { logZBoxCapacityError(it) }
            )
        }
        val data = capacity?.toGenericDescriptionModel(peripheral)
        if (data != null) {
            Timber.i("Got Z-Box capacity succeessfully after change size.")
            genericDescription = data
            val state: ZBoxFlowStates = ZBoxFlowStates.DropOffSelectSlotSize(zboxWithCapacity = data, showLastReservationAttemptWarning = data.hasSingleReservation())
            changeStateOnUIThread(state)
        } else {
            Timber.i("Change slot size: zbox capacity is null, start with Z-Box selection")
            restartFlow()
        }
    }

    /**
     * Loads the profile documents for the current settings. On failure, and only with a context,
     * the failure message is posted once through discoveryLiveData. Returns the documents carried
     * by the result if any, otherwise an empty list, never null.
     */
    suspend fun getDocuments(
        context: Context?,
    ): List<ProfileDocument?> {
        val result: Resource2<ProfileDocuments, ErrorStatus> = getProfileDocumentsUseCase.getDocumentsForCurrentSettings()
        if (result is Resource2.Failure<*> && context != null) {
            val message = result.causeMessage.asString(context)
            discoveryLiveData.postValue(SingleEvent(message))
        }
        result.data?.documents?.let {
            return it
        }
        return listOf()
    }

    val dropOffLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Posted true when the box reports the slot loaded or ready and false when it reports it
     * opened or canceled.
     */
    private val dropOffStateLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val dropOffState: LiveData<Boolean>
        get() = dropOffStateLiveData

    /**
     * Builds error report data from the current reservation, package and flow state; the SDK code
     * is filled only while the current state is an Error. Without a reservation the token is null
     * and locker and shipment ids are 0. Without a package the result is null, so changeState
     * sends no report.
     */
    val errorReportMetadata: ZBoxErrorReportMetadataModel?
        get() {
            val reservationDataEntity = this.reservationData
            val packageEntity = this.packageEntity
            val discoveredZboxNames = this.discoveredZboxNames
            val errorState = this.flowStateLiveData.value
            val code = if (errorState is ZBoxFlowStates.Error) {
                errorState.sdkErrorCode
            } else {
                null
            }
            return when {
                reservationDataEntity != null && packageEntity != null -> ZBoxErrorReportMetadataModel(
                    packageBarcode = packageEntity.id,
                    packagePacketId = packageEntity.packetId,
                    lockersFound = discoveredZboxNames,
                    zboxSdkStatusCode = code,
                    token = reservationDataEntity.token,
                    lockerId = reservationDataEntity.lockerId,
                    shipmentId = reservationDataEntity.shipmentId,
                    location = location
                )

                packageEntity != null -> ZBoxErrorReportMetadataModel(
                    packageBarcode = packageEntity.id,
                    packagePacketId = packageEntity.packetId,
                    lockersFound = discoveredZboxNames,
                    zboxSdkStatusCode = code,
                    token = null,
                    lockerId = 0,
                    shipmentId = 0,
                    location = location
                )

                else -> {
                    Timber.e("Error report data requested but reservation: $reservationDataEntity, package: $packageEntity")
                    null
                }
            }
        }

    /**
     * Stored only for error report metadata.
     */
    override fun setLocation(location: Location?) {
        this.location = location
    }

    /**
     * Asks the box for the reservation's state and updates the door, loading, connecting and
     * drop-off flags from the answer. A box answer returns its success flag; any other response,
     * or no token, returns false. A failed response becomes a connection failure only when the
     * disconnect was not made by the client itself.
     */
    override suspend fun checkIsDoorStillOpen(): Boolean {
        return withContext(Dispatchers.IO) {
            val reservation = reservationData
            val token = reservation?.token
            if (token != null) {
                Timber.i("Checking door open state.")
                val doorOpenResult = checkState(token)
                Timber.i("Received Z-Box check door is still open response: $doorOpenResult")
                when (doorOpenResult) {
                    is ZBoxRepository.ZBoxCommandResponse.Result -> {
                        val indication = doorOpenResult.indication
                        if (indication.isDispatchOpened()) {
                            // Slot open: the loading flag follows whether the locker still has
                            // reservation attempts, true when no description is known.
                            loadingLiveData.postValue(genericDescription?.hasAvailableReservations() ?: true)
                            connectingData.postValue(false)
                            onDoorStateChanged(true)
                            dropOffStateLiveData.postValue(false)
                        } else if (indication.isDispatchCanceled()) {
                            loadingLiveData.postValue(false)
                            connectingData.postValue(false)
                            // A canceled dispatch also marks the door open, but with loading off.
                            onDoorStateChanged(true)
                            dropOffStateLiveData.postValue(false)
                        } else if (indication.isDispatchLoaded()) {
                            // isDoorOpen is read before doorOpen = false clears it below, so the
                            // slot is loaded only when the door was marked open beforehand.
                            if (doorOpen) {
                                saveRemainingZBoxActionTime(indication.countdown)
                            }
                            onDoorStateChanged(false)
                            connectingData.postValue(true)
                            loadingLiveData.postValue(false)
                            dropOffStateLiveData.postValue(true)
                            doorOpen = false
                        } else if (indication.isReadyAndSuccessful()) {
                            onDoorStateChanged(false)
                            connectingData.postValue(false)
                            loadingLiveData.postValue(false)
                            dropOffStateLiveData.postValue(true)
                            doorOpen = false
                        } else if (indication.isStockDispatched()) {
                            // Flow completed already
                            changeState(ZBoxFlowStates.DropOffEnd)
                        } else {
                            Timber.e("Unexpected Z-Box indication: $indication")
                        }
                        // The success flag is returned for every indication, including unexpected
                        // ones that are only logged.
                        indication.isSuccessful()
                    }

                    else -> {
                        if (!zboxRepository.clientDisconnected) {
                            changeState(
                                ZBoxFlowStates.DropOffCommunicationError(
                                    flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed,
                                    lockersFound = this@ZBoxDropOffViewModel.zboxes,
                                    token = token,
                                )
                            )
                        }
                        false
                    }
                }
            } else {
                Timber.d(IllegalStateException("No token available to check if door is still open."))
                false
            }
        }
    }

    private val _progressState = MutableLiveData<Any?>()

    private val _uiState = MutableLiveData<Any?>()

    private val _dialogState = MutableLiveData<Any?>()

    private val _errorMessage = MutableLiveData<Any?>()

    private val _infoMessage = MutableLiveData<Any?>()

    // Whether the door may be reopened: the slot screen's open button and the dropped-off screen's close button.
    val dialogState: LiveData<Boolean>
        get() = connectingData

    val infoMessage: LiveData<Any?>
        get() = _infoMessage

    val uiState: LiveData<Any?>
        get() = _uiState

    /**
     * Opens the reserved slot with its token; without package or reservation the flow ends. An
     * opened, or already opened or loaded, dispatch marks the door open, clears the saved action
     * end time and waits for the package. Other indications map to invalid token, out of order or
     * slot-open failure, checked in that order.
     */
    override suspend fun openZBox() {
        val packageCopy = packageEntity
        val reservationDataCopy = reservationData
        if (packageCopy == null || reservationDataCopy == null) {
            changeState(ZBoxFlowStates.DropOffEnd)
            Timber.d(IllegalStateException("Open locker slot but package is null."))
            return
        }
        changeStateOnUIThread(ZBoxFlowStates.OpeningZBox(ZBoxFlowStates.ZBoxFlowType.DropOff))
        val command = zboxRepository.openSlot(reservationDataCopy.token)
        Timber.i("Received Z-Box open slot response: $command")
        when (command) {
            is ZBoxRepository.ZBoxCommandResponse.Result -> {
                val indication = command.indication
                changeStateOnUIThread(
                    when {
                        indication.isDispatchOpened() || indication.isDispatchOpenedOrLoadedResult() -> {
                            Timber.i("Z-Box drop off opened: ${indication.isDispatchOpened()}, was already open ${indication.isDispatchOpenedOrLoadedResult()}")
                            // These two side effects run while the when expression is evaluated,
                            // before the waiting state is published.
                            doorOpen = true
                            saveRemainingZBoxActionTime(null)
                            ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff(true)
                        }
                        indication.isTokenInvalid() -> {
                            Timber.w("Z-Box token invalid")
                            ZBoxFlowStates.DropOffTokenInvalid(
                                indication.code,
                                reservationDataCopy.token
                            )
                        }
                        indication.isLockerNonoperable() -> {
                            Timber.w("Z-Box broken")
                            ZBoxFlowStates.DropOffZBoxTemporaryOutOfOrder(
                                indication.code,
                                ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed,
                                discoveredZboxNames,
                                reservationDataCopy.token
                            )
                        }
                        else -> {
                            Timber.w("Z-Box open slot failed")
                            ZBoxFlowStates.DropOffCommunicationError(
                                indication.code,
                                ZBoxDropOffErrorCodesV1Input.DropOffSlotOpenFailed,
                                discoveredZboxNames,
                                reservationDataCopy.token
                            )
                        }
                    }
                )
            }
            is ZBoxRepository.ZBoxCommandResponse.Error -> {
                // For any error but a disconnect, with a reservation present, the token is
                // re-checked in a new coroutine, reconnecting first when a description is set, and
                // no error state is set here. A disconnect or a missing reservation gives a
                // slot-open failure.
                if (command.error != ZetboxError.DISCONNECT) {
                    reservationData?.let {
                        viewModelScope.launch {
                            checkReservationToken(it, genericDescription)
                        }
                        return
                    }
                }
                changeStateOnUIThread(
                    ZBoxFlowStates.DropOffCommunicationError(
                        sdkErrorCode = null,
                        flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffSlotOpenFailed,
                        lockersFound = discoveredZboxNames,
                        token = reservationDataCopy.token
                    )
                )
            }
        }
    }

    // Resets the state, loads the package, checks preconditions, then discovers Z-Boxes
    // and their capacities while holding the scanning mutex.
    override suspend fun restartFlow() {
        // The reset runs on every call, even one that later finds the scanning mutex taken.
        resetViewModelState()
        val packageEntity = zboxRepository.getPackageById(selectedPackageId)
        this.packageEntity = packageEntity
        if (packageEntity == null) {
            Timber.e(IllegalStateException("Started package flow but package is null."))
            changeState(ZBoxFlowStates.DropOffEnd)
            return
        }
        // Restores the reservation stored with the package, so a restart can resume a drop-off
        // already reserved.
        val reservation = packageEntity.zboxDropOffData?.reservation
        setReservation(reservation)

        var nextState = checkPreconditions()
        changeState(nextState)
        val debug = AppConstants.isDebug

        // Discovery runs only when no precondition blocks the flow; otherwise the precondition
        // state stays shown.
        if (nextState is ZBoxFlowStates.SearchingZBox) {
            // tryLock does not wait. A concurrent restart returns here after its reset and
            // precondition check, leaving the running scan to publish its result. The finally
            // block unlocks on every path below, the early returns included.
            if (!mutex.tryLock()) {
                Timber.w("Another scanning flow in progress!")
                return
            }
            try {
                Timber.d("Searching for Z-Box")
                val discoveredZboxes = discoverAllNearbyZBoxes(debug)

                val currentReservation = reservationData
                // Without a valid reservation the code falls through to listing lockers for
                // selection; with one it goes straight to the reserved locker and returns.
                if (currentReservation == null || currentReservation.isExpired()) {
                    Timber.i("Package reservation is null or expired, we need to choose Z-Box and reserve slot")
                } else {
                    Timber.d("Found reservation, skipping Z-Box discovery and slot reservation")
                    val searchedFriendlyName = currentReservation.lockerFriendlyName
                    val localZBox = findZBoxByNameAndStayConnectedToIt(
                        discoveredZboxes,
                        searchedFriendlyName,
                        debug,
                        packageId = packageEntity.packetId
                    )
                    // true means found and connected, so the token check needs no locker to
                    // connect to. null, meaning unknown or not connected, becomes a connection
                    // failure. false means the reserved locker is not nearby.
                    when (localZBox) {
                        true -> {
                            checkReservationToken(currentReservation, null)
                        }
                        null -> {
                            changeState(
                                ZBoxFlowStates.DropOffCommunicationError(
                                    sdkErrorCode = null,
                                    flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed,
                                    lockersFound = discoveredZboxNames,
                                    token = currentReservation.token
                                )
                            )
                        }
                        false -> {
                            changeState(ZBoxFlowStates.DropOffNoZBoxNearby(discoveredZboxNames))
                        }
                    }
                    return
                }

                // Debug builds pause 1000 between steps, showing each debug message during the
                // pause; other builds skip all these delays.
                if (debug) delay(1000)
                val friendlyNames = discoveredZboxes.map { zbox ->
                    changeStateOnUIThread(
                        ZBoxFlowStates.SearchingZBox(
                            ZBoxFlowType.DropOff,
                            if (debug) "Getting friendly name for " + zbox.address else null
                        )
                    )
                    // Devices advertising the generic "Zetbox" name have their real name read over
                    // a connection; others use the advertised name. A null name leaves the device
                    // out of the list.
                    val friendlyName = if (zbox.name == "Zetbox") {
                        Timber.d("Using legacy name resolution")
                        zboxRepository.fetchFriendlyName(zbox, false)
                    } else {
                        Timber.d("Using advertisement name resolution for ${zbox.name}")
                        zbox.name
                    }
                    changeStateOnUIThread(
                        ZBoxFlowStates.SearchingZBox(
                            ZBoxFlowType.DropOff,
                            if (debug) "Got friendly name for " + zbox.address + ": " + friendlyName else null
                        )
                    )
                    if (debug) delay(1000)
                    friendlyName
                }
                // Example: devices A "Zetbox", B "ZB1", C "Zetbox" with read names null and "ZB2"
                // give friendlyNames [null, "ZB1", "ZB2"], discoveredZboxNames [address of A,
                // "ZB1", "ZB2"], zboxNames ["ZB1", "ZB2"] and availableDevices [B, C].
                discoveredZboxNames =
                    friendlyNames.mapIndexed { index, name -> name ?: discoveredZboxes[index].address }
                val zboxNames = friendlyNames.filterNotNull()
                // Filtered on the same condition as zboxNames, so both lists stay index-aligned
                // for the capacity lookup below.
                val availableDevices = discoveredZboxes.filterIndexed { index, _ -> friendlyNames[index] != null }

                // we need to fetch zbox capacity for each box and display it in view
                if (zboxNames.isEmpty()) {
                    changeState(ZBoxFlowStates.DropOffNoZBoxNearby(discoveredZboxNames))
                    return
                }
                changeStateOnUIThread(
                    ZBoxFlowStates.SearchingZBox(
                        ZBoxFlowType.DropOff,
                        if (debug) "Getting capacity for " + zboxNames.size + " devices" else null
                    )
                )
                if (debug) delay(1000)

                // Loads each named locker's capacity in sequence and pairs it with its peripheral
                // by index. A failed lookup yields null and that locker is left out; the error
                // handler also sets a communication-error state.
                val results = zboxNames.mapIndexed { index, name ->
                    changeStateOnUIThread(
                        ZBoxFlowStates.SearchingZBox(
                            ZBoxFlowType.DropOff,
                            if (debug) "Getting capacity for $name" else null
                        )
                    )
                    val res = zboxRepository.getZboxCapacity(
                        name,
                        packageEntity.packetId,
                        createApolloExceptionHandler(
                            ZBoxDropOffErrorCodesV1Input.DropOffGetCapacityFailed,
                            "Failed to get capacity for $name, during discovery phase"
                        )
                    )?.toGenericDescriptionModel(availableDevices[index])
                    changeStateOnUIThread(
                        ZBoxFlowStates.SearchingZBox(
                            ZBoxFlowType.DropOff,
                            if (debug) "Got capacity for $name, has free slots: " + res?.hasFreeSlots() else null
                        )
                    )
                    if (debug) delay(1000)
                    res
                }.filterNotNull()

                // When every lookup failed, results is empty and the state becomes
                // DropOffNoZBoxNearby.
                changeStateOnUIThread(createFlowStateForZBoxes(results))
            } finally {
                mutex.unlock()
            }
        }
    }

    private val dropOffData = MutableLiveData<ZBoxDropOffDataEntity?>()

    /**
     * Another name for zBoxReportingRepository.
     */
    val reportingRepository: ZBoxReportingRepository
        get() = zBoxReportingRepository

    /**
     * Same LiveData as zboxFlowStates.
     */
    val dropOffStatus: LiveData<ZBoxFlowStates>
        get() = flowStateLiveData

    val reservationExpiry: Long
        get() = selectedPackageId

    /**
     * Exposes errorLiveData under another name.
     */
    val shipmentState: LiveData<ZBoxFlowStates>
        get() = errorLiveData

    /**
     * Publishes the dropped-off state directly, from whatever thread calls it.
     */
    fun onPackageDroppedOff() {
        changeState(ZBoxFlowStates.ZBoxPackageDroppedOff)
    }

    /**
     * Selects a locker from the list. If it still allows reservations, a shipment is created for
     * the package there before slot size selection is shown; the slot itself is reserved later
     * through updateSlotSize. Missing phone or package stops silently, and a null shipment changes
     * no state here.
     */
    suspend fun selectDropOffZBox(cellDescriptionModel: ZBoxGenericDescriptionModel) {
        genericDescription = cellDescriptionModel
        selectedZbox = cellDescriptionModel.bluetoothPeripheral

        if (cellDescriptionModel.hasAvailableReservations()) {
            withContext(Dispatchers.IO) {
                val userPhone = getUserPhone() ?: return@withContext
                val packageEntity = packageEntity ?: return@withContext

                val shipment = zboxRepository.createShipment(
                    userPhone,
                    packageEntity,
                    cellDescriptionModel.friendlyName,
                    createApolloExceptionHandler(
                        ZBoxDropOffErrorCodesV1Input.DropOffCreateShipmentFailed,
                        "Failed to create shipment for package " +
                            "${packageEntity.id} with Z-Box ${cellDescriptionModel.friendlyName}"
                    )
                )

                if (shipment != null) {
                    changeState(
                        ZBoxFlowStates.DropOffSelectSlotSize(
                            cellDescriptionModel,
                            cellDescriptionModel.hasSingleReservation()
                        )
                    )
                }
            }
        } else {
            changeStateOnUIThread(ZBoxFlowStates.DropOffNoReservationAttemptsLeft(discoveredZboxNames))
        }
    }

    /**
     * Returns the active slot layout LiveData that setReservation maintains.
     */
    fun getErrorState(): LiveData<ZBoxWithActiveSlotLayoutModel?>? = errorState

    /**
     * Registered in init. It logs connection and discovery events, maps Bluetooth turning off to
     * BluetoothOff, and restarts the whole flow when Bluetooth comes back on.
     */
    inner class ConnectionWatchDogAdapter : ZetboxConnectionListener {
        private val tag = "connection_watch_dog_adapter"

        override fun onConnected() {
            Timber.tag(tag).i("Z-Box connected")
        }

        override fun onBluetoothOff() {
            Timber.tag(tag).i("Bluetooth adapter disabled.")
            // changeState posts the value when this callback runs off the main thread.
            changeState(
                ZBoxFlowStates.BluetoothOff(
                    ZBoxFlowStates.ZBoxFlowType.DropOff
                )
            )
        }

        override fun onFriendlyName(friendlyName: String) {
        }

        override fun onDisconnected(status: HciStatus) {
            Timber.tag(tag).i("Z-Box disconnected with HciStatus: $status")
        }

        override fun onBluetoothOn() {
            Timber.tag(tag).i("Bluetooth adapter enabled.")
            // Reconnect as soon as Bluetooth is turned on
            viewModelScope.launch { restartFlow() }
        }

        override fun onDiscoveryStarted() {
            Timber.tag(tag).i("Discovery started.")
        }

        override fun onDiscovered(event: ZetboxDiscoveryEvent?) {
            Timber.tag(tag).i("Z-Box discovered.")
        }

        override fun onDiscoveryStopped() {
            Timber.tag(tag).i("Discovery stoped.")
        }

        /**
         * Carries no override modifier, so it implements no listener method and must be called
         * directly. Any state other than DOOR_CLOSED, null included, counts as open. The flag is
         * stored in doorOpen and then passed on; the Boolean argument does not fit this method, so
         * the call resolves to the view model's onDoorStateChanged.
         */
        suspend fun onDoorStateChanged(zetboxDeviceDoorState: ZetboxDeviceDoorState?) {
            val doorState = zetboxDeviceDoorState != ZetboxDeviceDoorState.DOOR_CLOSED
            doorOpen = doorState
            Timber.d("Door, last known state -> ${doorOpen.not()}, new state -> $doorOpen")

            onDoorStateChanged(doorState)
        }
    }
}
