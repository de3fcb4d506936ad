package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

/**
 * The companion field objectType holds this payload's Apollo ObjectType, built once from its
 * schema name.
 */
class AccountsSendVerificationEmailV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AccountsSendVerificationEmailV1Payload").build()
}
}
