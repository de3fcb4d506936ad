/*
 * Keeps one Apollo ObjectType descriptor, built from the schema type name, in the companion.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsRegisterPushTokenV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsRegisterPushTokenV1Payload").build()
}
}
