/*
 * Holds a redirect call's success flag together with the details of the target point.
 */
package cz.fenvinia.app.packages.model.view

data class PacketsRedirectPacketResponse(
    val success: Boolean,
    val redirectPointInfo: RedirectPointInfo
)
