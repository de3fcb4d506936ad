/*
 * Plain value for one courier rating entry: packet, carrier, store and pickup time as text.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.model

data class CourierRating(
    val id: Long,
    val packetId: Long,
    val carrier: String,
    val store: String,
    val pickedUpOn: String,
)
