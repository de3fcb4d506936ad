/*
 * Exposes an Apollo ObjectType naming the ErrorItemV1Payload schema object, and it holds no data.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class ErrorItemV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("ErrorItemV1Payload").build()
  }
}
