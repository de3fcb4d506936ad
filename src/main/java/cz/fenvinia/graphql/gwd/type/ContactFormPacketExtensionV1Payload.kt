/*
 * Holds the Apollo ObjectType descriptor for ContactFormPacketExtensionV1Payload, built once in
 * the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ContactFormPacketExtensionV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContactFormPacketExtensionV1Payload").build()
  }
}
