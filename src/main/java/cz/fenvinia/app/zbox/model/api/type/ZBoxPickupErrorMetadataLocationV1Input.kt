/*
 * Carries a pickup error location as two non-null Double coordinates.
 */
package cz.fenvinia.app.zbox.model.api.type

data class ZBoxPickupErrorMetadataLocationV1Input(
  val latitude: Double,
  val longitude: Double
)
