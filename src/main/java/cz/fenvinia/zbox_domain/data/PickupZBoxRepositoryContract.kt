/*
 * Extends the shared ZBox contract with one pickup step that opens a locker using a token.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.zbox_domain.model.sdk.ShipmentProcessError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult

interface PickupZBoxRepositoryContract : ZBoxRepositoryContract {
    suspend fun openLockerForPickup(token: String): ZboxResult<ZBoxShipmentProcess?, ShipmentProcessError>
}
