/*
 * Defines storage for shipment process records keyed by token string. It offers a `Flow` that
 * emits the whole record list, suspending reads and writes, queueing of a command with a friendly
 * name, and marking a record as sent.
 */
package com.syralin.zboxsdk.repository

import com.syralin.zbox.ShipmentProcessEntity
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.enum_.Command
import kotlinx.coroutines.flow.Flow

interface ShipmentProcessRepository {
    fun observeProcesses(): Flow<List<ShipmentProcess>>
    suspend fun saveProcess(entity: ShipmentProcessEntity)
    suspend fun getProcess(tokenKey: String): ShipmentProcess?
    suspend fun getShipmentProcessEntity(tokenKey: String): ShipmentProcessEntity?
    suspend fun removeProcess(tokenKey: String)
    suspend fun clearAllProcesses()
    suspend fun enqueueCommand(tokenKey: String, command: Command, friendlyName: String)
    suspend fun updateSent(tokenKey: String, shipmentConfirmed: Boolean)
}
