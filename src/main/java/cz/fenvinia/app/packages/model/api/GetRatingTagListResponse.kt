/*
 * Rating tag response; the JSON "data" array becomes dataList, and the remaining fields come from
 * BaseResponse.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetRatingTagListResponse(
  @Json(name = "data")
  val dataList: List<TagData>,
) : BaseResponse()
