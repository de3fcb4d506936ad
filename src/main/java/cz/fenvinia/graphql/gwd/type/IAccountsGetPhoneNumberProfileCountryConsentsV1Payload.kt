/*
 * Registers a GraphQL union with two members: ErrorV1Payload and
 * AccountsGetPhoneNumberProfileCountryConsentsV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetPhoneNumberProfileCountryConsentsV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsGetPhoneNumberProfileCountryConsentsV1Payload", ErrorV1Payload.type, AccountsGetPhoneNumberProfileCountryConsentsV1Payload.type)
  }
}
