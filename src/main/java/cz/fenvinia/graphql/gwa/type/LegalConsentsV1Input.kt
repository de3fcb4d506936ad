/*
 * Input value that pairs a consent type string with whether it is granted.
 */
package cz.fenvinia.graphql.gwa.type

data class LegalConsentsV1Input(
  val type: String,
  val isGranted: Boolean
)
