/*
 * Exposes an Apollo ObjectType naming the AccountsUpdateBasicConsentsV1Payload schema object, and
 * instances hold no data.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class AccountsUpdateBasicConsentsV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsUpdateBasicConsentsV1Payload").build()
  }
}
