/*
 * Declares the GraphQL union IRatingFeedbackRateV1Payload, whose result is either an
 * ErrorV1Payload or a RatingFeedbackRateV1Payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class IRatingFeedbackRateV1Payload {
  companion object {
    val type: UnionType = UnionType(
      "IRatingFeedbackRateV1Payload",
        ErrorV1Payload.type,
        RatingFeedbackRateV1Payload.type
    )
  }
}
