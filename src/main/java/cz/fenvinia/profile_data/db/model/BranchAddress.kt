package cz.fenvinia.profile_data.db.model

/**
 * Plain holder without a Room annotation; every field is mutable and non-null.
 */
data class BranchAddress(
    var name: String,
    var street: String,
    var houseNumber: String,
    var postalCode: String,
    var city: String,
    var country: String
)
