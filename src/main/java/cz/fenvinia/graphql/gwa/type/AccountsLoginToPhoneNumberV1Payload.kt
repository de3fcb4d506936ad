/*
 * Builds one Apollo ObjectType descriptor for this payload and holds it in the companion field
 * objectType.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsLoginToPhoneNumberV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsLoginToPhoneNumberV1Payload").build()
}
}
