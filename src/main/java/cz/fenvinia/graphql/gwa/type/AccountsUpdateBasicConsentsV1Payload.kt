/*
 * The companion holds this payload's Apollo ObjectType, built once from its schema type name.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class AccountsUpdateBasicConsentsV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsUpdateBasicConsentsV1Payload").build()
}
}
