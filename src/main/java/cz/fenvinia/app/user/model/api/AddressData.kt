/*
 * An address made of street, city and zip strings that is read from and written to JSON.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressData(
	@Json(name = "street") var street: String,
	@Json(name = "city") var city: String,
	@Json(name = "zip") var zip: String
) {
	fun isAddressComplete(): Boolean {
		// Whitespace-only values count as filled, because the check only tests for empty strings.
		return street.isNotEmpty() && city.isNotEmpty() && zip.isNotEmpty()
	}
}
