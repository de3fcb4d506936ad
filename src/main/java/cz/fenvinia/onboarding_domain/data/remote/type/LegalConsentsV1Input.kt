/*
 * Carries one consent entry: a type string and whether it is granted.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

data class LegalConsentsV1Input(
  val type: String,
  val isGranted: Boolean,
)
