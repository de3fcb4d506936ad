/*
 * Response with a success flag that defaults to true when absent, plus required data.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodFinalizeCsobGooglePayResponse(
	@Json(name = "success")
	var success: Boolean = true,
	@Json(name = "data")
	var data: CodFinalizeCsobGooglePayData
)
