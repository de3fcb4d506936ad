/*
 * Union of ErrorV1Payload and ContactFormQuestionV1Payload, as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IContactFormQuestionV1Payload {
  companion object {
    val type: UnionType = UnionType("IContactFormQuestionV1Payload", ErrorV1Payload.type, ContactFormQuestionV1Payload.type)
  }
}
