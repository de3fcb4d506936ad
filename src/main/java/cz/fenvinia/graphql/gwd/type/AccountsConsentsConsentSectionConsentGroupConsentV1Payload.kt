/*
 * Exposes AccountsConsentsConsentSectionConsentGroupConsentV1Payload as one ObjectType, created
 * from its name when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsConsentsConsentSectionConsentGroupConsentV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsConsentsConsentSectionConsentGroupConsentV1Payload").build()
  }
}
