/*
 * Apollo ObjectType for ErrorV1Payload, which is the error branch of each account payload union
 * here.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class ErrorV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("ErrorV1Payload").build()
  }
}
