/*
 * Response wrapper built on BaseResponse whose data field decodes to an untyped string-keyed map,
 * not a typed model.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetFilesVersionResponse(
    @Json(name = "data") val data: Map<String, Any>,
) : BaseResponse()
