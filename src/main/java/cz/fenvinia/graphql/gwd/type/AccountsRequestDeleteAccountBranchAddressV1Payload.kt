/*
 * The companion object holds one Apollo ObjectType built from the literal name; instances carry no
 * state.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class AccountsRequestDeleteAccountBranchAddressV1Payload {
  companion object {
    val objectType: ObjectType =
        ObjectType.Builder("AccountsRequestDeleteAccountBranchAddressV1Payload").build()
  }
}
