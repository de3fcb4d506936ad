/*
 * Holds the ObjectType for AccountsGetPhoneNumberProfileCountryConsentsConsentV1Payload, built
 * once by name when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileCountryConsentsConsentV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileCountryConsentsConsentV1Payload").build()
  }
}
