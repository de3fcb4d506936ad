/*
 * Pairs a Double latitude and longitude; equality compares both coordinates exactly.
 */
package cz.fenvinia.graphql.gwd.type

data class ZBoxPickupErrorMetadataLocationV1Input(
  val latitude: Double,
  val longitude: Double
)
