package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import cz.fenvinia.app.common.helper.AppConstants
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.model.toGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.ZBoxFlowType
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dropOffRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val getProfileDocuments: GetProfileDocuments
) : ZBoxBaseViewModel(), ZBoxViewModel {

    private var reservationData: ZBoxDropOffReservationDataEntity? = null
    private var genericDescription: ZBoxGenericDescriptionModel? = null
    private var slotSizeCapacity: ZBoxSlotSizeCapacity? = null
    private var discoveredZboxNames : List<String> = emptyList()
    private var packageEntity: PackageEntity? = null
    private var connectionListener: ZetboxConnectionListener? = null
    private var actionTimestamp: Long = 0L

    // initialize the livedata object, it shouldn't be possible to cast to mutablelivedata from outside
    private val flowStateLiveData = MutableLiveData<ZBoxFlowStates>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val capacityLiveData = MutableLiveData<ZBoxSlotSizeCapacity>()
    private val errorState = MutableLiveData<ZBoxFlowStates>()
    /**
     * Allows only one Z-Box scanning flow at a time.
     */
    private val mutex = Mutex()

    // Resets the state, loads the package, checks preconditions, then discovers Z-Boxes
    // and their capacities while holding the scanning mutex.
    override suspend fun restartFlow() {
        resetViewModelState()
        val packageEntity = getZboxRepository().getPackageById(actionTimestamp)
        this.packageEntity = packageEntity
        // Without a package nothing can be dropped off, so the flow ends instead of searching.
        if (packageEntity == null) {
            Timber.e(IllegalStateException("Started package flow but package is null."))
            changeState(ZBoxFlowStates.DropOffEnd)
            return
        }
        val reservation = packageEntity.zboxDropOffData?.reservation
        setReservation(reservation)

        var nextState = checkPreconditions()
        changeState(nextState)
        val debug = AppConstants.isDebug

        if (nextState is ZBoxFlowStates.SearchingZBox) {
            // tryLock does not wait. A second concurrent call returns at once, leaving the
            // SearchingZBox state already emitted above, while the first scan keeps running.
            if (!mutex.tryLock()) {
                Timber.w("Another scanning flow in progress!")
                return
            }
            try {
                Timber.d("Searching for Z-Box")
                val discoveredZboxes = discoverAllNearbyZBoxes(debug)

                val currentReservation = reservationData
                // A missing or expired reservation needs a full discovery and slot choice. A valid
                // one only needs the reserved box by name.
                if (currentReservation == null || currentReservation.isExpired) {
                    Timber.i("Package reservation is null or expired, we need to choose Z-Box and reserve slot")
                } else {
                    Timber.d("Found reservation, skipping Z-Box discovery and slot reservation")
                    val searchedFriendlyName = currentReservation.lockerFriendlyName
                    val localZBox = findZBoxByNameAndStayConnectedToIt(
                        discoveredZboxes,
                        searchedFriendlyName,
                        debug,
                        packetId = packageEntity.packetId
                    )
                    // The result has three outcomes: true means the reserved box was found and
                    // connected, null means it was found but the connection failed, and false
                    // means it was not among the discovered boxes.
                    when (localZBox) {
                        true -> {
                            checkReservationToken(currentReservation, null)
                        }
                        null -> {
                            changeState(
                                ZBoxFlowStates.DropOffCommunicationError(
                                    cause = null,
                                    errorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed,
                                    discoveredZboxNames = discoveredZboxNames,
                                    token = currentReservation.token
                                )
                            )
                        }
                        false -> {
                            changeState(ZBoxFlowStates.DropOffNoZBoxNearby(discoveredZboxNames))
                        }
                    }
                    // With a usable reservation, the capacity lookup below is skipped entirely.
                    return
                }

                // These pauses run only in debug builds, alongside the debug progress messages.
                // Release builds never pause.
                if (debug) delay(1000)
                val friendlyNames = discoveredZboxes.map { zbox ->
                    changeStateOnUIThread(
                        ZBoxFlowStates.SearchingZBox(
                            ZBoxFlowType.DropOff,
                            if (debug) "Getting friendly name for " + zbox.address else null
                        )
                    )
                    // Devices advertising the generic "Zetbox" name need the friendly name fetched
                    // from the repository. Any other advertised name is used as the friendly name
                    // directly.
                    val friendlyName = if (zbox.name == "Zetbox") {
                        Timber.d("Using legacy name resolution")
                        getZboxRepository().fetchFriendlyName(zbox, false)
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
                // This keeps one entry per discovered device, falling back to its address when no
                // name was resolved. Example: names ["A", null] become ["A", address of the second
                // device]. The error states report this list.
                discoveredZboxNames =
                    friendlyNames.mapIndexed { index, name -> name ?: discoveredZboxes[index].address }
                val zboxNames = friendlyNames.filterNotNull()
                // zboxNames and availableDevices are filtered by the same test, so index i names
                // the same device in both, which the availableDevices[index] lookup below relies
                // on. Example: devices [d0, d1, d2] with names ["A", null, "C"] give ["A", "C"]
                // and [d0, d2].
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

                // A box whose capacity lookup yields null is dropped by filterNotNull, so results
                // may hold fewer boxes than zboxNames.
                val results = zboxNames.mapIndexed { index, name ->
                    changeStateOnUIThread(
                        ZBoxFlowStates.SearchingZBox(
                            ZBoxFlowType.DropOff,
                            if (debug) "Getting capacity for $name" else null
                        )
                    )
                    val res = getZboxRepository().getZboxCapacity(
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

                changeStateOnUIThread(createFlowStateForZBoxes(results))
            } finally {
                // Runs on every exit, including the early returns inside the try block, so a later
                // restart can take the lock again.
                mutex.unlock()
            }
        }
    }
}
