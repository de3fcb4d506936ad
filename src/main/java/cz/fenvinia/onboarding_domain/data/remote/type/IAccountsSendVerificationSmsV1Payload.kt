/*
 * Apollo UnionType whose possible types are ErrorV1Payload and
 * AccountsSendVerificationSmsV1Payload, each taken from its companion objectType.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsSendVerificationSmsV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsSendVerificationSmsV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsSendVerificationSmsV1Payload.objectType))
  }
}
