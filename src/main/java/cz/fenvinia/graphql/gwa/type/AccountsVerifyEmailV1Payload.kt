/*
 * Stores a single Apollo ObjectType for this payload, created when the companion initialises.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsVerifyEmailV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsVerifyEmailV1Payload").build()
}
}
