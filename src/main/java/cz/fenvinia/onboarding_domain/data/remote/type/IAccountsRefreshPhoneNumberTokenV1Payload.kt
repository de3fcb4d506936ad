/*
 * Declares the IAccountsRefreshPhoneNumberTokenV1Payload union over ErrorV1Payload and
 * AccountsRefreshPhoneNumberTokenV1Payload, reading the companion objectType of each member.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsRefreshPhoneNumberTokenV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsRefreshPhoneNumberTokenV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsRefreshPhoneNumberTokenV1Payload.objectType))
  }
}
