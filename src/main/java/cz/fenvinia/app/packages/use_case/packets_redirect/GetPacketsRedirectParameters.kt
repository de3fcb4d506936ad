/*
 * Wraps the client's redirectPacketById, passing the packet id through and returning its result
 * unchanged.
 */
package cz.fenvinia.app.packages.use_case.packets_redirect

import cz.fenvinia.app.packages.api.PacketsRedirectClient

class GetPacketsRedirectParameters(private val packetsRedirectClient: PacketsRedirectClient) {

    suspend operator fun invoke(packetId: String) = packetsRedirectClient.redirectPacketById(packetId)

}
