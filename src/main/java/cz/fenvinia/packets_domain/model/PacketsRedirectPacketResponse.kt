/*
 * Result of a packet redirect: a success flag plus the target point.
 */
package cz.fenvinia.packets_domain.model

data class PacketsRedirectPacketResponse(
    val success: Boolean,
    val redirectPointInfo: RedirectPointInfo
)
