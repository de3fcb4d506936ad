/*
 * Builds, once per companion, the ObjectType named AccountsCancelDeleteAccountV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsCancelDeleteAccountV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsCancelDeleteAccountV1Payload").build()
  }
}
