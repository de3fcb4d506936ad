package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.exception.ApolloException
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxError
import com.welie.blessed.BluetoothPeripheral
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.isDispatchOpenedOrLoadedResult
import cz.fenvinia.app.zbox.isLockerNonoperable
import cz.fenvinia.app.zbox.isReady
import cz.fenvinia.app.zbox.isTokenInvalid
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  private val dropOffRepository: DropOffZBoxRepository,
  private val packageRepository: PackageRepository,
  private val getProfileDocuments: GetProfileDocuments,
  private val eventFlow: Flow<ZBoxFlowStates>,
): ZBoxBaseViewModel(), ZBoxViewModel {

  private var packageEntity: PackageEntity? = null
  /**
   * This exposes whatever list was last assigned to discoveredZboxNames.
   */
  val zboxes: List<ZBoxGenericDescriptionModel> get() = discoveredZboxNames
  private var discoveredZboxNames = listOf<ZBoxGenericDescriptionModel>()
  private var slotSizeCapacity: ZBoxSlotSizeCapacity? = null

  private var connectionListener: ZetboxConnectionListener? = null
  private var actionTimestamp = 0L

  private val flowStateLiveData = MutableLiveData<ZBoxFlowStates>()
  private val loadingLiveData = MutableLiveData<Boolean>()
  private val connectingData = MutableLiveData<Boolean>()
  private val errorLiveData = MutableLiveData<ZBoxFlowStates>()
  private val errorState = MutableLiveData<ZBoxFlowStates>()

  private val discoveryLiveData = MutableLiveData<List<BluetoothPeripheral>>()
  private val mutex = Mutex()

  override val zboxRepository: DropOffZBoxRepository
    get() = dropOffRepository
  private suspend fun checkReservationToken(
    reservation: ZBoxDropOffReservationDataEntity,
    locker: ZBoxGenericDescriptionModel?,
  ) {
    // An expired token ends the check here, before any Bluetooth connection is attempted.
    if(reservation.isExpired()) {
      changeStateOnUIThread(ZBoxFlowStates.DropOffTokenExpired(token = reservation.token))
      return
    }

    // Connect to the given Z-Box first, if there is one
    if (locker != null) {
      changeStateOnUIThread(ZBoxFlowStates.ConnectingToZBox(ZBoxFlowStates.ZBoxFlowType.DropOff))
      // With no locker, the state check below runs without a connection attempt here. The
      // connection attempt is limited to 3000 ms.
      val isZBoxConnected = zboxRepository.connectToZBox(locker.bluetoothPeripheral, 3000)

      if (isZBoxConnected) {
        Timber.d("Connected to Z-Box ".plus(locker.friendlyName))
      } else {
        Timber.e("Could not connect to Z-Box ".plus(locker.friendlyName))
        changeStateOnUIThread(
          ZBoxFlowStates.DropOffCommunicationError(
            errorCode = null,
            stateErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed,
            zboxes = discoveredZboxNames,
            token = reservation.token
          )
        )
        return
      }
    }

    changeStateOnUIThread(ZBoxFlowStates.LoadingZBoxState(ZBoxFlowStates.ZBoxFlowType.DropOff))
    val checkStateResponse = checkState(reservation.token)

    Timber.d("Received Z-Box check state response: $checkStateResponse")

    // A response that is neither Result nor Error leaves the flow state unchanged.
    if (checkStateResponse is ZBoxRepository.ZBoxCommandResponse.Result) {
      val zboxState =
          if (checkStateResponse.indication.isReady().not() && checkStateResponse.indication.isDispatchOpenedOrLoadedResult().not())
            checkStateResponse.indication
            .let { indication ->
              when {
                // Token-invalid is tested before nonoperable, so an indication matching both is
                // reported as an invalid token.
                indication.isTokenInvalid() -> ZBoxFlowStates.DropOffTokenInvalid(
                  errorCode = indication.code,
                  token = reservation.token)
                indication.isLockerNonoperable() -> ZBoxFlowStates.DropOffZBoxTemporaryOutOfOrder(
                  errorCode = indication.code,
                  stateErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed,
                  zboxes = discoveredZboxNames,
                  token = reservation.token)
                else -> ZBoxFlowStates.DropOffCommunicationError(
                  errorCode = indication.code,
                  stateErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed,
                  zboxes = discoveredZboxNames,
                  token = reservation.token)
              }
            }
      else ZBoxFlowStates.ZBoxReadyForDropOff
      changeStateOnUIThread(zboxState)
    } else if (checkStateResponse is ZBoxRepository.ZBoxCommandResponse.Error) {
      // A timeout is reported as a connection failure and any other error as a failed state read.
      // The errorCode stays null because no indication code exists.
      val errorCode = if(checkStateResponse.error == ZetboxError.TIMEOUT) {
        ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed
      } else ZBoxDropOffErrorCodesV1Input.DropOffGetStateFailed
      changeStateOnUIThread(
        ZBoxFlowStates.DropOffCommunicationError(
          errorCode = null,
          stateErrorCode = errorCode,
          zboxes = discoveredZboxNames,
          token = reservation.token
        )
      )
    }
  }

  private fun createFlowStateForZBoxes(
    zboxesWithCapacityModel: List<ZBoxGenericDescriptionModel>
  ): ZBoxFlowStates {
    // No Z-Box found nearby
    if (zboxesWithCapacityModel.isEmpty()) {
      // Every failure state carries discoveredZboxNames, not the list passed in.
      return ZBoxFlowStates.DropOffNoZBoxNearby(zboxes = discoveredZboxNames)
    }

    // No Z-Box with reservation attempts left
    val isThereSomeAvailableTS = zboxesWithCapacityModel.any { it.hasAvailableReservations }
    // Free slots are counted only among boxes with attempts left. With A (attempts, full) and B
    // (no attempts, free slot), the result is ZBoxIsFull.
    val availableAttemptsZBoxes = zboxesWithCapacityModel.filter { zbox -> zbox.hasAvailableReservations }
    val isThereSomeAvailableTSWithFreeSlot = availableAttemptsZBoxes.any { zboxesWithAttempts -> zboxesWithAttempts.hasFreeSlots }
    if(isThereSomeAvailableTS.not()) { return ZBoxFlowStates.DropOffNoReservationAttemptsLeft(zboxes = discoveredZboxNames) }

    // No Z-Box with a free slot
    if(isThereSomeAvailableTSWithFreeSlot.not()) { return ZBoxFlowStates.ZBoxIsFull(zboxes = discoveredZboxNames) }

    // Z-Boxes available, check if there is only one of them nearby
    return if(availableAttemptsZBoxes.size == 1) {
        // The one-or-many choice counts boxes with attempts left, so the offered boxes can include
        // full ones.
        ZBoxFlowStates.DropOffDiscoveredOneZBox(availableAttemptsZBoxes.first())
      } else {
        ZBoxFlowStates.DropOffDiscoveredMultipleZBoxes(zboxes = availableAttemptsZBoxes)
      }


  }

  private fun createApolloExceptionHandler(
    errorCode: ZBoxDropOffErrorCodesV1Input,
    logMessage: String
  ) : suspend (ApolloException) -> Unit = { e ->
    if(e.cause is IOException) {
      Timber.e("Network error")
      // This emits the same state as the other branch; an IOException cause only shortens the log.
      // The token is null when there is no reservation data.
      advanceFlowState(ZBoxFlowStates.DropOffCommunicationError(errorCode = null, stateErrorCode = errorCode, zboxes = zboxes, token = getReservationData()?.token))
    } else {
      Timber.e(logMessage)
      Timber.e("Error: ${e.message}")
      Timber.e(e.cause)
      advanceFlowState(ZBoxFlowStates.DropOffCommunicationError(errorCode = null, stateErrorCode = errorCode, zboxes = zboxes, token = getReservationData()?.token))
    }
  }

  /**
   * Start device discovery and wait until the timing window expires. This function returns
   * all discovered devices.
   */
  private suspend fun discoverAllNearbyZBoxes(showDebugMessages: Boolean): List<BluetoothPeripheral> {

    val flowType = ZBoxFlowStates.ZBoxFlowType.DropOff
    changeStateOnUIThread(ZBoxFlowStates.SearchingZBox(
      flowType = flowType,
      debugMessage = "Starting discovery...".takeIf { showDebugMessages }
    ))

    // The discovery window is 2000 ms, and the call returns everything seen within it.
    val allZBoxes = zboxRepository.discoverAllNearbyZBoxes(timeoutMs = 2000)

    val foundZBoxesKdmFormatted = allZBoxes.size.toString()
    // Each address gets a leading newline, so the list prints as "[\nA, \nB]".
    val addressesOfDevices = allZBoxes.map { "\n${it.address}" }
    val debugMessage = "Discovery finished, found $foundZBoxesKdmFormatted devices.\nMAC: $addressesOfDevices"

    changeStateOnUIThread(ZBoxFlowStates.SearchingZBox(
      flowType = flowType,
      debugMessage = debugMessage.takeIf { showDebugMessages }
    ))

    return allZBoxes
  }

}
