package cz.fenvinia.graphql.gwd.type

/**
 * Holds one consent entry as two strings and a granted flag, compared by value.
 */
data class AccountsUpdateConsentsConsentV1Input(
  val parentType: String,
  val type: String,
  val isGranted: Boolean
)
