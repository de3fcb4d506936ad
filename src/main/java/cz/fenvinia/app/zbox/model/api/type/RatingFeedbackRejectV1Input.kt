/*
 * Describes rejecting the rating with rateId, with an optional note and creation timestamp.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional
import java.time.OffsetDateTime

data class RatingFeedbackRejectV1Input(
  val rateId: String,
  val note: Optional<String?> = Optional.Absent,
  val createdOnUtc: OffsetDateTime,
)
