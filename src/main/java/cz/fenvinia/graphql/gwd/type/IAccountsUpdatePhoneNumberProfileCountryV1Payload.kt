/*
 * Declares a union type whose value is either ErrorV1Payload or
 * AccountsUpdatePhoneNumberProfileCountryV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsUpdatePhoneNumberProfileCountryV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsUpdatePhoneNumberProfileCountryV1Payload", ErrorV1Payload.type, AccountsUpdatePhoneNumberProfileCountryV1Payload.type)
  }
}
