/*
 * Registers a GraphQL union type for Apollo whose possible members are ErrorV1Payload and
 * AccountsVerifyPhoneNumberV1Payload.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsVerifyPhoneNumberV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsVerifyPhoneNumberV1Payload",
        ErrorV1Payload.type,
        AccountsVerifyPhoneNumberV1Payload.type
    )
  }
}
