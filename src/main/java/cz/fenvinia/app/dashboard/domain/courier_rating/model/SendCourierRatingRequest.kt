/*
 * Payload for sending a rating, where the note is optional and the tags default to empty.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.model

data class SendCourierRatingRequest(
    val packageId: Long,
    val points: Int,
    val note: String? = null,
    val tagList: List<String>? = emptyList(),
)
