package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Keeps one Apollo ObjectType in the companion field objectType, built once from the literal type
 * name.
 */
class AccountsUpdatePhoneNumberProfileCountryBranchAddressV1Payload {
  companion object {
    val objectType: ObjectType =
        ObjectType.Builder("AccountsUpdatePhoneNumberProfileCountryBranchAddressV1Payload").build()
  }
}
