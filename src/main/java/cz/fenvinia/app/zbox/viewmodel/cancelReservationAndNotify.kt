/*
 * Cancels a drop-off reservation through the repository, then either moves the flow to the
 * cancel-pickup state or re-checks the reservation token when cancelling fails.
 */
package cz.fenvinia.app.zbox.viewmodel

import androidx.lifecycle.viewModelScope

import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates

import kotlinx.coroutines.launch

import timber.log.Timber

suspend fun cancelReservationAndNotify(
    model: ZBoxDropOffViewModel,
    entity: PackageEntity,
    reservation: ZBoxDropOffReservationDataEntity,
    zboxId: String
) {
    val success = model.zboxRepository.cancelReservation(
        zboxId,
        entity,
        reservation.token
    )
    Timber.d("Cancel reservation success: $success")
    if (!success) {
        // The re-check runs in a new coroutine on the view model's scope, so this function returns
        // without waiting for it.
        model.viewModelScope.launch { reprocessCancelledReservation(model, reservation) }
    } else {
        model.changeState(ZBoxFlowStates.ZBoxPacketDropOffCancelPickup(true))
    }
}
