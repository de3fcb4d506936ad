/*
 * Stores shipment processes keyed by token key through SQLDelight queries and runs every database
 * call on the injected dispatcher. Rows become ShipmentProcess models by decoding the stored state
 * code, deriving a door state, checking whether that state belongs to the row's command, and
 * checking stored shutdowns against the health use case. Writes replace whole rows: enqueueCommand
 * inserts a fresh row holding only key, name and command, while saveProcess copies every column
 * from an entity. Rows for which shouldDelete is true are removed by the cleanup methods, and a
 * confirmed send deletes its row outright.
 */
package com.syralin.zboxsdk.repository

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.syralin.zbox.ShipmentProcessEntity
import com.syralin.zbox.ShipmentProcessEntityQueries
import com.syralin.zboxsdk.mapper.CommandEventMapper
import com.syralin.zboxsdk.model.CommandType
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.model.Shutdown
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.DoorState
import com.syralin.zboxsdk.usecase.command.GetZboxHealthUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.time.Clock

internal class ShipmentProcessRepositoryImpl(
    private val queries: ShipmentProcessEntityQueries,
    private val commandEventMapper: CommandEventMapper,
    private val dispatcher: CoroutineDispatcher,
    private val getZboxHealthUseCase: GetZboxHealthUseCase,
) : ShipmentProcessRepository {

    /**
     * Unknown keys are ignored so shutdown entries with extra fields still decode; any other
     * decode error is absorbed in isAllowedByShutdowns.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * DISPATCH_CANCEL maps to Dispatch, so health checks treat a cancel exactly like a dispatch;
     * the exhaustive when stops compiling if a Command is added without a mapping here.
     */
    private fun Command.toCommandType(): CommandType = when (this) {
        Command.PICKUP -> CommandType.Pickup
        Command.DISPATCH, Command.DISPATCH_CANCEL -> CommandType.Dispatch
    }

    /**
     * UNKNOWN counts as closed, while PICKUP_UNCLOSED, STOCK_DISPATCHED and a null state fall to
     * else and give no door state.
     */
    private fun ShipmentStateInternal?.toDoorState(): DoorState? =
        when (this) {
            ShipmentStateInternal.PICKUP_OPENED,
            ShipmentStateInternal.DISPATCH_OPENED,
            ShipmentStateInternal.DISPATCH_UNCLOSED,
            ShipmentStateInternal.DISPATCH_CANCELED -> DoorState.OPENED

            ShipmentStateInternal.UNKNOWN,
            ShipmentStateInternal.DISPATCH_LOADED,
            ShipmentStateInternal.PICKUP_UNLOADED -> DoorState.CLOSED

            else -> null
        }

    /**
     * A null state never matches, so a row whose stored code is missing or unrecognised is always
     * reported as unprocessed.
     */
    private fun isStateForCommand(
        command: Command,
        shipmentState: ShipmentStateInternal?,
    ): Boolean {
        return when (command) {
            Command.PICKUP -> listOf(
                ShipmentStateInternal.PICKUP_OPENED,
                ShipmentStateInternal.PICKUP_UNLOADED,
                ShipmentStateInternal.PICKUP_UNCLOSED,
            ).contains(shipmentState)

            Command.DISPATCH -> listOf(
                ShipmentStateInternal.DISPATCH_LOADED,
                ShipmentStateInternal.STOCK_DISPATCHED,
            ).contains(shipmentState)

            // A cancel counts as done once the state is back to UNKNOWN.
            Command.DISPATCH_CANCEL -> shipmentState == ShipmentStateInternal.UNKNOWN
        }
    }

    /**
     * Defaults to allowing the command: a null or empty column skips parsing, and only a
     * successfully parsed list is handed to the health use case.
     */
    private fun isAllowedByShutdowns(command: Command, shutdowns: String?): Boolean {
        if (shutdowns.isNullOrEmpty()) return true

        val shutdownList = try {
            json.decodeFromString(ListSerializer(Shutdown.serializer()), shutdowns)
        } catch (_: Exception) {
            // If JSON parsing fails, allow the command
            return true
        }
        return getZboxHealthUseCase.isOperationAllowed(command.toCommandType(), shutdownList)
    }

    private fun ShipmentProcessEntity.toShipmentProcess(): ShipmentProcess {
        // The stored state code is matched against the unsigned value of each state
        val shipmentState = shipment_state?.let { code ->
            ShipmentStateInternal.entries.firstOrNull { it.value.toLong() == code }
        }
        // Computed once and used twice, as the result passed to the event mapper and as the
        // processed flag.
        val isShipmentState = isStateForCommand(cmd, shipmentState)

        return ShipmentProcess(
            token = token_key,
            friendlyName = friendly_name,
            command = cmd,
            commandEvent = commandEventMapper.resolveEvent(
                code = cmd_status,
                alterCode = operation_status,
                result = isShipmentState,
                command = cmd,
            ),
            shipmentId = shipment_id,
            timeoutForReopenCancel = timeout_for_reopen_cancel,
            doorState = shipmentState.toDoorState(),
            zboxHealth = isAllowedByShutdowns(cmd, shutdown),
            shipmentConfirmed = shipment_confirmed,
            processed = isShipmentState,
            shipmentState = shipmentState,
        ).let { process ->
            last_change?.let {
                // The timestamp is applied after construction and only when the column is
                // non-null.
                process.setLastChange(it)
            }
            process
        }
    }


    override suspend fun enqueueCommand(tokenKey: String, command: Command, friendlyName: String) {
        withContext(dispatcher) {
            // Arguments follow the same column order as in saveProcess: operation_in_progress and
            // shipment_confirmed start false and every other column is null, so re-enqueueing an
            // existing key wipes its previous status.
            queries.insertOrReplace(
                tokenKey,
                false,
                null,
                false,
                null,
                friendlyName,
                command,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        }
    }

    override suspend fun getShipmentProcessEntity(tokenKey: String): ShipmentProcessEntity? =
        withContext(dispatcher) {
            queries.selectOne(tokenKey).executeAsOneOrNull()
        }

    /**
     * The query re-runs on each table change; distinctUntilChanged drops an emission when the
     * mapped list equals the previous one, which depends on how ShipmentProcess defines equality.
     */
    override fun observeProcesses(): Flow<List<ShipmentProcess>> =
        queries.selectAll()
            .asFlow()
            .mapToList(dispatcher)
            .map { list -> list.map { it.toShipmentProcess() } }
            .distinctUntilChanged()

    /**
     * Loads every row and deletes the terminal ones one by one; rows for which shouldDelete is
     * false are left in place.
     */
    override suspend fun clearAllProcesses() = withContext(dispatcher) {
        queries.selectAll().executeAsList()
            .filter { it.shouldDelete() }
            .forEach {
                queries.deleteByTokenKey(it.token_key)
            }
    }

    override suspend fun updateSent(tokenKey: String, shipmentConfirmed: Boolean) {
        withContext(dispatcher) {
            // A confirmed send removes the row entirely; otherwise only the confirmation flag and
            // an ISO-8601 timestamp from Instant.toString are written.
            if (shipmentConfirmed) {
                queries.deleteByTokenKey(tokenKey)
            } else {
                queries.updateConfirmation(
                    shipment_confirmed = shipmentConfirmed,
                    last_change = Clock.System.now().toString(),
                    token_key = tokenKey,
                )
            }
        }
    }

    /**
     * Returns null when no row exists for the key; otherwise applies the same conversion that the
     * observed flow uses.
     */
    override suspend fun getProcess(tokenKey: String): ShipmentProcess? = withContext(dispatcher) {
        queries
            .selectOne(tokenKey)
            .executeAsOneOrNull()
            ?.toShipmentProcess()
    }

    override suspend fun removeProcess(tokenKey: String) {
        withContext(dispatcher) { queries.deleteByTokenKey(tokenKey) }
    }

    /**
     * Does nothing when the key has no row, and deletes only when the stored entity is terminal.
     */
    suspend fun cleanupIfTerminal(tokenKey: String) = withContext(dispatcher) {
        val entity = queries.selectOne(tokenKey).executeAsOneOrNull() ?: return@withContext
        if (entity.shouldDelete()) {
            queries.deleteByTokenKey(tokenKey)
        }
    }

    override suspend fun saveProcess(entity: ShipmentProcessEntity) {
        withContext(dispatcher) {
            // Arguments are positional, so their order must match insertOrReplace's column order
            // exactly, and enqueueCommand depends on that same order.
            queries.insertOrReplace(
                entity.token_key,
                entity.operation_in_progress,
                entity.last_change,
                entity.shipment_confirmed,
                entity.token,
                entity.friendly_name,
                entity.cmd,
                entity.shipment_id,
                entity.shipment_state,
                entity.door_status,
                entity.slot_idx,
                entity.timeout_for_reopen_cancel,
                entity.cmd_status,
                entity.operation_status,
                entity.shutdown,
                entity.lbcs,
                entity.imei,
                entity.sim,
                entity.lid,
                entity.fw,
                entity.ble_rssi,
                entity.modem_rssi,
                entity.modem_ber,
                entity.modem_net,
                entity.batt,
                entity.board_type,
            )
        }
    }

    /**
     * Returns the rows that clearAllProcesses would keep, optionally narrowed to a single friendly
     * name.
     */
    suspend fun getUnfinishedShipmentProcesses(friendlyName: String?): List<ShipmentProcess> =
        withContext(dispatcher) {
            queries.selectAll().executeAsList()
                .asSequence()
                .filterNot(ShipmentProcessEntity::shouldDelete)
                // A null name matches every process
                .filter { friendlyName == null || it.friendly_name == friendlyName }
                .map { it.toShipmentProcess() }
                .toList()
        }
}
