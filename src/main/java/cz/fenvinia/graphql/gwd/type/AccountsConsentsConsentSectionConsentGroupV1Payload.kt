/*
 * Holds the ObjectType for AccountsConsentsConsentSectionConsentGroupV1Payload, built once by name
 * in the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsConsentsConsentSectionConsentGroupV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsConsentsConsentSectionConsentGroupV1Payload").build()
  }
}
