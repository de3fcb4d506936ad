/*
 * Builds the union IRatingFeedbackRejectV1Payload from two member object types, ErrorV1Payload and
 * RatingFeedbackRejectV1Payload, read from their companion `type` values.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

public class IRatingFeedbackRejectV1Payload {
  public companion object {
    public val unionType: UnionType = UnionType(
      "IRatingFeedbackRejectV1Payload",
      ErrorV1Payload.Companion.type,
      RatingFeedbackRejectV1Payload.Companion.type
    )
  }
}
