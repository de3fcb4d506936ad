/*
 * Declares a union of ErrorV1Payload and
 * AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload, so a result may be either of these
 * member types.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload {
  companion object {
    val type: UnionType = UnionType(
        "IAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload",
            ErrorV1Payload.type,
            AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload.type
      )
  }
}
