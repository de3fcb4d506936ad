/*
 * Exposes AccountsGetPhoneNumberProfileDocumentsDocumentV1Payload as one ObjectType, created from
 * its name when the companion initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileDocumentsDocumentV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileDocumentsDocumentV1Payload").build()
  }
}
