/*
 * Holds the ObjectType for AccountsCancelDeleteAccountAddressV1Payload, built once by name in the
 * companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsCancelDeleteAccountAddressV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsCancelDeleteAccountAddressV1Payload").build()
  }
}
