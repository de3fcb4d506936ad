/*
 * Holds the recipient's contact details and an optional sender address, all flattened into the
 * columns of whichever entity embeds it.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class OrderRecipientEntity(
    @ColumnInfo val email: String,
    @ColumnInfo val name: String,
    @ColumnInfo val phone: String,
    @Embedded val senderAddress: OrderAddressEntity? = null,
)
