/*
 * Declares the GraphQL object type for the anonymous settings payload by name.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class AnonymousSettingsV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AnonymousSettingsV1Payload").build()
  }
}
