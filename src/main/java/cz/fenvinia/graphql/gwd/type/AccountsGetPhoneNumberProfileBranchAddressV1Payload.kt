/*
 * Holds the ObjectType for AccountsGetPhoneNumberProfileBranchAddressV1Payload, built once by name
 * when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileBranchAddressV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileBranchAddressV1Payload").build()
  }
}
