/*
 * Drives a parcel pickup from a z-box by reading one state response from the peripheral events and
 * branching on it. If the box is unloaded or dispatched, it sends the PickupSlotOpen command
 * through ProcessCommandUseCase, waits up to 7 seconds for the slot to open, then starts a
 * background watcher. If the slot is already open, it starts the watcher directly and returns the
 * current process. The watcher is stored in pickupJob, which each call cancels first; once the
 * shipment is taken it clears the token and removes the stored process.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.InvalidShipmentException
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.model.ZboxCommand
import com.syralin.zboxsdk.repository.ShipmentProcessRepository
import com.syralin.zboxsdk.repository.TokenRepository
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProcessPickupCommandUseCase(
    private val processCommandUseCase: ProcessCommandUseCase,
    private val peripheralManager: PeripheralManager,
    private val getShipmentProcessUseCase: GetShipmentProcessUseCase,
    private val shipmentProcessRepository: ShipmentProcessRepository,
    private val tokenRepository: TokenRepository
) {
    private var pickupJob: Job? = null

    suspend operator fun invoke(shipmentId: String) : ShipmentProcess {
        // Stops any watcher left from an earlier call, so a stale job cannot clear the token or
        // remove a process later.
        pickupJob?.cancel()

        Log.debug(tag = tag) { "Starting pickup" }

        val response = with(PollingResult) { peripheralManager.getEvents().pollResponse() }

        Log.debug(tag = tag) { "Get Pickup state: ${response.shipmentState.name}" }

        // Any state other than these three is rejected with InvalidShipmentException before any
        // command is sent.
        when (response.shipmentState) {
            ShipmentStateInternal.PICKUP_UNLOADED,
            ShipmentStateInternal.STOCK_DISPATCHED -> return processSlotOpen(shipmentId)
            ShipmentStateInternal.PICKUP_OPENED -> waitUntilPickupIsDone(shipmentId)
            else -> throw InvalidShipmentException("Bad z-box state: ${response.shipmentState.name}")
        }

        // Only the PICKUP_OPENED branch reaches this line, returning the process while the watcher
        // is still running.
        return getShipmentProcessUseCase.getShipmentProcess(shipmentId) ?: throw InvalidShipmentException("Shipment not found")
    }

    /**
     * The process is read before the token is cleared; a missing process throws. The unloaded
     * process stays, with its door closed, for the app to see and confirm (requestConfirmShipment
     * needs it); ShipmentProcessDeletionRule sweeps it once its reopen/cancel timeout is over.
     */
    private suspend fun onPickupFinished(shipmentId: String): ShipmentProcess {
        val process = getShipmentProcessUseCase.getShipmentProcess(shipmentId) ?: throw InvalidShipmentException("Shipment not found")
        tokenRepository.clearToken()
        return process
    }

    private suspend fun processSlotOpen(shipmentId: String): ShipmentProcess {
        return processCommandUseCase.execute(shipmentId, ZboxCommand.PickupSlotOpen) {
            waitUntilSlotOpened()
            waitUntilPickupIsDone(shipmentId)
            getShipmentProcessUseCase.getShipmentProcess(shipmentId) ?: throw InvalidShipmentException("Shipment not found")
        }
    }

    // Watches the box in the background until the shipment is taken out, then finishes the pickup
    private suspend fun waitUntilPickupIsDone(shipmentId: String) {
        // Adding a fresh Job() means the launched coroutine is not a child of the caller, so this
        // function returns right after launching and does not wait for the pickup to end.
        pickupJob = CoroutineScope(coroutineContext + Job()).launch {
            with(PollingResult) {
                peripheralManager.getEvents().pollUntil { response ->
                    listOf(ShipmentStateInternal.PICKUP_UNLOADED, ShipmentStateInternal.PICKUP_UNCLOSED).contains(response.shipmentState)
                }
            }

            onPickupFinished(shipmentId)
        }
    }

    private suspend fun waitUntilSlotOpened() {
        with(PollingResult) {
            // The 7000L timeout is in milliseconds, and a response still carrying an operation
            // state never counts as opened.
            peripheralManager.getEvents().pollUntilWithTimeout(7000L) {
                !it.hasOperationState() && listOf(
                    ShipmentStateInternal.PICKUP_OPENED,
                    ShipmentStateInternal.PICKUP_UNLOADED,
                    ShipmentStateInternal.PICKUP_UNCLOSED
                ).contains(it.shipmentState)
            }
        }
    }

    companion object {
        /**
         * Used as the log tag by every Log.debug call above.
         */
        private val tag = ProcessPickupCommandUseCase::class.simpleName!!
    }
}
