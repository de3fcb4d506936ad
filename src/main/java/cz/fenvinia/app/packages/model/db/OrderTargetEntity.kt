package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Represents order target. The target is either a pickup point ([OrderPickupPointEntity])
 * OR a home delivery address ([OrderAddressEntity]), described by [deliveryType] and [pickupPointType].
 */
data class OrderTargetEntity(
    @ColumnInfo
    val deliveryType: String,
    @ColumnInfo
    val pickupPointType: String? = null,
    @Embedded
    val pickupPoint: OrderPickupPointEntity? = null,
    @Embedded
    val homeDeliveryAddress: OrderAddressEntity? = null,
) {
    /**
     * Pickup point wins when both are set; with neither set, this is an empty string rather than
     * null.
     */
    val fullAddress: String
        get() = when {
            pickupPoint != null -> pickupPoint.address.fullAddressText
            homeDeliveryAddress != null -> homeDeliveryAddress.fullAddressText
            else -> ""
        }
}
