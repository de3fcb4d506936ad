/*
 * Locker pickup details for one packet, stored as Room columns: slot position, ids, an access
 * token with its expiry text, and an optional name and cabinet layout.
 */
package cz.fenvinia.app.packages.model.db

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
    ) {
        fun isValid(): Boolean {
            // True only when the name and layout are non-null and both the token and the expiry
            // hold non-whitespace text.
            return zboxFriendlyName != null && zboxLayout != null && token.isNotBlank() && tokenExpirationDate.isNotBlank()
        }
    }
