/*
 * Same Double latitude and longitude shape as the V1 pickup location.
 */
package cz.fenvinia.graphql.gwd.type

data class ZBoxPickupErrorMetadataLocationV2Input(
  val latitude: Double,
  val longitude: Double
)
