/*
 * Declines feedback with an optional note. Unlike the rate input it has no value, but still needs
 * the id and timestamp.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime

data class RatingFeedbackRejectV1Input(
  val rateId: String,
  val note: Optional<String?>,
  val createdOnUtc: OffsetDateTime,
)
