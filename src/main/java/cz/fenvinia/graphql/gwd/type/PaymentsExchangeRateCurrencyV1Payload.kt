/*
 * Builds a schema object type from its name alone and keeps it private to the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PaymentsExchangeRateCurrencyV1Payload {
  companion object {
    private val type: ObjectType = ObjectType.Builder(
        name = "PaymentsExchangeRateCurrencyV1Payload"
    ).build()
  }
}
