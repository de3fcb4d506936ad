/*
 * Exposes an Apollo ObjectType naming the AccountsVerifyPhoneNumberV1Payload schema object, and
 * the class holds no data.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class AccountsVerifyPhoneNumberV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsVerifyPhoneNumberV1Payload").build()
  }
}
