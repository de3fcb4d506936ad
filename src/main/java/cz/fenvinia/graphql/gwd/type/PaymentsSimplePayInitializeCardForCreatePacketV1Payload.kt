/*
 * Builds a named schema object type with no other settings and exposes it as a companion field.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PaymentsSimplePayInitializeCardForCreatePacketV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PaymentsSimplePayInitializeCardForCreatePacketV1Payload"
    ).build()
  }
}
