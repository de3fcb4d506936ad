package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent
import com.welie.blessed.HciStatus
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    private val dropOffZBoxRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val zBoxReportingRepository: ZBoxReportingRepository,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    @ApplicationContext private val context: Context
) : ZBoxBaseViewModel(), ZBoxViewModel {

    private val errorState = MutableLiveData<ZBoxFlowStates>()
    private val flowStateLiveData = MutableLiveData<ZBoxFlowStates>()

    /**
     * Reading eventFlow before this is assigned throws UninitializedPropertyAccessException.
     */
    @Suppress("LateinitUsage")
    private lateinit var effectFlow: Flow<ZBoxViewModelEffect?>
    private val actionLiveData = MutableLiveData<ZBoxViewModelAction>()

    @Suppress("LateinitUsage")
    val eventFlow: Flow<ZBoxViewModelEffect?>
        get() = effectFlow

    /**
     * Same as effectFlow: stateFlow throws until this is assigned.
     */
    @Suppress("LateinitUsage")
    private lateinit var commandFlow: Flow<ZBoxViewModelCommand?>
    val stateFlow: Flow<ZBoxViewModelCommand?>
        get() = commandFlow

    private var packageEntity: PackageEntity? = null
    private val dropOffData = MutableLiveData<DropOffData?>()

    override val zboxRepository: DropOffZBoxRepository
        get() = dropOffZBoxRepository

    val reportingRepository: ZBoxReportingRepository
        get() = zBoxReportingRepository

    /**
     * Stays empty until names are assigned, so the no-reservations state may get an empty list.
     */
    private var discoveredZboxNames = emptyList<String>()
    val zboxes: List<String>
        get() = discoveredZboxNames

    private var doorOpen = false
    val dropOffStatus: LiveData<ZBoxFlowStates>
        get() = flowStateLiveData

    /**
     * Exposed as reservationExpiry and reads 0 until it is set.
     */
    private var actionTimestamp: Long = 0
    val reservationExpiry: Long
        get() = actionTimestamp

    private var genericDescription: ZBoxGenericDescriptionModel? = null
    private var reservationData: ZBoxDropOffReservationDataEntity? = null

    private val errorLiveData = MutableLiveData<ZBoxFlowStates>()

    val shipmentState: LiveData<ZBoxFlowStates>
        get() = errorLiveData

    private val mutex: Mutex = Mutex()

    fun onPackageDroppedOff() {
        changeState(ZBoxFlowStates.ZBoxPackageDroppedOff)
    }

    suspend fun selectDropOffZBox(cellDescriptionModel: ZBoxGenericDescriptionModel) {
        genericDescription = cellDescriptionModel
        // The Z-Box is recorded as selected before the reservation check, so it stays selected
        // even when the no-reservations state follows.
        setSelectedZbox(cellDescriptionModel.bluetoothPeripheral)

        // Without an available reservation no shipment is created and no IO work runs. The user is
        // shown the Z-Boxes found so far instead.
        if (cellDescriptionModel.hasAvailableReservations()) {
            withContext(Dispatchers.IO) {
                // A missing phone number or package ends the IO block quietly, with no state
                // change.
                val userPhone = getUserPhone() ?: return@withContext
                val packageEntity = getPackageEntity() ?: return@withContext

                val shipment = zboxRepository.createShipment(
                    userPhone,
                    packageEntity,
                    cellDescriptionModel.friendlyName,
                    buildErrorHandler(
                        ZBoxDropOffErrorCodesV1Input.DropOffCreateShipmentFailed,
                        "Failed to create shipment for package " +
                            "${packageEntity.id} with Z-Box ${cellDescriptionModel.friendlyName}"
                    )
                )

                // The flow moves on only when a shipment came back. Failures go through the error
                // handler with the create-shipment code.
                if (shipment != null) {
                    advanceFlowState(
                        ZBoxFlowStates.DropOffSelectSlotSize(
                            cellDescriptionModel,
                            cellDescriptionModel.hasSingleReservation()
                        )
                    )
                }
            }
        } else {
            // This branch runs outside the IO block, on the caller's dispatcher.
            changeStateOnUIThread(ZBoxFlowStates.DropOffNoReservationAttemptsLeft(discoveredZboxNames))
        }
    }

    /**
     * Always returns the same non-null LiveData, despite the nullable return type.
     */
    override fun getErrorState(): LiveData<ZBoxFlowStates>? = errorState

    override val connectionListener: ZetboxConnectionListener = ConnectionWatchDogAdapter()

    /**
     * An inner class, so the callbacks can update this view model's flow state.
     */
    inner class ConnectionWatchDogAdapter : ZetboxConnectionListener {
        private val tag = "connection_watch_dog_adapter"

        override fun a() {
            Timber.tag(tag).j("Z-Box connected")
        }

        // Turning Bluetooth off moves the drop-off flow to the Bluetooth-off state.
        override fun b() {
            Timber.tag(tag).j("Bluetooth adapter disabled.")
            updateFlowState(
                ZBoxFlowStates.BluetoothOff(
                    ZBoxFlowStates.ZBoxFlowType.DropOff
                )
            )
        }

        override fun c(friendlyName: String) {
        }

        override fun d(status: HciStatus) {
            Timber.tag(tag).j("Z-Box disconnected with HciStatus: $status")
        }

        override fun e() {
            Timber.tag(tag).j("Bluetooth adapter enabled.")

            flowStateLiveData.value
        }

        override fun f() {
            Timber.tag(tag).j("Discovery started.")
        }

        override fun g(event: ZetboxDiscoveryEvent?) {
            Timber.tag(tag).j("Z-Box discovered.")
        }

        override fun h() {
            Timber.tag(tag).j("Discovery stoped.")
        }
    }

    companion object
}
