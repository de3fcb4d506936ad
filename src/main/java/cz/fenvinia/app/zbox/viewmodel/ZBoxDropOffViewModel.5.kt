package cz.fenvinia.app.zbox.viewmodel

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import cz.fenvinia.app.common.extensions.isLocationEnabled
import cz.fenvinia.app.common.extensions.isOnline
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dropOffRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val reportingRepository: ZBoxReportingRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getProfileDocuments: GetProfileDocuments
) : ZBoxBaseViewModel(), ZBoxViewModel {

    private var reservationData: ZBoxDropOffReservationDataEntity? = null
    private var doorOpen = false
    private var packageEntity: PackageEntity? = null
    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before they are assigned.
     */
    private lateinit var actionSecondsState: MutableStateFlow<Long>
    private var actionTimestamp: Long = 0L
    private lateinit var flowStateLiveData: MutableLiveData<ZBoxFlowStates>
    private var genericDescription: ZBoxGenericDescriptionModel? = null
    private var slotSizeCapacity: ZBoxSlotSizeCapacity? = null
    private var connectionListener: ZetboxConnectionListener? = null

    private lateinit var loadingLiveData: MutableLiveData<Boolean>
    private lateinit var errorLiveData: MutableLiveData<ZBoxFlowStates>
    private lateinit var mutex: Mutex
    private lateinit var stateFlow: Flow<ZBoxFlowStates>
    private lateinit var eventFlow: Flow<ZBoxFlowStates>
    private lateinit var effectFlow: Flow<ZBoxFlowStates>

    companion object

    suspend fun updateSlotSize(newSlotSize: ZBoxSlotSizeCapacity) {
        slotSizeCapacity = newSlotSize
        // A new reservation is made only once genericDescription is set; until then the size is
        // only stored.
        genericDescription?.let { reserveLockerSlot(it, newSlotSize) }
    }

    override suspend fun selectPackage(packageId: Long) {
        // The package id is stored in actionTimestamp; checkPreconditions uses that value as the
        // key for getPackageMetadata.
        actionTimestamp = packageId
        actionSecondsState.value = packageId
        clearReport()
    }

    fun cancelReservation() {
        viewModelScope.launch {
            Timber.d("Cancel reservation")
            // Snapshots of the mutable fields, so the null check and the request below use the
            // same values.
            val packageEntity = packageEntity
            val reservationData = reservationData
            val userPhoneNumber = getUserPhone()

            // If any value is missing, the error is logged and no cancel request is sent.
            if (packageEntity == null || reservationData == null || userPhoneNumber == null) {
                val malformedDataException = IllegalStateException(
                    "Cannot cancel reservation on BE. Missing data. Package: $packageEntity, SlotReservation: $reservationData, UserPhone: $userPhoneNumber"
                )
                Timber.e(malformedDataException)
                return@launch
            }

            // Compares with false, so a null LiveData value does not trigger loadErrorReport.
            if (getRemainingTimeLiveData().value == false) {
                Timber.i("Cancel reservation: door is closed. Opening door.")
                loadErrorReport()
            }

            withContext(Dispatchers.IO) {
                cancelReservationRequest(packageEntity, reservationData, userPhoneNumber)
            }
        }
    }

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
            // The current reservation token is sent as the new token.
            val success = getZboxRepository().changeSize(
                packageEntity = packageEntity,
                phoneNumber = userPhoneNumber,
                newToken = reservation.token
            )

            if (!success) {
                // Failure handling runs in a separate coroutine that is not awaited, so
                // changeSlotSize can return before it finishes.
                viewModelScope.launch {
                    handleSizeChangeFailure(reservation)
                }
            } else {
                advanceFlowState(ZBoxPacketDropOffSizeChangePickup(true))
            }
        }
    }

    override suspend fun checkPreconditions(): ZBoxFlowStates {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val isOffline = !context.isOnline()
        val locationGranted = PermissionHelper.hasLegacyFineLocationPermission(context)
        val isLocationEnabled = context.isLocationEnabled()
        // On Android 12 and newer, location is treated as usable even with location services off.
        val isLocationUsable = isLocationEnabled || PermissionHelper.isAndroid12OrNewer()
        // A missing Bluetooth service or adapter counts as disabled.
        val isBluetoothEnabled = bluetoothManager?.adapter?.isEnabled ?: false
        val isBluetoothPresent = bluetoothManager?.adapter != null
        val packageMetadata = withContext(Dispatchers.IO) { getZboxRepository().getPackageMetadata(actionTimestamp) }
        // A stored expired token wins over every other check, so it is reported even when offline.
        // Null metadata skips this check.
        if (packageMetadata != null && packageMetadata.isExpired()) {
            // The token is null if the package, its drop-off data or its reservation is missing.
            return DropOffTokenExpired(null, packageEntity?.zboxDropOffData?.reservation?.token)
        }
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
            // Reached only when neither path works: Bluetooth is off and location is ungranted or
            // unusable.
            return BluetoothLocationOff(flowType = ZBoxFlowType.DropOff)
        }
    }

}
