/*
 * Stores one package order as a single Room table row keyed by its creation time, with the
 * parameter, recipient, service and target groups flattened into extra columns of that row.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Embedded groups add their columns to this table, and Room reads a nullable group back as null
 * when all of its columns are null.
 */
@Entity
data class OrderEntity(
    @PrimaryKey @ColumnInfo val createdTime: Long,
    @ColumnInfo val closedTime: Long? = null,
    @ColumnInfo val paymentMethod: String,
    @ColumnInfo val totalPrice: Double? = null,
    @Embedded val params: OrderParamsEntity,
    @Embedded val recipient: OrderRecipientEntity? = null,
    @Embedded val services: OrderServicesEntity? = null,
    @Embedded val target: OrderTargetEntity? = null,
) {
    /**
     * Whether the package falls into the L size class.
     */
    fun isOversizePackage() = params.sizeClass == PACKAGE_SIZE_L

    companion object {
        /**
         * The sizeClass value that isOversizePackage matches; a null sizeClass never equals it, so
         * such orders count as not oversize.
         */
        const val PACKAGE_SIZE_L = 2
    }
}
