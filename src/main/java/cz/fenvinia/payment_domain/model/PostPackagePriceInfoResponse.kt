/*
 * Response body for a package price request, carrying optional price data plus the fields
 * inherited from BaseResponse.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostPackagePriceInfoResponse(
    @Json(name = "data")
    val data: PackagePriceData?,
) : BaseResponse()
