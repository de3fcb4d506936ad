/*
 * Union over ErrorV1Payload and AccountsVerifyEmailV1Payload, and both ObjectTypes are built in
 * this package.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsVerifyEmailV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsVerifyEmailV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsVerifyEmailV1Payload.objectType))
  }
}
