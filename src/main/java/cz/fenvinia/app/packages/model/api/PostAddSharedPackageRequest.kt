/*
 * Pairs an id with a delivery password, mapped to JSON keys id and delivery_password.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAddSharedPackageRequest(
	@Json(name = "id") val id: Long,
	@Json(name = "delivery_password") val deliveryPassword: String
)
