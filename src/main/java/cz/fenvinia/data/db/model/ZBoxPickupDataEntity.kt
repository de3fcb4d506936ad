/*
 * Room-stored record of one Z-Box pickup: the packet, cabinet and slot identifiers, the pickup
 * token with its expiry, and an optional friendly name and cabinet layout, plus a completeness
 * check.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData

data class ZBoxPickupDataEntity(
    @ColumnInfo val packageId: Long,
    @ColumnInfo val packetId: Long,
    @ColumnInfo val cabinetIndex: Int,
    @ColumnInfo val slotIndex: Int,
    @ColumnInfo val shipmentId: Long,
    @ColumnInfo val lockerId: Long,
    @ColumnInfo val token: String,
    @ColumnInfo val tokenExpirationDate: String,
    @ColumnInfo val zboxFriendlyName: String?,
    @ColumnInfo val zboxLayout: List<ZBoxPickupCabinetData>?,
    @ColumnInfo val sdkVersion: String? = null
) {
    /**
     * True only when both nullable display fields are present and the token and its expiry hold
     * non-whitespace text; sdkVersion plays no part.
     */
    val isValid get() = zboxFriendlyName != null &&
            zboxLayout != null &&
            token.isNotBlank() &&
            tokenExpirationDate.isNotBlank()
}
