package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes one Apollo ObjectType through the companion field named type, built once from the
 * literal type name.
 */
class AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload").build()
  }
}
