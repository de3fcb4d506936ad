/*
 * Exposes AccountsGetPhoneNumberProfileAddressV1Payload as one ObjectType, built from its name in
 * the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileAddressV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileAddressV1Payload").build()
  }
}
