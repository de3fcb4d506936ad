package cz.fenvinia.graphql.gwd.type

/**
 * Immutable value of deviceId, locale and country, compared field by field.
 */
data class AccountsGetFaqContentV1Input(
  val deviceId: String,
  val locale: String,
  val country: String
)
