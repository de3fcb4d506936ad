package cz.fenvinia.graphql.gwd.type

/**
 * Holds the country_from and country_to strings, compared by value.
 */
data class ExchangeRateV1Input(
  val country_from: String,
  val country_to: String
)
