/*
 * Union of ErrorV1Payload and ContactFormPacketQuestionV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IContactFormPacketQuestionV1Payload {
  companion object {
    val type: UnionType = UnionType("IContactFormPacketQuestionV1Payload", ErrorV1Payload.type, ContactFormPacketQuestionV1Payload.type)
  }
}
