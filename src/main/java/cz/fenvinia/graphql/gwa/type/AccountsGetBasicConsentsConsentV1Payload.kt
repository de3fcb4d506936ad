/*
 * Exposes a single Apollo ObjectType, created when the companion loads, that names this payload
 * type in the schema.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsGetBasicConsentsConsentV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountsGetBasicConsentsConsentV1Payload").build()
}
}
