/*
 * A response that carries two optional lists: cluster items and nearest points.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class ClustersResponse (
    @Json(name="clusters") val clusters: List<ClusterItem>?,
    @Json(name="nearestPoints") val nearestPoints: List<NearestPointItem>?
) {}
