/*
 * Exposes an Apollo ObjectType through the companion field named type, built once from the literal
 * name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class AccountsGetPhoneNumberProfileV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AccountsGetPhoneNumberProfileV1Payload").build()
  }
}
