/*
 * Apollo ObjectType for AccountsVerifyEmailV1Payload, which IAccountsVerifyEmailV1Payload lists as
 * a union member.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class AccountsVerifyEmailV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsVerifyEmailV1Payload").build()
  }
}
