/*
 * Holds the active-package list read from the JSON key data, on top of the fields of BaseResponse.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.packets_domain.model.api.PackageData

@JsonClass(generateAdapter = true)
data class GetActivePackageListResponse(
    @Json(name = "data") val dataList: List<PackageData>
) : BaseResponse()
