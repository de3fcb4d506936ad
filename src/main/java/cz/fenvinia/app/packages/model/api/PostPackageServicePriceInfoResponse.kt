/*
 * Nullable price data read from the "data" key, on top of whatever BaseResponse declares; Moshi
 * generates its adapter.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostPackageServicePriceInfoResponse(
        @Json(name = "data")
        val data: PackageServicePriceData?
) : BaseResponse()
