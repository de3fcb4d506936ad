/*
 * Builds, once per companion, the ObjectType whose name is
 * AccountsGetPhoneNumberProfileFavouritePointAddressV1Payload, exposed through type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileFavouritePointAddressV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileFavouritePointAddressV1Payload").build()
  }
}
