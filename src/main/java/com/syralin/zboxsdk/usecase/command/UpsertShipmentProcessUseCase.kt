/*
 * Keeps the stored shipment process for a token in step with what the box reports, with all state
 * held in the repository. The response overload reads the entity for the token, merges device
 * fields into a copy, saves it and reads it back. It therefore needs an entity stored earlier
 * under that token. The command overload queues a command only when it differs from the stored
 * one, and storeToken rewrites the token of the entity under a key.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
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
    private val json = Json { encodeDefaults = true }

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
        val existing = checkNotNull(shipmentProcessRepository.getShipmentProcessEntity(token)) { "Entity not found for token: $token" }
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
                        Log.info(tag = className) {
                            "Reopen cancel timeout: $timeoutTs / now: $now, countdown: $timeout, seconds: $seconds"
                        }
                    }
            }
            ?: existing.timeout_for_reopen_cancel

        // Most fields take the response value converted to Long and fall back to the stored one
        // when it is null. operationInProgress and both statuses are always taken from the
        // response; it carries no BLE RSSI, so bleRssi keeps its stored value.
        existing
            .copy(
                operation_in_progress = response.hasOperationState(),
                last_change = lastChange,
                shipment_id = response.shipmentId?.toLong() ?: existing.shipment_id,
                shipment_state = response.slotStateCode?.toLong() ?: existing.shipment_state,
                door_status = response.doorStatus?.toLong() ?: existing.door_status,
                slot_idx = response.slotIndex?.toLong() ?: existing.slot_idx,
                timeout_for_reopen_cancel = timeout,
                cmd_status = response.statusCode.toLong(),
                operation_status = response.operationStatusCode.toLong(),
                ble_rssi = existing.ble_rssi,
                shutdown = shutdown,
                lbcs = response.lbcs?.toLong() ?: existing.lbcs,
                imei = response.imei?.toLong() ?: existing.imei,
                sim = response.sim ?: existing.sim,
                lid = response.lockerId?.toLong() ?: existing.lid,
                fw = response.firmware ?: existing.fw,
                modem_rssi = response.rssi?.toLong() ?: existing.modem_rssi,
                modem_ber = response.ber?.toLong() ?: existing.modem_ber,
                modem_net = response.networkStatus?.toLong() ?: existing.modem_net,
                batt = response.batteryStatus?.toLong() ?: existing.batt,
                board_type = response.deviceType?.toLong() ?: existing.board_type,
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
            Log.info(tag = className) { "Initial insert for token: $token" }
            shipmentProcessRepository.enqueueCommand(token, command, friendlyName)
        }
    }

    /**
     * Stores the token in the entity found under [tokenKey].
     */
    suspend fun upsertFromResponse(token: String, response: ZboxResponse.Response) = invoke(token, response)

    suspend fun updateCommand(token: String, command: Command, friendlyName: String) = invoke(token, command, friendlyName)

    suspend fun storeToken(tokenKey: String, token: String) {
        // Nothing is saved when no entity is found under tokenKey; otherwise the copy keeps every
        // field except the token.
        shipmentProcessRepository.getShipmentProcessEntity(tokenKey)?.also {
            shipmentProcessRepository.saveProcess(it.copy(token = token))
        }
    }
}
