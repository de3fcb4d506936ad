/*
 * Carries a drop-off error location as two non-null Double coordinates.
 */
package cz.fenvinia.app.zbox.model.api.type

data class ZBoxDropOffErrorMetadataLocationV1Input(
  val latitude: Double,
  val longitude: Double
)
