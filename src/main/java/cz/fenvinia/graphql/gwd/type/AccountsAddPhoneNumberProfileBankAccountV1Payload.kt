/*
 * Exposes the GraphQL object type AccountsAddPhoneNumberProfileBankAccountV1Payload as one
 * ObjectType, built once on companion initialization.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsAddPhoneNumberProfileBankAccountV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsAddPhoneNumberProfileBankAccountV1Payload").build()
  }
}
