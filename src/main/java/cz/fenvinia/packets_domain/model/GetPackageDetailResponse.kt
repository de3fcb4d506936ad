/*
 * Response whose data field holds one PackageData; error and success come from BaseResponse.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.packets_domain.model.api.PackageData

@JsonClass(generateAdapter = true)
data class GetPackageDetailResponse(
    @Json(name = "data") val data: PackageData
): BaseResponse()
