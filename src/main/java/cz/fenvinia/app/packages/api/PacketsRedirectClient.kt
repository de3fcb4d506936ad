/*
 * Declares suspend operations that redirect a packet, a branch, or both, by string ids.
 */
package cz.fenvinia.app.packages.api

interface PacketsRedirectClient {
    suspend fun redirectPacket(packetId: String, branchId: String)
    suspend fun redirectToBranch(branchId: String)
    suspend fun redirectPacketToBranch(packetId: String, branchId: String)
    suspend fun redirectPacketById(packetId: String)
}
