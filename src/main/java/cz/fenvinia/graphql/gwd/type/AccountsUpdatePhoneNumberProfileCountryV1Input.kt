package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * Carries device, country and language strings; Optional lets the branch be left out, which is
 * distinct from sending null.
 */
data class AccountsUpdatePhoneNumberProfileCountryV1Input(
  val deviceId: String,
  val country: String,
  val language: String,
  val defaultBranch: Optional<AccountsUpdatePhoneNumberProfileCountryBranchV1Input?>
)
