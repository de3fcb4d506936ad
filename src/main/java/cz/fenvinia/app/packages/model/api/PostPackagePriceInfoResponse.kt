/*
 * Holds the package price reply's optional data object, plus whatever fields BaseResponse adds.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostPackagePriceInfoResponse(
    @Json(name = "data")
    val data: PackagePriceData?
) : BaseResponse()
