/*
 * Homefeed response wrapping a required homefeed object; the nullable error field comes from
 * HomefeedBaseResponse.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHomefeedResponse(
    @Json(name = "homefeed") val homefeed: HomefeedData
) : HomefeedBaseResponse()
