/*
 * Holds the Apollo ObjectType descriptor for ContactFormPacketQuestionV1Payload, built once in the
 * companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ContactFormPacketQuestionV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContactFormPacketQuestionV1Payload").build()
  }
}
