/*
 * Bundles the four packet-redirect use cases so they can be passed around as one value.
 */
package cz.fenvinia.app.packages.use_case.packets_redirect

data class PacketRedirectUseCases(
    val redirectPacket: RedirectPacket,
    val getCanPacketBeRedirectedToHomePoint: GetCanPacketBeRedirectedToHomePoint,
    val getPointsRedirectInfo: GetPointsRedirectInfo,
    val getPacketsRedirectParameters: GetPacketsRedirectParameters
)
