/*
 * Runs the pickup flow for a parcel locker. Once the base-class preconditions hold, it looks up
 * the package's slot location and asks to connect. When the connection succeeds, it starts one
 * pickup job that loads the package, starts the watchers and asks the locker to open. Connection
 * and open failures become flow events: Bluetooth-off and missing-permission cases are split out,
 * and other SDK errors get a pickup flow error code. Reopen, confirmed-pickup and problem-report
 * events are handled here and then always passed on to the base class. Error reports combine the
 * current UI state's error metadata with the package's slot data.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import cz.fenvinia.zbox_domain.data.PickupZBoxRepositoryContract
import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import cz.fenvinia.zbox_domain.model.sdk.ConnectError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommand
import cz.fenvinia.zbox_domain.model.sdk.ZboxError
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import cz.fenvinia.zbox_presentation.zbox.interaction.ZBoxInteractionTracker
import cz.fenvinia.zbox_presentation.zbox.model.toPickupActiveLayoutModel
import cz.fenvinia.zbox_presentation.zbox.model.toPickupDataModel
import cz.fenvinia.zbox_presentation.zbox.model.view.PickupErrorMetadata
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxFlowType
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxPickupErrorReportDataModel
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
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The base class is set up for the Pickup flow type and fragment context, and starts in the
 * initial Pickup UI state.
 */
@HiltViewModel
class ZBoxPickupViewModel2 @Inject constructor(
    applicationScope: CoroutineScope,
    @ApplicationContext context: Context,
    eventBus: ZboxEventBusController,
    savedStateHandle: SavedStateHandle,
    zBoxRepository: PickupZBoxRepositoryContract,
    signalTracker: ZBoxSignalTracker,
    interactionTracker: ZBoxInteractionTracker
) : ZBoxBaseViewModel2<PickupZBoxRepositoryContract>(
    applicationScope,
    context,
    eventBus,
    savedStateHandle,
    zBoxRepository,
    signalTracker,
    interactionTracker,
    ZBoxFlowType.Pickup,
    ZBoxFlowBaseFragment.FragmentUsageContext.Pickup,
    UiState.Initial(ZBoxFlowType.Pickup)
), ZBoxViewModel {

    /**
     * Holds the running pickup coroutine so that a reopen or a new connection can cancel it before
     * starting another.
     */
    private var pickupJob: Job? = null

    private fun launchPickupCommand(zboxToken: String) {
        // Only one pickup command may run at a time
        pickupJob?.cancel()

        // Runs on Dispatchers.IO in the injected application scope rather than a view-model-bound
        // scope.
        pickupJob = applicationScope.launch(Dispatchers.IO) {
            // The package load and both watchers run in this order inside the same job, before the
            // open request, and are cancelled together with it.
            loadPackage()
            watchBoxState()
            watchShipmentProcessForCommand(
                token = zboxToken,
                command = ZBoxCommand.PICKUP
            )

            // On success, the outcome is only logged here.
            when (val result = zBoxRepository.openLockerForPickup(zboxToken)) {
                is ZboxResult.Success -> {
                    Timber.i("Shipment pickup successful")
                }

                is ZboxResult.Error -> {
                    // terminate() runs before any error event is emitted, whatever the error kind.
                    terminate()

                    when (result.error) {
                        is ZboxError.BluetoothIsOff -> onEvent(ZboxEvent.BluetoothDisabled(getFlowType()))
                        is ZboxError.BluetoothPermissionsNotGranted -> onEvent(ZboxEvent.PermissionsNotGranted(getFlowType()))
                        else -> onEvent(
                            ZboxEvent.ZboxPickupSdkError(
                                result.error,
                                PickupFlowErrorCode.PickupSlotOpenFailed
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs the slot location's friendly name, token and active-layout model all to be non-null.
     * If any is missing, it only logs the error and emits nothing.
     */
    override suspend fun onAllPreconditionsMet() {
        val zboxSlotLocation = zBoxRepository.fetchPackageMetadata(
            packageId = packageId
        )?.zboxSlotLocation

        val deviceName = zboxSlotLocation?.zboxFriendlyName
        val token = zboxSlotLocation?.token
        val pickupDataModel = zboxSlotLocation?.toPickupActiveLayoutModel()
        if (pickupDataModel == null || deviceName == null || token == null) {
            Timber.e(IllegalStateException("Package is null."))
            return
        } else {
            onEvent(
                ZboxEvent.ConnectToZbox(
                    zboxLayout = pickupDataModel,
                    changeSizeEnabled = false
                )
            )
        }
    }

    /**
     * Bluetooth-off and missing-permission errors get their own events, as they do after a failed
     * open. Any other error falls through to a generic SDK error tagged
     * PickupZBoxConnectionFailed.
     */
    override suspend fun handleConnectError(error: ConnectError) {
        when (error) {
            is ZboxError.BluetoothIsOff -> onEvent(ZboxEvent.BluetoothDisabled(getFlowType()))
            is ZboxError.BluetoothPermissionsNotGranted -> onEvent(ZboxEvent.PermissionsNotGranted(getFlowType()))
            is ZboxError.InvalidFriendlyName -> {
                // With no device names at all, the user sees the no-locker-nearby event. With some
                // names, the event shows that a locker exists and points to the package's branch.
                if (deviceNames.isEmpty()) {
                    onEvent(ZboxEvent.PickupNoZBoxNearby)
                } else {
                    val packageData =
                        zBoxRepository.fetchPackageMetadata(
                            packageId = packageId
                        )

                    if (packageData != null) {
                        // A missing coordinate becomes 0.0, so a branch with no latitude is sent
                        // as (0.0, longitude).
                        val latitude = packageData.branch.location.latitude ?: 0.0
                        val longitude = packageData.branch.location.longitude ?: 0.0
                        onEvent(ZboxEvent.PickupNoZBoxWithPacket(Pair(latitude, longitude)))
                    } else {
                        onEvent(
                            ZboxEvent.ZboxPickupSdkError(
                                error,
                                PickupFlowErrorCode.PickupZBoxConnectionFailed
                            )
                        )
                    }
                }
            }

            else -> onEvent(
                ZboxEvent.ZboxPickupSdkError(
                    error,
                    PickupFlowErrorCode.PickupZBoxConnectionFailed
                )
            )
        }
    }

    /**
     * Reopen uses the same path as a fresh connection, so a reopen cancels any running pickup job
     * first.
     */
    override suspend fun processEvent(event: ZboxEvent) {
        when (event) {
            is ZboxEvent.ConnectedToZbox -> launchPickupCommand(event.token)
            is ZboxUiEvent.Reopen -> launchPickupCommand(event.token)
            is ZboxUiEvent.PacketPickedUp ->
                applicationScope.launch(Dispatchers.IO) {
                    // The confirmation is fired on IO and not awaited, so the event flow continues
                    // without waiting for it.
                    zBoxRepository.sendActionConfirmation(event.shipmentId, event.lockerId, packageId)
                }

            is ZboxUiEvent.ReportPickupProblem -> {
                getErrorReportData()?.let {
                    eventBus.showZBoxReportFlowProblemFragment(it).invokeBlock()
                } ?: Timber.e(IllegalStateException("Error report data is null"))
            }

            is ZboxUiEvent.ReportPackageProblem -> {
                getErrorReportData()?.let {
                    eventBus.toPickupReportPackageProblemFragment(it).invokeBlock()
                } ?: Timber.e(IllegalStateException("Error report data is null"))
            }

            else -> Timber.i("${this::class.simpleName}.onEvent | Not handling ${event::class.simpleName}")
        }
        // Runs for every event, including the ones handled above.
        super.processEvent(event)
    }

    /**
     * Returns null when the package or its slot location cannot be mapped. Missing error metadata
     * does not cause null; it only blanks the error fields.
     */
    suspend fun getErrorReportData(): ZBoxPickupErrorReportDataModel? {
        // If the state's metadata is not PickupErrorMetadata, both error codes stay null.
        val pickupErrorMetadata = state.value.metadata.zboxAdditionalInfo as? PickupErrorMetadata
        val sdkErrorCode = pickupErrorMetadata?.sdkErrorCode
        val pickupFlowErrorCode = pickupErrorMetadata?.flowErrorCode

        val packetEntity = zBoxRepository.fetchPackageMetadata(packageId)
        val zboxPickupErrorReportDataModel =
            packetEntity?.zboxSlotLocation?.toPickupDataModel()
        if (zboxPickupErrorReportDataModel == null) {
            Timber.w("Error report data requested but packet entity is null")
            return null
        }

        // sdkErrorCode is the simple class name of the SDK error, for example "BluetoothIsOff", or
        // an empty string when there is none.
        return ZBoxPickupErrorReportDataModel(
            pickupData = zboxPickupErrorReportDataModel,
            sdkErrorCode = sdkErrorCode?.let { it::class.simpleName }.orEmpty(),
            flowErrorCode = pickupFlowErrorCode?.toString().orEmpty(),
            lockersFound = deviceNames
        )
    }
}
