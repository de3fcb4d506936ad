/*
 * Contract for adding a packet by id and password, with the outcome wrapped in Resource2.
 */
package cz.fenvinia.app.packages.api

import cz.fenvinia.core.model.Resource2

interface PacketsRemoteDataSource {
    suspend fun addPacket(packetId: Long, password: String, isDeeplink: Boolean): Resource2<Boolean?>
}
