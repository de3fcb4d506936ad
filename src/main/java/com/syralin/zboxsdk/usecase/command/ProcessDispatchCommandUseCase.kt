/*
 * Runs a dispatch command against the box and picks a path from the shipment state it first reads
 * from the event stream: cancel directly, open the slot first, or only wait for the end state. The
 * cancel and slot-open paths run inside processCommandUseCase.execute. Every path ends in
 * waitUntilDispatchIsDone, which saves the final response and clears the token; the process stays
 * (door closed) for the app to see and confirm, until ShipmentProcessDeletionRule sweeps it. The
 * slot-open and cancel waits have a 7000 ms timeout; the final wait has none.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.InvalidShipmentException
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.model.ZboxCommand
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.repository.ShipmentProcessRepository
import com.syralin.zboxsdk.repository.TokenRepository

internal class ProcessDispatchCommandUseCase(
    private val peripheralManager: PeripheralManager,
    private val processCommandUseCase: ProcessCommandUseCase,
    private val upsertShipmentProcessUseCase: UpsertShipmentProcessUseCase,
    private val shipmentProcessRepository: ShipmentProcessRepository,
    private val tokenRepository: TokenRepository
) {

    suspend operator fun invoke(
        dispatchId: String,
        command: Command,
    ): ShipmentProcess {
        Log.info(tag = logTag) { "Starting dispatch" }

        // The state read here only picks the branch below; each later wait calls getEvents()
        // again.
        val states = PollingResult.awaitResponse(peripheralManager.getEvents())

        Log.info(tag = logTag) { "Get dispatch state: ${states.shipmentState.name}" }

        // A cancel sends DispatchCancel at once only when the box is DISPATCH_OPENED. In any other
        // state the slot is opened first, and processSlotOpen then goes on to processCancel. For
        // example, DISPATCH_LOADED leads to a slot open and then the cancel.
        if (command == Command.DISPATCH_CANCEL) {
            return when (states.shipmentState) {
                ShipmentStateInternal.DISPATCH_OPENED -> processCancel(dispatchId)
                else -> processSlotOpen(command, dispatchId)
            }
        }

        return when (states.shipmentState) {
            ShipmentStateInternal.DISPATCH_OPENED -> waitUntilDispatchIsDone(command, dispatchId)
                .also { process -> Log.info(tag = logTag) { "Final response: $process" } }
            // UNKNOWN is handled the same way as DISPATCH_LOADED. Any other state, such as
            // DISPATCH_CANCELED, throws.
            ShipmentStateInternal.DISPATCH_LOADED, ShipmentStateInternal.UNKNOWN -> processSlotOpen(command, dispatchId)
            else -> throw InvalidShipmentException("Bad z-box state: ${states.shipmentState.name}")
        }
    }

    private suspend fun processCancel(dispatchId: String): ShipmentProcess {
        return processCommandUseCase.execute(dispatchId, ZboxCommand.DispatchCancel) {
            // Both conditions must hold: no operation state is pending, and the state is canceled
            // or UNKNOWN. The later wait then accepts only UNKNOWN.
            PollingResult.awaitUntilWithTimeout(peripheralManager.getEvents(), 7000L) {
                !it.hasOperationState() && it.shipmentState in listOf(
                    ShipmentStateInternal.DISPATCH_CANCELED,
                    ShipmentStateInternal.UNKNOWN
                )
            }

            waitUntilDispatchIsDone(Command.DISPATCH_CANCEL, dispatchId)
                .also { process -> Log.info(tag = logTag) { "Final response: $process" } }
        }
    }

    private suspend fun processSlotOpen(command: Command, dispatchId: String): ShipmentProcess {
        return processCommandUseCase.execute(dispatchId, ZboxCommand.DispatchSlotOpen) {
            waitUntilSlotOpened()

            when (command) {
                Command.DISPATCH_CANCEL -> processCancel(dispatchId)
                else -> waitUntilDispatchIsDone(command, dispatchId)
                    .also { process -> Log.info(tag = logTag) { "Final response: $process" } }
            }
        }
    }

    /**
     * For a cancel, only UNKNOWN ends the flow. For other commands, DISPATCH_LOADED or
     * STOCK_DISPATCHED does.
     */
    private suspend fun waitUntilDispatchIsDone(command: Command, shipmentId: String): ShipmentProcess {
        // States that mark the end of the dispatch flow for the given command
        val readyStates = if (command == Command.DISPATCH_CANCEL) {
            listOf(ShipmentStateInternal.UNKNOWN)
        } else {
            listOf(ShipmentStateInternal.DISPATCH_LOADED, ShipmentStateInternal.STOCK_DISPATCHED)
        }

        return PollingResult
            .awaitUntil(peripheralManager.getEvents()) { it.shipmentState in readyStates }
            .let {
                upsertShipmentProcessUseCase.upsertFromResponse(shipmentId, it)
            }.also {
                // Runs only after the upsert returns. If the await or the upsert throws, the token
                // is kept.
                tokenRepository.clearToken()
            }
    }

    private suspend fun waitUntilSlotOpened() {
        // The wait ends once no operation is pending and the slot is opened, loaded or dispatched.
        PollingResult.awaitUntilWithTimeout(peripheralManager.getEvents(), 7000L) {
            !it.hasOperationState() && it.shipmentState in listOf(
                ShipmentStateInternal.DISPATCH_OPENED,
                ShipmentStateInternal.DISPATCH_LOADED,
                ShipmentStateInternal.STOCK_DISPATCHED
            )
        }
    }

    companion object {
        private val logTag = ProcessDispatchCommandUseCase::class.simpleName!!
    }
}
