package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralin.zetbox.sdk.api.ZetboxBluetoothAdapterState
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxDeviceDoorState
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.model.reservationToActiveSlotLayout
import cz.fenvinia.app.zbox.model.view.DiscoveredBoxesModel
import cz.fenvinia.app.zbox.model.view.ZBoxActionRemainingSecondsModel
import cz.fenvinia.app.zbox.model.view.ZBoxErrorLayoutState
import cz.fenvinia.app.zbox.model.view.ZBoxFlowErrorCode
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext context: Context,
    zboxRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    val zBoxReportingRepository: ZBoxReportingRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getProfileDocumentsUseCase: GetProfileDocuments,
) : ZBoxBaseViewModel(zboxRepository), ZBoxViewModel {

    private val context = context
    private val dropOffRepository = zboxRepository
    // Stores a reservation
    private var reservationData: ZBoxDropOffReservationDataEntity? = null

    private var doorOpen: Boolean = false

    private var packageEntity: PackageEntity? = null

    private lateinit var location: Location
    private var discoveredZboxNames: List<String>? = null
    private var genericDescription: ZBoxGenericDescriptionModel? = null

    var slotSizeCapacity: ZBoxSlotSizeCapacity? = null
    /**
     * Inner class, so its callbacks write doorOpen and update the flow state of this ViewModel.
     */
    var connectionListener: ZetboxConnectionListener = ConnectionWatchDogAdapter()

    /**
     * This relies on declaration order: connectionListener is initialized above this block, so it
     * is already set when it is registered here.
     */
    init {
        // Listen to the box connection and door events
        dropOffRepository.registerConnectionListener(connectionListener)
    }

    private var actionTimestamp: Long = -1L
    private val actionSecondsState: MutableStateFlow<Long> = MutableStateFlow(-1L)
    val zboxFlowStates: LiveData<ZBoxFlowStates> get() = flowStateLiveData
    private val flowStateLiveData = MutableLiveData<ZBoxFlowStates>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val connectingData = MutableLiveData<Boolean>()
    val capacityLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ZBoxFlowErrorCode>()
    private val errorState = MutableLiveData<ZBoxErrorLayoutState>()

    private val actionLiveData = MutableLiveData<String?>()

    // discovery live data
    val discoveryLiveData = MutableLiveData<DiscoveredBoxesModel>()
    val searchLiveData = MutableLiveData<Boolean>()
    private val mutex = Mutex()

    companion object

    /**
     * distinctUntilChanged ignores a repeated value, so the countdown does not restart.
     * flatMapLatest cancels the running countdown when a new value arrives.
     */
    private val stateFlow = actionSecondsState.distinctUntilChanged()
        .flatMapLatest {
            flow {
                transformLatest(it)
            }
        }
    /**
     * collectLatest drops the previous start/end pair's countdown as soon as a newer pair is
     * emitted.
     */
    val remaningActionSeconds = channelFlow<ZBoxActionRemainingSecondsModel> {
        this@ZBoxDropOffViewModel.stateFlow.collectLatest { (startTime, endTime) ->
            this.remaningActionSeconds(startTime, endTime)
        }
    }
    /**
     * channelFlow is cold, so this flow and the percentage flow each run their own countdown for
     * every collector.
     */
    val remainingActionTime = remaningActionSeconds.mapLatest { (startTime, endTime, remaining) ->
        remainingActionTime(remaining)
    }
    val remainingActionTimePercentage = remaningActionSeconds.mapLatest { (startTime, endTime, remaining) ->
        remainingActionTimePercentage(startTime, endTime, remaining)
    }

    private suspend fun setReservation(dropOffReservationDataEntity: ZBoxDropOffReservationDataEntity?) {
        reservationData = dropOffReservationDataEntity

        withContext(Dispatchers.Main) {
            // A null reservation posts null, which clears the active-slot error layout.
            errorState.postValue(
                dropOffReservationDataEntity?.let { activeSlotData ->
                    reservationToActiveSlotLayout(activeSlotData)
                })
        }
    }

    private suspend fun onDoorStateChanged(isDoorOpenState: Boolean) {
        capacityLiveData.postValue(isDoorOpenState)

        // Only these three states carry a doorOpen flag. In every other state the door event only
        // updates capacityLiveData.
        when (val currentState = flowStateLiveData.value) {
            is ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff -> {
                changeStateOnUIThread(currentState.copy(doorOpen = isDoorOpenState))
            }

            is ZBoxFlowStates.ZBoxPacketDropOffSizeChangePickup -> {
                changeStateOnUIThread(currentState.copy(doorOpen = isDoorOpenState))
            }
            is ZBoxFlowStates.ZBoxPacketDropOffCancelPickup -> {
                changeStateOnUIThread(currentState.copy(doorOpen = isDoorOpenState))
            }
            else -> {}
        }
    }

    private fun changeState(newState: ZBoxFlowStates) {
        flowStateLiveData.postValue(newState)

        // Only DropOffError states are reported, with isWrongPin set to false. The report is sent
        // only when both the metadata and the user's phone are available; otherwise the reason is
        // just logged.
        if (newState is ZBoxFlowStates.DropOffError) {
            viewModelScope.launch {
                val metadata = errorReportMetadata
                val phone = getUserPhone()
                if (metadata != null && phone != null) {
                    zBoxReportingRepository.sendDropOffErrorReport(
                        metadata = metadata,
                        isWrongPin = false,
                        zboxErrorStep = newState.flowErrorCode.name,
                        packageId = "",
                        phoneNumber = phone
                    )
                } else {
                    Timber.i("Could not send automated error report, metadata: $metadata, userPhone: $phone")
                }
            }
        }
    }

    /**
     * Switches to Main before changeState, so the error report is launched from the main thread.
     */
    private suspend fun changeStateOnUIThread(newState: ZBoxFlowStates) {
        withContext(Dispatchers.Main) { changeState(newState) }
    }

    inner class ConnectionWatchDogAdapter : ZetboxConnectionListener {
        override suspend fun onConnected(deviceName: String) {
        }

        override suspend fun onDisconnect(deviceName: String) {
        }

        override suspend fun onDoorStateChanged(zetboxDeviceDoorState: ZetboxDeviceDoorState?) {
            // A null door state counts as open, because anything other than DOOR_CLOSED sets the
            // flag to true.
            val doorState = zetboxDeviceDoorState != ZetboxDeviceDoorState.DOOR_CLOSED
            doorOpen = doorState
            Timber.d("Door, last known state -> ${doorOpen.not()}, new state -> $doorOpen")

            onDoorStateChanged(doorState)
        }

        override suspend fun onBluetoothAdapterStateChanged(state: ZetboxBluetoothAdapterState?) {
            // Only STATE_ON triggers a reconnect. Every other adapter state is ignored.
            if (state == ZetboxBluetoothAdapterState.STATE_ON) {
                // Reconnect as soon as Bluetooth is turned on
                reconnect()
            }
        }
    }
}
