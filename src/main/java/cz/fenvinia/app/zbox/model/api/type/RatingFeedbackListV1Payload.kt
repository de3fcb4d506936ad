/*
 * Exposes one shared Apollo ObjectType named RatingFeedbackListV1Payload, built once in its
 * companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingFeedbackListV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RatingFeedbackListV1Payload").build()
  }
}
