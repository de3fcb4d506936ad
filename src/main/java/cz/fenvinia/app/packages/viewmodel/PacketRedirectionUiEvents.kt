/*
 * Groups the user actions of the packet redirection flow by where they happen: the dialog choice
 * between the home point and another place, the redirect button on a list item carrying its
 * package model, and the redirect screen's starting branch id and confirm tap.
 */
package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.app.packages.model.view.PackageModel

interface PacketRedirectionUiEvents {

    sealed class PacketDialog : PacketRedirectionUiEvents {
        object RedirectToHomePointClicked : PacketRedirectionUiEvents
        object RedirectToOtherPlaceClicked : PacketRedirectionUiEvents
    }

    sealed class PacketListScreen : PacketRedirectionUiEvents {
        data class PacketRedirectCtaButtonClicked(val packetModel: PackageModel) :
            PacketListScreen()
    }

    sealed class PacketRedirectScreen : PacketRedirectionUiEvents {
        data class InitializeScreen(val selectedBranchId: String) : PacketRedirectScreen()
        object RedirectConfirmButtonClicked : PacketRedirectScreen()
    }
}
