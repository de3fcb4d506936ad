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

    private val json: Json = Json { ignoreUnknownKeys = true }

    private fun Command.toCommandType(): CommandType = when (this) {
        Command.PICKUP -> CommandType.Pickup
        Command.DISPATCH, Command.DISPATCH_CANCEL -> CommandType.Dispatch
    }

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

            Command.DISPATCH_CANCEL -> shipmentState == ShipmentStateInternal.UNKNOWN
        }
    }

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
        val shipmentState = shipmentState?.let { code ->
            ShipmentStateInternal.entries.firstOrNull { it.value.toLong() == code }
        }
        val isShipmentState = isStateForCommand(cmd, shipmentState)

        return ShipmentProcess(
            tokenKey = tokenKey,
            friendlyName = friendlyName,
            cmd = cmd,
            commandEvent = commandEventMapper.resolveEvent(
                cmdStatus = cmdStatus,
                operationStatus = operationStatus,
                isStateForTheCommand = isShipmentState,
                command = cmd,
            ),
            shipmentId = shipmentId,
            timeoutForReopenCancel = timeoutForReopenCancel,
            doorState = shipmentState.toDoorState(),
            isOperationAllowed = isAllowedByShutdowns(cmd, shutdown),
            isShipmentConfirmed = shipmentConfirmed,
            isShipmentState = isShipmentState,
            shipmentState = shipmentState,
        ).let { process ->
            lastChange?.let {
                process.lastChange = it
            }
            process
        }
    }


    override suspend fun upsertNewShipmentProcess(tokenKey: String, command: Command, friendlyName: String) {
        withContext(dispatcher) {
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

    override fun getAllShipmentProcesses(): Flow<List<ShipmentProcess>> =
        queries.selectAll()
            .asFlow()
            .mapToList(dispatcher)
            .map { list -> list.map { it.toShipmentProcess() } }
            .distinctUntilChanged()

    override suspend fun sweepTerminalShipmentProcesses() = withContext(dispatcher) {
        queries.selectAll().executeAsList()
            .filter { it.shouldDeleteShipmentProcess() }
            .forEach {
                queries.deleteByTokenKey(it.tokenKey)
            }
    }

    override suspend fun updateShipmentConfirmed(tokenKey: String, shipmentConfirmed: Boolean) {
        withContext(dispatcher) {
            if (shipmentConfirmed) {
                queries.deleteByTokenKey(tokenKey)
            } else {
                queries.updateConfirmation(
                    shipmentConfirmed = shipmentConfirmed,
                    lastChange = Clock.System.now().toString(),
                    tokenKey = tokenKey,
                )
            }
        }
    }

    override suspend fun getShipmentProcess(tokenKey: String): ShipmentProcess? = withContext(dispatcher) {
        queries
            .selectOne(tokenKey)
            .executeAsOneOrNull()
            ?.toShipmentProcess()
    }

    override suspend fun cleanupIfTerminal(tokenKey: String) = withContext(dispatcher) {
        val entity = queries.selectOne(tokenKey).executeAsOneOrNull() ?: return@withContext
        if (entity.shouldDeleteShipmentProcess()) {
            queries.deleteByTokenKey(tokenKey)
        }
    }

    override suspend fun upsertRaw(entity: ShipmentProcessEntity) {
        withContext(dispatcher) {
            queries.insertOrReplace(
                entity.tokenKey,
                entity.operationInProgress,
                entity.lastChange,
                entity.shipmentConfirmed,
                entity.token,
                entity.friendlyName,
                entity.cmd,
                entity.shipmentId,
                entity.shipmentState,
                entity.doorStatus,
                entity.slotIdx,
                entity.timeoutForReopenCancel,
                entity.cmdStatus,
                entity.operationStatus,
                entity.shutdown,
                entity.lbcs,
                entity.imei,
                entity.sim,
                entity.lid,
                entity.fw,
                entity.bleRssi,
                entity.modemRssi,
                entity.modemBer,
                entity.modemNet,
                entity.batt,
                entity.boardType,
            )
        }
    }

    override suspend fun getUnfinishedShipmentProcesses(friendlyName: String?): List<ShipmentProcess> =
        withContext(dispatcher) {
            queries.selectAll().executeAsList()
                .asSequence()
                .filterNot(ShipmentProcessEntity::shouldDeleteShipmentProcess)
                // A null name matches every process
                .filter { friendlyName == null || it.friendlyName == friendlyName }
                .map { it.toShipmentProcess() }
                .toList()
        }
}
