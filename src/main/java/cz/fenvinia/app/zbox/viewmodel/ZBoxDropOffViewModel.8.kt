package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxError
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.isDispatchOpened
import cz.fenvinia.app.zbox.isDispatchOpenedOrLoadedResult
import cz.fenvinia.app.zbox.isLockerNonoperable
import cz.fenvinia.app.zbox.isTokenInvalid
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dropOffRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getProfileDocuments: GetProfileDocuments
) : ZBoxBaseViewModel(), ZBoxViewModel {

    /**
     * The base class receives the drop-off repository through this override.
     */
    override val zboxRepository: DropOffZBoxRepository
        get() = dropOffRepository

    private var reservationData: ZBoxDropOffReservationDataEntity? = null
    private var doorOpen: Boolean = false
    private var packageEntity: PackageEntity? = null

    /**
     * May still be null here; it is passed as is into the error states.
     */
    private var discoveredZboxNames: List<String>? = null

    private var connectionListener: ZetboxConnectionListener? = null

    private val _progressState = MutableLiveData<Any?>()
    private val _uiState = MutableLiveData<Any?>()
    private val _dialogState = MutableLiveData<Any?>()
    private val _errorMessage = MutableLiveData<Any?>()
    private val _infoMessage = MutableLiveData<Any?>()

    val dialogState: LiveData<Any?>
        get() = _dialogState

    val infoMessage: LiveData<Any?>
        get() = _infoMessage

    val uiState: LiveData<Any?>
        get() = _uiState

    override suspend fun openZBox() {
        // Copied into locals so the null checks smart-cast and both values stay fixed while
        // openSlot suspends, even if the fields are reassigned.
        val packageCopy = packageEntity
        val reservationDataCopy = reservationData
        if (packageCopy == null || reservationDataCopy == null) {
            // Without both a package and a reservation token, no slot can be opened, so the flow
            // ends instead of sending a command.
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
                        // A freshly opened door and one already open or loaded both count as
                        // success, so a repeated open still moves on to waiting for insertion.
                        indication.isDispatchOpened || indication.isDispatchOpenedOrLoadedResult -> {
                            Timber.i("Z-Box drop off opened: ${indication.isDispatchOpened}, was already open ${indication.isDispatchOpenedOrLoadedResult}")
                            doorOpen = true
                            // The door is open, so any stored remaining action time is cleared.
                            saveRemainingZBoxActionTime(null)
                            ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff(true)
                        }
                        // Branches are checked in order, so the success flags win over the
                        // invalid-token and out-of-order flags.
                        indication.isTokenInvalid -> {
                            Timber.w("Z-Box token invalid")
                            ZBoxFlowStates.DropOffTokenInvalid(
                                indication.code,
                                reservationDataCopy.token
                            )
                        }
                        indication.isLockerNonoperable -> {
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
                // Only a non-disconnect error with reservation data present takes the reservation
                // path; a disconnect always falls through.
                if (command.error != ZetboxError.DISCONNECT) {
                    // Reads the field again rather than the local copy, and the return inside let
                    // exits openZBox, so processReservation runs asynchronously and no other state
                    // is emitted here.
                    reservationData?.let {
                        viewModelScope.launch {
                            processReservation(it, getGenericDescription())
                        }
                        return
                    }
                }
                ZBoxFlowStates.DropOffCommunicationError(
                    errorZBoxCode = null,
                    errorCode = ZBoxDropOffErrorCodesV1Input.DropOffSlotOpenFailed,
                    discoveredZboxNames = discoveredZboxNames,
                    reservationPacketToken = reservationDataCopy.token
                )
            }
        }
    }
}
