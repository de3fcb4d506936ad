/*
 * Holds the ObjectType named AccountsGetFaqContentV1Payload, built once by name in the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetFaqContentV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetFaqContentV1Payload").build()
  }
}
