/*
 * Passes a pickup point ID to PpsRepository and returns its result unchanged.
 */
package cz.fenvinia.app.branches.domain.use_case

import cz.fenvinia.app.map.repository.PpsRepository

class GetPickupPointDetail(private val ppsRepository: PpsRepository) {

    suspend fun fetchPickupPointDetail(pickupPointId: String) =
        ppsRepository.getPickupPointDetailById(pickupPointId)

}
