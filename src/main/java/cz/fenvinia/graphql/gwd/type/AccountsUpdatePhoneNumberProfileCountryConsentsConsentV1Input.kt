package cz.fenvinia.graphql.gwd.type

/**
 * Holds one consent as a type string and a granted flag, compared by value.
 */
data class AccountsUpdatePhoneNumberProfileCountryConsentsConsentV1Input(
  val type: String,
  val isGranted: Boolean
)
