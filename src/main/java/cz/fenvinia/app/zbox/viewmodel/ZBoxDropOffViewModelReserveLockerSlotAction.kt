package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel

/**
 * Processes the reservation of a slot for the given drop-off data.
 */
private suspend fun ZBoxDropOffViewModel.reserveLockerSlotAction(
    entity: ZBoxDropOffReservationDataEntity,
    it: ZBoxGenericDescriptionModel
) {
   // Delegates entirely to processReservation with the same entity and description, adding no
   // checks of its own.
   checkReservationToken(entity,it)
}
