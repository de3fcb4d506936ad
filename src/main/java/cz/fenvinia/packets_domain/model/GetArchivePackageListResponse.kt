/*
 * Holds one page of archived packages read from the JSON key data and extends BaseResponse.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetArchivePackageListResponse(
    @Json(name = "data")
    val data: ArchivePageData,
) : BaseResponse()
