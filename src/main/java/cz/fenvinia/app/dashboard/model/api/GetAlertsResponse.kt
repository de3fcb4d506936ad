/*
 * Alerts response holding an optional warning message from the "warning_message" key, extending
 * HomefeedBaseResponse.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAlertsResponse(
    @Json(name = "warning_message") val warningMessage: WarningMessageData?
): HomefeedBaseResponse()
