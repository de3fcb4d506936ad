/*
 * Feedback rating input. The note may be left Absent, while the id, value and timestamp must
 * always be given.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime

data class RatingFeedbackRateV1Input(
  val rateId: String,
  val rateValue: Int,
  val note: Optional<String?>,
  val createdOnUtc: OffsetDateTime,
)
