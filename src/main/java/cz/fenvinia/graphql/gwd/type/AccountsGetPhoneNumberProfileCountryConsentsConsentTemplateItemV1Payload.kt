/*
 * Exposes AccountsGetPhoneNumberProfileCountryConsentsConsentTemplateItemV1Payload as one
 * ObjectType, created from that name string when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileCountryConsentsConsentTemplateItemV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileCountryConsentsConsentTemplateItemV1Payload").build()
  }
}
