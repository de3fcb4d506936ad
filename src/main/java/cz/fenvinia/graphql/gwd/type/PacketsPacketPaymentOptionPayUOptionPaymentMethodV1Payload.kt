/*
 * Exposes a name-only ObjectType descriptor for this payment method payload, built once in the
 * companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsPacketPaymentOptionPayUOptionPaymentMethodV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType
        .Builder("PacketsPacketPaymentOptionPayUOptionPaymentMethodV1Payload")
        .build()
  }
}
