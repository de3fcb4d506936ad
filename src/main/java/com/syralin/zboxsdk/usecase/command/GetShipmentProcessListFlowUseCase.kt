/*
 * Exposes the repository's observable stream of shipment processes without any transformation.
 */
package com.syralin.zboxsdk.usecase.command

import com.syralin.zboxsdk.repository.ShipmentProcessRepository

class GetShipmentProcessListFlowUseCase(
    private val shipmentProcessRepository: ShipmentProcessRepository,
) {
    
    fun getShipmentProcessList() = shipmentProcessRepository.observeProcesses()
}
