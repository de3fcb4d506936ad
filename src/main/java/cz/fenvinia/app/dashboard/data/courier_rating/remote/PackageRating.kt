/*
 * Holds a single rating entry, in which id, packet id and carrier must be present while store and
 * pickup date may be null or absent.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageRating(
    @Json(name = "id") val id: Long,
    @Json(name = "packet_id") val packetId: Long,
    @Json(name = "carrier") val carrier: String,
    @Json(name = "store") val store: String?,
    @Json(name = "picked_up_on") val pickedUpOn: String?
)
