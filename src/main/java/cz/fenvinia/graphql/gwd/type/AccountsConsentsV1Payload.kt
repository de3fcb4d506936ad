/*
 * Holds the ObjectType named AccountsConsentsV1Payload, built once in the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsConsentsV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsConsentsV1Payload").build()
  }
}
