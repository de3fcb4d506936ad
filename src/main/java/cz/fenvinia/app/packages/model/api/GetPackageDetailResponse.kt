/*
 * Response model that wraps one required PackageData under the JSON key "data", plus the inherited
 * error and success fields.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class GetPackageDetailResponse(
  @Json(name = "data")
  public val `data`: PackageData,
) : BaseResponse()
