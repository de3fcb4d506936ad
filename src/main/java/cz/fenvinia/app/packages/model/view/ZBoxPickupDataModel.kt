/*
 * Parcelable pickup details naming the locker, cabinet and slot that hold a package. It carries an
 * access token with its expiry as a plain string, and the name and layout may be null.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxPickupDataModel(
    val packageId: Long,
    val packetId: Long,
    val cabinetIndex: Int,
    val slotIndex: Int,
    val shipmentId: Long,
    val lockerId: Long,
    val token: String,
    val tokenExpirationDate: String,
    val zboxFriendlyName: String?,
    val zboxLayout: List<Parcelable>?,
) : Parcelable
