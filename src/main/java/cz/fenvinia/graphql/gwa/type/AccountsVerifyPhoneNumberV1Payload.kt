/*
 * Builds one Apollo ObjectType for this payload and keeps it in the companion.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsVerifyPhoneNumberV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsVerifyPhoneNumberV1Payload").build()
}
}
