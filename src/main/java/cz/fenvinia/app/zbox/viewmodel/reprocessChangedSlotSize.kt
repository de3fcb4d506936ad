/*
 * Re-checks the reservation token with the view model's generic description, the same call as
 * reprocessCancelledReservation.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity

suspend fun reprocessChangedSlotSize(
    model: ZBoxDropOffViewModel,
    entity: ZBoxDropOffReservationDataEntity
) {
    model.checkReservationToken(entity, model.genericDescription)
}
