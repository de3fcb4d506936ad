/*
 * Room entity for a recent contact, where isSameContactAs compares only recipient name, phone and
 * email and ignores id, timestamp, address and delivery type.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Contact entity stores delivery address data (pickup point or address), recipient
 * and timestamp.
 */
@Entity
data class RecentContactEntity(
    @PrimaryKey
    val id: Long = 0,
    @ColumnInfo
    val timestamp: Long? = 0,
    @Embedded
    val pickupPoint: OrderPickupPointEntity?,
    @Embedded
    val homeDeliveryAddress: OrderAddressEntity?,
    @Embedded
    val recipient: OrderRecipientEntity? = null,
    @ColumnInfo
    val deliveryType: String,
    @ColumnInfo
    val pickupPointType: String,
) {
    fun isSameContactAs(contactEntity: RecentContactEntity): Boolean {
        // If both recipients are null, every comparison is null == null, so the contacts match; if
        // only one is null, they match only when the other's three fields are all null.
        return this.recipient?.name == contactEntity.recipient?.name &&
                this.recipient?.phone == contactEntity.recipient?.phone &&
                recipient?.email == contactEntity.recipient?.email
    }
}
