/*
 * Union of ErrorV1Payload and ContactFormMenuItemV1Payload, as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IContactFormMenuItemV1Payload {
  companion object {
    val type: UnionType = UnionType("IContactFormMenuItemV1Payload", ErrorV1Payload.type, ContactFormMenuItemV1Payload.type)
  }
}
