/*
 * Exposes, through the companion, a schema object type whose builder is given only its name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PaymentsSimplePayFinalizeCardForCreatePacketV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PaymentsSimplePayFinalizeCardForCreatePacketV1Payload"
    ).build()
  }
}
