/*
 * Groups the four packet-redirect use cases so they can be injected and handed around as one
 * object.
 */
package cz.fenvinia.packets_domain.use_case.packets_redirect

data class PacketRedirectUseCases(
    val redirectPacket: RedirectPacket,
    val canPacketBeRedirectedToHomePoint: GetCanPacketBeRedirectedToHomePoint,
    val pointsRedirectInfo: GetPointsRedirectInfo,
    val packetsRedirectParameters: GetPacketsRedirectParameters,
)
