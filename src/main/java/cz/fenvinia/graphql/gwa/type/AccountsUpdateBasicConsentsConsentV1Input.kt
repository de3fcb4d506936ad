/*
 * Pairs a string type with a boolean grant flag, and both are required and non-null.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsUpdateBasicConsentsConsentV1Input(
  val type: String,
  val isGranted: Boolean
)
