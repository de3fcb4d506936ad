/*
 * Holds the Apollo ObjectType descriptor for LegalConsentsTemplateItemV1Payload, built from its
 * name only.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.ObjectType

class LegalConsentsTemplateItemV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalConsentsTemplateItemV1Payload").build()
  }
}
