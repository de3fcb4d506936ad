/*
 * Response whose JSON "data" array is read into dataList as PackageData entries, extending
 * BaseResponse.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetActivePackageListResponse(
    @Json(name = "data")
    val dataList: List<PackageData>
) : BaseResponse()
