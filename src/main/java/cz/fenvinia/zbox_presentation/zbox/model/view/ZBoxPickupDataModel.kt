package cz.fenvinia.zbox_presentation.zbox.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the presentation entity of the model holding all data for the pickup shipments flow
 */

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
    val zboxLayout: List<Parcelable>?
): Parcelable
