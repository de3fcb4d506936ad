/*
 * Holds only a private Apollo ObjectType descriptor built for ExchangeRateV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ExchangeRateV1Payload {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("ExchangeRateV1Payload").build()
  }
}
