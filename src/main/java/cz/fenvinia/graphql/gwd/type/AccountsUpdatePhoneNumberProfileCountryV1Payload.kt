package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes an Apollo ObjectType through the companion field named type, built once from the literal
 * name.
 */
class AccountsUpdatePhoneNumberProfileCountryV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AccountsUpdatePhoneNumberProfileCountryV1Payload").build()
  }
}
