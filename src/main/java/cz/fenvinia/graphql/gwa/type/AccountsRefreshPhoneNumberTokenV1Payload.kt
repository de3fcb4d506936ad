/*
 * Builds the Apollo ObjectType for this payload once, when its companion object initialises.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsRefreshPhoneNumberTokenV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsRefreshPhoneNumberTokenV1Payload").build()
}
}
