/*
 * Declares a union type whose value is either ErrorV1Payload or
 * AccountsGetPhoneNumberProfileDocumentsV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetPhoneNumberProfileDocumentsV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsGetPhoneNumberProfileDocumentsV1Payload", ErrorV1Payload.type, AccountsGetPhoneNumberProfileDocumentsV1Payload.type)
  }
}
