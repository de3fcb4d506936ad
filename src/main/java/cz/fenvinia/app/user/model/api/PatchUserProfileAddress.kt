/*
 * Holds street, city and zip as required, mutable strings, each stored under the JSON key of the
 * same name.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchUserProfileAddress(
    @Json(name = "street")
    var street: String,
    @Json(name = "city")
    var city: String,
    @Json(name = "zip")
    var zip: String
)
