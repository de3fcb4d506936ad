/*
 * Holds the optional error message read from an API error body.
 */
package cz.fenvinia.app.common.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewApiErrorResponse(val error: String?)
