/*
 * Registers a two-member union: ErrorV1Payload or
 * AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload, in that order.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload", ErrorV1Payload.type, AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload.type)
  }
}
