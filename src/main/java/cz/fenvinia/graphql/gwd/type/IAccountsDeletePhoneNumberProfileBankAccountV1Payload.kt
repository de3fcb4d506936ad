/*
 * Declares a union of ErrorV1Payload and AccountsDeletePhoneNumberProfileBankAccountV1Payload, so
 * a result may be either member type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsDeletePhoneNumberProfileBankAccountV1Payload {
  companion object {
    val type: UnionType = UnionType(
        "IAccountsDeletePhoneNumberProfileBankAccountV1Payload",
            ErrorV1Payload.type,
            AccountsDeletePhoneNumberProfileBankAccountV1Payload.type
      )
  }
}
