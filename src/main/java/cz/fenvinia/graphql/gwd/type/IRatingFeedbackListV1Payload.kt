/*
 * Declares the GraphQL union IRatingFeedbackListV1Payload, whose value resolves to one of two
 * object types: ErrorV1Payload or RatingFeedbackListV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

public class IRatingFeedbackListV1Payload {
  public companion object {
    public val unionType: UnionType = UnionType(
      "IRatingFeedbackListV1Payload",
      ErrorV1Payload.Companion.type,
      RatingFeedbackListV1Payload.Companion.type
    )
  }
}
