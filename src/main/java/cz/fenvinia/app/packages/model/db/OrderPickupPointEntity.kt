/*
 * Groups a pickup point's branch id, name and address so they can be embedded in a Room entity.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class OrderPickupPointEntity(
    @ColumnInfo val branchId: String,
    @ColumnInfo val name: String,
    @Embedded val address: OrderAddressEntity,
)
