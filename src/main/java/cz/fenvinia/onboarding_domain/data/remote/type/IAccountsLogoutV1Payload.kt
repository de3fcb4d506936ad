/*
 * Apollo UnionType whose two possible members are ErrorV1Payload and AccountsLogoutV1Payload.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsLogoutV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsLogoutV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsLogoutV1Payload.objectType))
  }
}
