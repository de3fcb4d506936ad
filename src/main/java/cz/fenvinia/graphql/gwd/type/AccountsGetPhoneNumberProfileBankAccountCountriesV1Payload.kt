/*
 * Holds the ObjectType for AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload, built once
 * by name when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload").build()
  }
}
