/*
 * Input value carrying packetId and branchId, both required non-null strings.
 */
package cz.fenvinia.graphql.gwd.type

data class PacketsRedirectPacketV1Input(
  val packetId: String,
  val branchId: String,
)
