package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.isDispatchCanceled
import cz.fenvinia.app.zbox.isDispatchLoaded
import cz.fenvinia.app.zbox.isDispatchOpened
import cz.fenvinia.app.zbox.isReadyAndSuccessful
import cz.fenvinia.app.zbox.isStockDispatched
import cz.fenvinia.app.zbox.isSuccessful
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
internal class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    override val zboxRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val reportingRepository: ZBoxReportingRepository,
    val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getProfileDocuments: GetProfileDocuments,
) : ZBoxBaseViewModel(), ZBoxViewModel {

    private var reservationData: ZBoxDropOffReservationDataEntity? = null
    private var packageEntity: PackageEntity? = null
    private var connectionListener: ZetboxConnectionListener? = null
    private var discoveredZboxNames: List<String>? = null
    private var location: Location? = null
    private var slotSizeCapacity: ZBoxSlotSizeCapacity? = null

    private val flowStateLiveData: MutableLiveData<ZBoxFlowStates> =
        MutableLiveData<ZBoxFlowStates>()

    val dropOffLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val dropOffStateLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val dropOffState: LiveData<Boolean>
        get() = dropOffStateLiveData

    val errorReportMetadata: ZBoxErrorReportMetadataModel?
        get() {
            // Fields are copied into locals so the null checks below smart-cast; the mutable
            // properties themselves cannot be smart-cast.
            val reservationDataEntity = this.reservationData
            val packageEntity = this.packageEntity
            val discoveredZboxNames = this.discoveredZboxNames
            // Only an Error flow state carries an SDK error code; any other state, or none,
            // reports a null code.
            val errorState = this.flowStateLiveData.value
            val code = if (errorState is ZBoxFlowStates.Error) {
                errorState.sdkErrorCode
            } else {
                null
            }
            return when {
                // A reservation is only reported together with its package; a reservation with no
                // package falls through to the logged null case.
                reservationDataEntity != null && packageEntity != null -> ZBoxErrorReportMetadataModel(
                    packageId = packageEntity.id,
                    packageCode = packageEntity.packetId,
                    discoveredZboxes = discoveredZboxNames,
                    errorCode = code,
                    reservationToken = reservationDataEntity.token,
                    lockerId = reservationDataEntity.lockerId,
                    shipmentId = reservationDataEntity.shipmentId,
                    location = location
                )

                // Without a reservation, the locker and shipment IDs are reported as 0 and the
                // token as null.
                packageEntity != null -> ZBoxErrorReportMetadataModel(
                    packageId = packageEntity.id,
                    packageCode = packageEntity.packetId,
                    discoveredZboxes = discoveredZboxNames,
                    errorCode = code,
                    reservationToken = null,
                    lockerId = 0,
                    shipmentId = 0,
                    location = location
                )

                else -> {
                    // Returns null so the caller builds no report when no package is known.
                    Timber.e("Error report data requested but reservation: $reservationDataEntity, package: $packageEntity")
                    null
                }
            }
        }

    override fun updateLocation(location: Location) {
        this.location = location
    }

    override suspend fun checkIsDoorStillOpen(): Boolean {
        // Runs on the IO dispatcher, so every LiveData update below must use postValue rather than
        // setValue.
        return withContext(Dispatchers.IO) {
            val reservation = reservationData
            val token = reservation?.token
            if (token != null) {
                Timber.i("Checking door open state.")
                // Needs the reservation token; without one the check is skipped and false is
                // returned.
                val doorOpenResult = checkState(token)
                Timber.i("Received Z-Box check door is still open response: $doorOpenResult")
                when (doorOpenResult) {
                    is ZBoxRepository.ZBoxCommandResponse.Result -> {
                        val indication = doorOpenResult.indication
                        if (indication.isDispatchOpened()) {
                            // With no description loaded, loading defaults to true.
                            loadingLiveData.postValue(genericDescription?.hasAvailableReservations() ?: true)
                            progressLiveData.postValue(false)
                            awaitDoorOpenState(true)
                            statusLiveData.postValue(false)
                        } else if (indication.isDispatchCanceled()) {
                            loadingLiveData.postValue(false)
                            progressLiveData.postValue(false)
                            awaitDoorOpenState(true)
                            statusLiveData.postValue(false)
                        } else if (indication.isDispatchLoaded()) {
                            // isDoorOpen is read before setDoorOpen(false) clears it below, so the
                            // slot is loaded only when the door was marked open beforehand.
                            if (isDoorOpen()) {
                                loadSlot(indication.countdown)
                            }
                            awaitDoorOpenState(false)
                            progressLiveData.postValue(true)
                            loadingLiveData.postValue(false)
                            statusLiveData.postValue(true)
                            setDoorOpen(false)
                        } else if (indication.isReadyAndSuccessful()) {
                            awaitDoorOpenState(false)
                            progressLiveData.postValue(false)
                            loadingLiveData.postValue(false)
                            statusLiveData.postValue(true)
                            setDoorOpen(false)
                        } else if (indication.isStockDispatched()) {
                            // Flow completed already
                            updateFlowState(ZBoxFlowStates.DropOffEnd)
                        } else {
                            Timber.e("Unexpected Z-Box indication: $indication")
                        }
                        // The result reflects whether the indication was successful, not whether
                        // the door is open; every handled branch, including the unexpected one,
                        // reaches this line.
                        indication.isSuccessful()
                    }

                    else -> {
                        // A non-Result response while the repository is disconnecting does not
                        // raise a communication error, but the check still returns false.
                        if (!zboxRepository.isDisconnecting()) {
                            updateFlowState(
                                ZBoxFlowStates.DropOffCommunicationError(
                                    errorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed,
                                    selectedZbox = this@ZBoxDropOffViewModel.zboxes,
                                    reservationToken = token,
                                )
                            )
                        }
                        false
                    }
                }
            } else {
                // A missing reservation or token is logged as an exception, and the door is
                // treated as not open.
                Timber.d(IllegalStateException("No token available to check if door is still open."))
                false
            }
        }
    }

}
