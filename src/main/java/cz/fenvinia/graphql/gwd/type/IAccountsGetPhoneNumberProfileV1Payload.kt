/*
 * Declares a union resolving to ErrorV1Payload or AccountsGetPhoneNumberProfileV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetPhoneNumberProfileV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsGetPhoneNumberProfileV1Payload", ErrorV1Payload.type, AccountsGetPhoneNumberProfileV1Payload.type)
  }
}
