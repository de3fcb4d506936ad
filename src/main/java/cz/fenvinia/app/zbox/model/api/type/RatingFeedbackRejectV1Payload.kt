/*
 * Exposes one shared Apollo ObjectType named RatingFeedbackRejectV1Payload, built once in its
 * companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingFeedbackRejectV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RatingFeedbackRejectV1Payload").build()
  }
}
