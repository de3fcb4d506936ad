/*
 * Parcelable drop-off state holding two flags for whether drop-off is enabled and allowed, plus an
 * optional reservation.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxDropOffDataModel(
    val isEnabled: Boolean,
    val canBeDroppedOff: Boolean,
    val reservation: ZBoxDropOffReservationDataModel?,
) : Parcelable
