/*
 * Declares a union of ErrorV1Payload and AccountsAddPhoneNumberProfileBankAccountV1Payload, so a
 * result may be either member type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsAddPhoneNumberProfileBankAccountV1Payload {
  companion object {
    val type: UnionType = UnionType(
        "IAccountsAddPhoneNumberProfileBankAccountV1Payload",
            ErrorV1Payload.type,
            AccountsAddPhoneNumberProfileBankAccountV1Payload.type
      )
  }
}
