/*
 * Exposes one shared Apollo ObjectType named RatingFeedbackListItemToRateV1Payload, built once
 * inside the companion object.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingFeedbackListItemToRateV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RatingFeedbackListItemToRateV1Payload").build()
  }
}
