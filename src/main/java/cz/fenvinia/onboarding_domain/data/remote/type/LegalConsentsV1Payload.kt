/*
 * Holds the Apollo ObjectType descriptor for LegalConsentsV1Payload, built from its name only.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class LegalConsentsV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalConsentsV1Payload").build()
  }
}
