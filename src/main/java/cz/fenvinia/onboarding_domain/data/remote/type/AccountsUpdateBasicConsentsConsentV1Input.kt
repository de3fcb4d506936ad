/*
 * One consent entry for an update request: a type string plus a granted flag.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

data class AccountsUpdateBasicConsentsConsentV1Input(
  val type: String,
  val isGranted: Boolean,
)
