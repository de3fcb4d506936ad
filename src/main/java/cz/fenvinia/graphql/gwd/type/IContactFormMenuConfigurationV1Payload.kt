/*
 * Declares a union resolving to ErrorV1Payload or ContactFormMenuConfigurationV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IContactFormMenuConfigurationV1Payload {
  companion object {
    val type: UnionType = UnionType("IContactFormMenuConfigurationV1Payload", ErrorV1Payload.type, ContactFormMenuConfigurationV1Payload.type)
  }
}
