/*
 * Forwards packet and branch ids to the client's redirectPacketToBranch and returns its result,
 * adding no checks or mapping of its own.
 */
package cz.fenvinia.app.packages.use_case.packets_redirect

import cz.fenvinia.app.packages.api.PacketsRedirectClient

class RedirectPacket(private val packetsRedirectClient: PacketsRedirectClient) {

    suspend operator fun invoke(packetId: String, branchId: String) =
        packetsRedirectClient.redirectPacketToBranch(packetId, branchId)

}
