package cz.fenvinia.profile_data.db.model

/**
 * Not a Room table itself; it is stored as UserEntity.address.
 */
data class ProfileAddressEntity(
    var fullName: String,
    var street: String,
    var city: String,
    var postalCode: String
)
