/*
 * Holds a latitude and a longitude as Double values, compared by value.
 */
package cz.fenvinia.graphql.gwd.type

data class ZBoxDropOffErrorMetadataLocationV1Input(
  val latitude: Double,
  val longitude: Double
)
