/*
 * Holds an order's optional services; every field is nullable, so an order can carry any subset of
 * them.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class OrderServicesEntity(
    @ColumnInfo val adultContent: Boolean? = null,
    @ColumnInfo val bankAccount: String? = null,
    @ColumnInfo val cod: Double? = null,
    @ColumnInfo val insurance: Double? = null,
    @ColumnInfo val promoCode: String? = null,
)
