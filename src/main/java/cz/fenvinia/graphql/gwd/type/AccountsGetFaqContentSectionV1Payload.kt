/*
 * Builds, once per companion, the ObjectType named AccountsGetFaqContentSectionV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetFaqContentSectionV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetFaqContentSectionV1Payload").build()
  }
}
