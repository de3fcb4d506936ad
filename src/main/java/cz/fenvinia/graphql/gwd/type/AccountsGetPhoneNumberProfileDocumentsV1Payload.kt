/*
 * Holds the ObjectType for AccountsGetPhoneNumberProfileDocumentsV1Payload, built once by name
 * when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileDocumentsV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileDocumentsV1Payload").build()
  }
}
