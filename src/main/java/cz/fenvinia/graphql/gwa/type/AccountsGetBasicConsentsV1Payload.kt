/*
 * Builds one Apollo ObjectType descriptor for this schema payload and keeps it in the companion
 * field objectType.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsGetBasicConsentsV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsGetBasicConsentsV1Payload").build()
}
}
