/*
 * Publishes, through the companion, a schema object type built from nothing but its name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PaymentsExchangeRateV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PaymentsExchangeRateV1Payload"
    ).build()
  }
}
