/*
 * Declares the four suspend calls of the packet redirect flow; they take string ids and wrap a
 * nullable model or Boolean in Resource2 next to an ErrorStatus.
 */
package cz.fenvinia.packets_domain.data_source

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.packets_domain.model.PacketsRedirectPacketResponse
import cz.fenvinia.packets_domain.model.PacketsRedirectParametersModel
import cz.fenvinia.packets_domain.model.RedirectPointInfo

/**
 * Every call suspends and returns its result or its ErrorStatus.
 */
interface PacketsRedirectClient {

    suspend fun getPacketsRedirectParameters(packetId: String): Resource2<PacketsRedirectParametersModel?, ErrorStatus>
    /**
     * Takes the branch as well as the packet, so the answer holds for that pair of ids.
     */
    suspend fun getCanPacketBeRedirectedToHomePoint(packetId: String, branchId: String): Resource2<Boolean?, ErrorStatus>
    suspend fun getPointsRedirectInfo(branchId: String): Resource2<RedirectPointInfo?, ErrorStatus>
    suspend fun redirectPacket(packetId: String, branchId: String): Resource2<PacketsRedirectPacketResponse?, ErrorStatus>

}
