/*
 * Builds an Apollo ObjectType for this payload and keeps it private to the companion object.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AuthenticatedSettingsV1Payload {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("AuthenticatedSettingsV1Payload").build()
}
}
