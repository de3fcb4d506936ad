/*
 * Response envelope carrying an optional error and a success flag that defaults to true.
 */
package cz.fenvinia.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse(
    @Json(name = "error")
    var error: ErrorResponse? = null,

    @Json(name = "success")
    var success: Boolean = true
)
