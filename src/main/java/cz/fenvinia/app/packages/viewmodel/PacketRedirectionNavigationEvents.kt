/*
 * Closed set of navigation targets in the packet redirection flow: a point-selection bottom sheet,
 * a map built from a branch location and redirect parameters, and the redirect screen for a chosen
 * branch id.
 */
package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.app.branches.model.LocationModel
import cz.fenvinia.packets_domain.model.PacketsRedirectParametersModel

sealed class PacketRedirectionNavigationEvents {
    object PointSelectionBottomSheet : PacketRedirectionNavigationEvents()

    data class PointSelectionMap(
        val branchLocation: LocationModel,
        val redirectParametersModel: PacketsRedirectParametersModel
    ) : PacketRedirectionNavigationEvents()

    data class RedirectPacketScreen(val selectedBranchId: String) :
        PacketRedirectionNavigationEvents()
}
