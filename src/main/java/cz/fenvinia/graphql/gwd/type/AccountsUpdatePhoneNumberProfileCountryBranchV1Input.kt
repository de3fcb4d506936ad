package cz.fenvinia.graphql.gwd.type

/**
 * Wraps a single branchId string with value-based equality.
 */
data class AccountsUpdatePhoneNumberProfileCountryBranchV1Input(
  val branchId: String
)
