package cz.fenvinia.packets_domain.use_case.packets_redirect

/**
 * As a data class, equality compares these four use case instances.
 */
data class PacketRedirectUseCases(
    val redirectPacket: RedirectPacket,
    val getCanPacketBeRedirectedToHomePoint: GetCanPacketBeRedirectedToHomePoint,
    val getPointsRedirectInfo: GetPointsRedirectInfo,
    val getPacketsRedirectParameters: GetPacketsRedirectParameters,
)
