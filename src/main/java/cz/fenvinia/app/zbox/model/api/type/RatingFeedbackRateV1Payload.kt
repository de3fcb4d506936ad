/*
 * Exposes one shared Apollo ObjectType named RatingFeedbackRateV1Payload, built once in its
 * companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingFeedbackRateV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RatingFeedbackRateV1Payload").build()
  }
}
