/*
 * Request body of nine required string fields, each bound to a lowercase or snake_case JSON key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null types make the generated adapter fail on any missing or null field.
 */
@JsonClass(generateAdapter = true)
class PatchPackageRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "surname")
    val surname: String,
    @Json(name = "company")
    val company: String,
    @Json(name = "street")
    val street: String,
    @Json(name = "house_number")
    val houseNumber: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "zip")
    val zip: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "email")
    val email: String
)
