/*
 * Union over ErrorV1Payload and AccountsUpdateBasicConsentsV1Payload, both declared in this
 * package with companion ObjectType descriptors.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.UnionType

class IAccountsUpdateBasicConsentsV1Payload {
  companion object {
    val unionType: UnionType = UnionType("IAccountsUpdateBasicConsentsV1Payload", *arrayOf(ErrorV1Payload.objectType, AccountsUpdateBasicConsentsV1Payload.objectType))
  }
}
