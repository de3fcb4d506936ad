/*
 * Same latitude and longitude pair as the V1 drop-off location.
 */
package cz.fenvinia.graphql.gwd.type

data class ZBoxDropOffErrorMetadataLocationV2Input(
  val latitude: Double,
  val longitude: Double
)
