/*
 * Wraps one packetId string with value-based equality.
 */
package cz.fenvinia.graphql.gwd.type

data class PacketsDeletePacketByIdV1Input(val packetId: String)
