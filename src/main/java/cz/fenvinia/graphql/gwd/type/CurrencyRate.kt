/*
 * Holds only a private Apollo ObjectType descriptor built for CurrencyRate.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class CurrencyRate {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("CurrencyRate").build()
  }
}
