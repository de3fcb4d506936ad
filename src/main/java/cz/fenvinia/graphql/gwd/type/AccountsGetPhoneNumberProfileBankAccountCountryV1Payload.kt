/*
 * Builds, once per companion, the ObjectType whose name is
 * AccountsGetPhoneNumberProfileBankAccountCountryV1Payload, exposed through type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileBankAccountCountryV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileBankAccountCountryV1Payload").build()
  }
}
