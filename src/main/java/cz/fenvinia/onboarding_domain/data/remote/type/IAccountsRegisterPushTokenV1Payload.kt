/*
 * Apollo UnionType that lets a push token registration result be an ErrorV1Payload or an
 * AccountsRegisterPushTokenV1Payload.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsRegisterPushTokenV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsRegisterPushTokenV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsRegisterPushTokenV1Payload.objectType))
  }
}
