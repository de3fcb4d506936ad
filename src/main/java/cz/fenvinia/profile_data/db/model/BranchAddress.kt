package cz.fenvinia.profile_data.db.model

import androidx.room.ColumnInfo

/**
 * Embedded in the users row; every field is mutable and non-null.
 */
data class BranchAddress(
    var name: String,
    var street: String,
    @ColumnInfo(name = "house_number")
    var houseNumber: String,
    @ColumnInfo(name = "postal_code")
    var postalCode: String,
    var city: String,
    var country: String
)
