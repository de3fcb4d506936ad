/*
 * Re-checks the reservation token with the view model's generic description;
 * cancelReservationAndNotify starts it when cancelling fails.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity

suspend fun reprocessCancelledReservation(
    model: ZBoxDropOffViewModel,
    entity: ZBoxDropOffReservationDataEntity
) {
    model.checkReservationToken(entity, model.genericDescription)
}
