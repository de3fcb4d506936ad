/*
 * Holds one Apollo ObjectType descriptor, built once from the schema type name
 * "AccountsGetBasicConsentsConsentTemplateItemV1Payload".
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsGetBasicConsentsConsentTemplateItemV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountsGetBasicConsentsConsentTemplateItemV1Payload").build()
}
}
