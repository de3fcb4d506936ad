/*
 * Registers a two-member union: ErrorV1Payload or
 * AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload, in that order.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload", ErrorV1Payload.type, AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload.type)
  }
}
