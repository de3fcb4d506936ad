/*
 * Carries one branch identifier as the input value for a points redirection info request.
 */
package cz.fenvinia.app.zbox.model.api.type

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
data class PointsRedirectionInfoV1Input(
  val branchId: String,
)
