/*
 * Registers a two-member union: ErrorV1Payload or
 * AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload, in that order.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload", ErrorV1Payload.type, AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload.type)
  }
}
