/*
 * Declares a union type whose value is either ErrorV1Payload or
 * AccountsUpdatePhoneNumberProfileAddressV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsUpdatePhoneNumberProfileAddressV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsUpdatePhoneNumberProfileAddressV1Payload", ErrorV1Payload.type, AccountsUpdatePhoneNumberProfileAddressV1Payload.type)
  }
}
