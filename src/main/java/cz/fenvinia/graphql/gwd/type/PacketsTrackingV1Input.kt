/*
 * Immutable single-field holder of packetId, compared by value.
 */
package cz.fenvinia.graphql.gwd.type

data class PacketsTrackingV1Input(
  val packetId: String,
)
