/*
 * Address columns stored inside the users row under the profile_address_ prefix, for example
 * profile_address_postal_code.
 */
package cz.fenvinia.profile_data.db.model

import androidx.room.ColumnInfo

data class ProfileAddressEntity(
    @ColumnInfo(name = "full_name")
    var fullName: String,
    var street: String,
    var city: String,
    @ColumnInfo(name = "postal_code")
    var postalCode: String
)
