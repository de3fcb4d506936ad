/*
 * Builds one Apollo ObjectType named after this payload and stores it in the companion field
 * objectType.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsSendVerificationSmsV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsSendVerificationSmsV1Payload").build()
}
}
