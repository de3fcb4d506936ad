/*
 * Holds one feedback rating: its rate id, integer value, optional note and creation timestamp.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional
import java.time.OffsetDateTime

data class RatingFeedbackRateV1Input(
  val rateId: String,
  val rateValue: Int,
  val note: Optional<String?> = Optional.Absent,
  val createdOnUtc: OffsetDateTime,
)
