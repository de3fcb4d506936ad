/*
 * Builds, once per companion, the ObjectType named AccountsConsentsSectionV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsConsentsSectionV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsConsentsSectionV1Payload").build()
  }
}
