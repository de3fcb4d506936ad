/*
 * Union of ErrorV1Payload and AccountsSendVerificationEmailV1Payload, where arrayOf plus the
 * spread supplies the members as UnionType's varargs.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsSendVerificationEmailV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsSendVerificationEmailV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsSendVerificationEmailV1Payload.objectType))
  }
}
