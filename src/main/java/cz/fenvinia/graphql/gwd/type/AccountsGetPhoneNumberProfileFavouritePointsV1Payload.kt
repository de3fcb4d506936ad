/*
 * Keeps a single shared Apollo ObjectType, built from the literal type name; instances of the
 * class store nothing else.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class AccountsGetPhoneNumberProfileFavouritePointsV1Payload {
  companion object {
    val objectType: ObjectType =
        ObjectType.Builder("AccountsGetPhoneNumberProfileFavouritePointsV1Payload").build()
  }
}
