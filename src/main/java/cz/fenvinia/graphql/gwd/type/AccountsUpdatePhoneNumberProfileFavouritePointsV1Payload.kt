/*
 * Holds one Apollo ObjectType descriptor for this GraphQL payload type, built once in the
 * companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload").build()
  }
}
