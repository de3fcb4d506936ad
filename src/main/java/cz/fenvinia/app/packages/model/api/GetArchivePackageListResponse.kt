/*
 * Response model whose one required "data" field holds an ArchivePageData, with the inherited
 * error and success fields alongside it.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class GetArchivePackageListResponse(
  @Json(name = "data")
  public val `data`: ArchivePageData,
) : BaseResponse()
