/*
 * Exposes one Apollo ObjectType through the companion field named type, built once from the
 * literal type name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload").build()
  }
}
