package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Keeps one Apollo ObjectType in the companion field objectType, built once from the literal type
 * name.
 */
class AccountsUpdatePhoneNumberProfileCountryBranchV1Payload {
  companion object {
    val objectType: ObjectType =
        ObjectType.Builder("AccountsUpdatePhoneNumberProfileCountryBranchV1Payload").build()
  }
}
