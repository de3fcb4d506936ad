/*
 * One cluster node read from JSON, with an optional payload, id and center, and with required
 * flags, node count and child zoom.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClusterItem(
		@Json(name = "data")
		val data: ClusterItemData?,
		@Json(name = "isData")
		val isData: Boolean,
		@Json(name = "dataNodesCount")
		val dataNodesCount: Int,
		@Json(name = "externalId")
		val externalId: String?,
		@Json(name = "center")
		val center: Position?,
		@Json(name = "canBeSelected")
		val canBeSelected: Boolean,
		@Json(name = "childZoom")
		val childZoom: Int,
)
