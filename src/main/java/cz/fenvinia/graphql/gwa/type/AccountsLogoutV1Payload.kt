/*
 * Keeps a single Apollo ObjectType for this schema type in its companion.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsLogoutV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsLogoutV1Payload").build()
}
}
