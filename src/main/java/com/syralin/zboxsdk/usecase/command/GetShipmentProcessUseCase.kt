/*
 * Looks up the stored shipment process for one token straight from the repository.
 */
package com.syralin.zboxsdk.usecase.command

import com.syralin.zboxsdk.repository.ShipmentProcessRepository

class GetShipmentProcessUseCase(
    private val shipmentProcessRepository: ShipmentProcessRepository,
) {
    
    suspend fun getShipmentProcess(token: String) = shipmentProcessRepository.getProcess(token)
}
