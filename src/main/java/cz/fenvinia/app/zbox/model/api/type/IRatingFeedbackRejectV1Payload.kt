/*
 * Declares the GraphQL union IRatingFeedbackRejectV1Payload, whose result is either an
 * ErrorV1Payload or a RatingFeedbackRejectV1Payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class IRatingFeedbackRejectV1Payload {
  companion object {
    val type: UnionType = UnionType(
      "IRatingFeedbackRejectV1Payload",
        ErrorV1Payload.type,
        RatingFeedbackRejectV1Payload.type
    )
  }
}
