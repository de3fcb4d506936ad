/*
 * Keeps the stored shipment process for a token in step with what the box reports, with all state
 * held in the repository. The response overload reads the entity for the token, merges device
 * fields into a copy, saves it and reads it back. It therefore needs an entity stored earlier
 * under that token. The command overload queues a command only when it differs from the stored
 * one, and storeToken rewrites the token of the entity under a key.
 */
package com.syralin.zboxsdk.usecase.command

import com.norlenex.khronicle.Log
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.ZboxResponse
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.repository.ShipmentProcessRepository

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Responsibility:
 * - Handle mapped domain object
 * - Create or overwrite existing entity with changes
 */
internal class UpsertShipmentProcessUseCase(
    private val shipmentProcessRepository: ShipmentProcessRepository,
) {
    private val json = Json { c(true) }

    companion object {
        private val className = UpsertShipmentProcessUseCase::class.simpleName!!
    }

    /**
     * Merges a raw [ZboxResponse.Response] from the device into the stored entity,
     * saves it and returns the updated process.
     */
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(token: String, response: ZboxResponse.Response): ShipmentProcess {
        // Throws IllegalStateException when the repository returns no entity for the token, so
        // nothing is saved for unknown tokens.
        val existing = checkNotNull(shipmentProcessRepository.deleteProcess(token)) { "Entity not found for token: $token" }
        val lastChange = Clock.System.now().toString()

        // Non-empty shutdown data replaces the stored value as a JSON string; empty data keeps the
        // previous string rather than clearing it.
        val shutdown = if (response.shutdown.isNotEmpty()) {
            json.encodeToString(response.shutdown)
        } else {
            existing.shutdown
        }

        // A null or negative countdown keeps the stored deadline. Otherwise the deadline is now
        // plus countDown seconds, so a countdown of 30 read at instant T is stored as T plus 30 s
        // in ISO-8601 form.
        val timeout = response.countDown
            ?.takeIf { it >= 0 }
            ?.let { timeout ->
                val now = Clock.System.now()
                val seconds = timeout.toDuration(DurationUnit.SECONDS)
                now.plus(seconds).toString()
                    .also { timeoutTs ->
                        Log.c(className) {
                            "Reopen cancel timeout: $timeoutTs / now: $now, countdown: $timeout, seconds: $seconds"
                        }
                    }
            }
            ?: existing.timeoutForReopenCancel

        // Most fields take the response value converted to Long and fall back to the stored one
        // when it is null. operationInProgress, operationStatus and bleRssi are always taken from
        // the response.
        existing
            .copy(
                operationInProgress = response.hasOperationState(),
                lastChange = lastChange,
                shipmentId = response.shipmentId?.toLong() ?: existing.shipmentId,
                shipmentState = response.slotStateCode?.toLong() ?: existing.shipmentState,
                doorStatus = response.doorStatus?.toLong() ?: existing.doorStatus,
                slotIdx = response.slotIndex?.toLong() ?: existing.slotIdx,
                timeoutForReopenCancel = timeout,
                operationStatus = response.operationTime,
                bleRssi = response.lastSeen,
                shutdown = shutdown,
                lbcs = response.lbcs?.toLong() ?: existing.lbcs,
                imei = response.imei?.toLong() ?: existing.imei,
                sim = response.sim ?: existing.sim,
                lid = response.lockerId?.toLong() ?: existing.lid,
                fw = response.firmware ?: existing.fw,
                modemRssi = response.rssi?.toLong() ?: existing.modemRssi,
                modemBer = response.ber?.toLong() ?: existing.modemBer,
                modemNet = response.networkStatus?.toLong() ?: existing.modemNet,
                batt = response.batteryStatus?.toLong() ?: existing.batt,
                boardType = response.deviceType?.toLong() ?: existing.boardType,
            ).also {
                shipmentProcessRepository.saveProcess(it)
            }

        // Returns the entity as read back from the repository after saving, not the copy built
        // above.
        return shipmentProcessRepository.getProcess(token)!!
    }

    /**
     * Updates the current command for the given token.
     * Skips update if command hasn't changed.
     */
    suspend operator fun invoke(token: String, command: Command, friendlyName: String) {
        val current = shipmentProcessRepository.getProcess(token)
        // The same command sent twice in a row for a token is queued once; a missing process or a
        // different command is queued.
        if (current == null || current.command != command) {
            Log.c(className) { "Initial insert for token: $token" }
            shipmentProcessRepository.enqueueCommand(token, command, friendlyName)
        }
    }

    /**
     * Stores the token in the entity found under [tokenKey].
     */
    suspend fun storeToken(tokenKey: String, token: String) {
        // Nothing is saved when no entity is found under tokenKey; otherwise the copy keeps every
        // field except the token.
        shipmentProcessRepository.deleteProcess(tokenKey)?.also {
            shipmentProcessRepository.saveProcess(it.copy(token = token))
        }
    }
}
