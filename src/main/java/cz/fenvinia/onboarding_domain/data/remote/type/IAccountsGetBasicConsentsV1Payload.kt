/*
 * Declares an Apollo union whose result is either ErrorV1Payload or
 * AccountsGetBasicConsentsV1Payload, with the spread passing both as varargs.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsGetBasicConsentsV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsGetBasicConsentsV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsGetBasicConsentsV1Payload.objectType))
  }
}
