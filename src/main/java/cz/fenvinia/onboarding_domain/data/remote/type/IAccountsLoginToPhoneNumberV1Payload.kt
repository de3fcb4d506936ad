/*
 * Apollo UnionType that pairs ErrorV1Payload with AccountsLoginToPhoneNumberV1Payload, so a result
 * is one of those two objects.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsLoginToPhoneNumberV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsLoginToPhoneNumberV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsLoginToPhoneNumberV1Payload.objectType))
  }
}
