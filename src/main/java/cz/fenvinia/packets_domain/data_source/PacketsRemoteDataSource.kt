package cz.fenvinia.packets_domain.data_source

import cz.fenvinia.packets_domain.model.PackageDirectionEnum

/**
 * Every call suspends and declares no return value. The packetId here is a Long.
 */
interface PacketsRemoteDataSource {

    suspend fun getActivePackets()

    suspend fun getPackets(direction: PackageDirectionEnum, pageNumber: Int)

    suspend fun addPacket(packetId: Long, password: String, isDeeplink: Boolean)

}
