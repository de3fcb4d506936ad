/*
 * Union of ErrorV1Payload and ContactFormPacketExtensionV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IContactFormPacketExtensionV1Payload {
  companion object {
    val type: UnionType = UnionType("IContactFormPacketExtensionV1Payload", ErrorV1Payload.type, ContactFormPacketExtensionV1Payload.type)
  }
}
