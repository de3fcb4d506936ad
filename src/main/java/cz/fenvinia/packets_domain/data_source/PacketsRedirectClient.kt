package cz.fenvinia.packets_domain.data_source

/**
 * Every call suspends and declares no return value.
 */
interface PacketsRedirectClient {

    suspend fun getRedirectParameters(packetId: String)
    suspend fun canPacketBeRedirected(packetId: String, branchId: String)
    suspend fun getPointRedirectInfo(branchId: String)
    suspend fun redirectPacket(packetId: String, branchId: String)

}
