/*
 * Keeps a public schema object type, built once when the companion initializes, from its name
 * alone.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PaymentsSimplePayInitializeCardForCoDPacketV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PaymentsSimplePayInitializeCardForCoDPacketV1Payload"
    ).build()
  }
}
