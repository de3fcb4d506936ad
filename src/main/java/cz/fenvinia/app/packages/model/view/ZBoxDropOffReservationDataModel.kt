/*
 * Parcelable drop-off reservation tying a package to one locker cabinet and slot. It carries an
 * access token whose expiry date is stored as a plain string, and the locker name and layout may
 * be null.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxDropOffReservationDataModel(
    val packageId: Long,
    val packetId: Long,
    val shipmentId: Long,
    val externalId: String,
    val lockerId: Long,
    val cabinetIndex: Int,
    val slotIndex: Int,
    val token: String,
    val tokenExpirationDate: String,
    val lockerFriendlyName: String?,
    val zboxLayout: List<Parcelable>?,
) : Parcelable
