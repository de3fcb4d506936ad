package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import cz.fenvinia.app.packages.model.toReservationEntity
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.model.mutationSlotToDropOffReservation
import cz.fenvinia.app.zbox.model.toGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    private val getProfileDocuments: GetProfileDocuments,
    override val dropOffRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val analytics: ZBoxReportingRepository,
    @ApplicationContext private val context: Context,
) : ZBoxBaseViewModel(), ZBoxViewModel {

    private var packageEntity: PackageEntity? = null

    private var location: Location? = null

    private lateinit var mutex: Mutex

    private var connectionListener: ZetboxConnectionListener? = null

    private lateinit var flowStateLiveData: MutableLiveData<ZBoxFlowStates?>
    private lateinit var loadingLiveData: MutableLiveData<Boolean?>
    private lateinit var connectingData: MutableLiveData<Boolean?>
    private lateinit var capacityLiveData: MutableLiveData<ZBoxSlotSizeCapacity?>
    private lateinit var errorState: MutableLiveData<ZBoxErrorState?>
    private lateinit var actionLiveData: MutableLiveData<Boolean?>
    private lateinit var discoveryLiveData: MutableLiveData<List<String?>?>
    private lateinit var searchLiveData: MutableLiveData<ZBoxFlowStates.SearchingZBox?>

    private lateinit var stateFlow: Flow<ZBoxFlowStates?>
    private lateinit var effectFlow: Flow<ZBoxDropOffEffect?>
    private lateinit var commandFlow: Flow<ZBoxDropOffCommand?>

    private var reservationData: ZBoxDropOffReservationDataEntity? = null
    private var doorOpen = false
    private var discoveredZboxNames: List<String?>? = null
    private var genericDescription: ZBoxGenericDescriptionModel? = null
    private var slotSizeCapacity: ZBoxSlotSizeCapacity? = null

    /**
     * Runs on the IO dispatcher. It returns without reserving when the user phone or the package
     * is missing, or when the mutation yields null, since failures go to the Apollo exception
     * handler instead of being thrown.
     */
    private suspend fun reserveLockerSlot(description: ZBoxGenericDescriptionModel, capacity: ZBoxSlotSizeCapacity) = withContext(Dispatchers.IO) {
        val userPhone = getUserPhone()
        val p = packageEntity
        if (userPhone == null || p == null) {
            Timber.w("User or package is null")
            return@withContext
        }

        val mutation = dropOffRepository.reserveLockerSlotForPackage(
            description = description,
            slotSize = capacity,
            packageEntity = p,
            userPhone = userPhone,
            exceptionHandler = createApolloExceptionHandler(
                input = ZBoxDropOffErrorCodesV1Input.DropOffCreateReservationFailed,
                errorMessage = "Failed to create reservation for package ${p.id} with Z-Box ${description.friendlyName}",
            ),
        ) ?: return@withContext

        // The reservation is keyed to both the package id and the packet id so that a later
        // confirmation can match it to this package.
        val reservation = mutation
            .mutationSlotToDropOffReservation()
            .toReservationEntity(p.id, p.packetId)
        updateReservation(reservation)

        // Refresh the Z-Box description with the capacity left after the reservation
        dropOffRepository.getZboxCapacity(
            description.friendlyName,
            p.packetId,
            {
                Timber.w("Failed to load capacity of Z-Box ${description.friendlyName}")
            },
        )?.let {
            // The description is replaced only when the capacity query returns data; if it fails,
            // the warning is logged and the description from before the reservation is kept.
            genericDescription = it.toGenericDescriptionModel(description.bluetoothPeripheral)
        }

        // This is launched rather than awaited, so this function returns before the result is
        // shown; viewModelScope dispatches it on the main thread.
        viewModelScope.launch {
            showReservationResult(reservation, description)
        }
    }

    private suspend fun resetViewModelState() {
        Timber.i("Resetting view model state.")
        // setValue must run on the main thread, so the flow state is cleared synchronously here.
        // The postValue calls below are delivered later and may land after this.
        withContext(Dispatchers.Main) {
            flowStateLiveData.value = null
        }
        onDoorStateChanged(false)
        connectingData.postValue(false)
        loadingLiveData.postValue(false)
        actionLiveData.postValue(false)

        doorOpen = false
        discoveredZboxNames = null
        reservationData = null
        genericDescription = null
        setSelectedZbox(null)
        // The reset always ends in the drop-off search state, so the flow starts again from
        // discovery.
        changeState(
            ZBoxFlowStates.SearchingZBox(
                flowType = ZBoxFlowStates.ZBoxFlowType.DropOff,
            ),
        )
    }

    /**
     * If the package, the reservation or the user phone is missing, this logs the error and
     * returns without confirming.
     */
    private suspend fun savePackageDropOffConfirmedByUser() {
        val userPhone = getUserPhone()
        val p = packageEntity
        val reservation = reservationData
        if (p == null || reservation == null || userPhone == null) {
            Timber.e(
                IllegalStateException(
                    "Cannot confirm package drop off. Missing data. " +
                        "Package: $p, SlotReservation: $reservation, UserPhone: $userPhone",
                ),
            )
            return
        }
        val packetId = p.packetId
        val shipmentId = reservation.shipmentId
        val packageId = p.id
        val lockerId = reservation.lockerId
        withContext(Dispatchers.IO) {
            dropOffRepository.confirmPackageDropOff(
                userPhone = userPhone,
                shipmentId = shipmentId.toInt(),
                lockerSlotId = lockerId.toInt(),
                packetId = packetId,
                packageId = packageId,
            )
        }
    }

    private suspend fun saveRemainingZBoxActionTime(countdown: Int?) = withContext(Dispatchers.IO) {
        val p = actionTimestamp
        // -1L marks that no action timestamp is set, so nothing is saved.
        if (p == -1L) {
            Timber.e(
                IllegalStateException(
                    "Cannot save remaining Z-Box action time. Missing data. " +
                        "PackageId: $p",
                ),
            )
            return@withContext
        }
        // With a countdown of 90, the end time is now plus 90 seconds, in epoch milliseconds. A
        // null countdown gives a null end time, and that null is still saved.
        val remainingTime: Long? = countdown?.let { seconds -> ZonedDateTime.now().plusSeconds(seconds.toLong()) }?.toInstant()?.toEpochMilli()
        dropOffRepository.saveActionEndTime(p, remainingTime, countdown)
        Timber.d("Saved remaining Z-Box action time: $remainingTime, countdown: $countdown")
    }

    companion object
}
