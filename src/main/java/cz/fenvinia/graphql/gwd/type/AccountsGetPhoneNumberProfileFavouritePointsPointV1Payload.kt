/*
 * Holds one Apollo ObjectType, built once in the companion object from the literal type name given
 * to the builder.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class AccountsGetPhoneNumberProfileFavouritePointsPointV1Payload {
  companion object {
    val objectType: ObjectType =
        ObjectType.Builder("AccountsGetPhoneNumberProfileFavouritePointsPointV1Payload").build()
  }
}
