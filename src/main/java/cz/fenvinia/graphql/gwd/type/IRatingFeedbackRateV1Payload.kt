/*
 * Defines the union IRatingFeedbackRateV1Payload, so a result of this type is either an
 * ErrorV1Payload or a RatingFeedbackRateV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

public class IRatingFeedbackRateV1Payload {
  public companion object {
    public val unionType: UnionType = UnionType(
      "IRatingFeedbackRateV1Payload",
      ErrorV1Payload.Companion.type,
      RatingFeedbackRateV1Payload.Companion.type
    )
  }
}
