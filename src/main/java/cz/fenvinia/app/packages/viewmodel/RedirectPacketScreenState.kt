package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.packets_domain.model.PacketsRedirectPacketResponse
import cz.fenvinia.packets_domain.model.RedirectPointInfo

/**
 * Each state carries its own staticScreenConfig defaults, so changing state also changes every
 * fixed screen value. Failure keeps no branch id.
 */
sealed class RedirectPacketScreenState {

    abstract val staticScreenConfig: RedirectPacketScreenStaticConfig

    /**
     * Can be built with no arguments: selectedBranchId is then empty and pointInfo null.
     */
    data class Initial(
        val selectedBranchId: String = "",
        val pointInfo: RedirectPointInfo? = null,
        override val staticScreenConfig: RedirectPacketScreenStaticConfig = RedirectPacketScreenStaticConfig(
            icon = 2131165598,
            title = 2131952607,
            description = 2131952606,
            primaryButtonText = 2131951949,
            secondaryButtonText = 2131951944
        )
    ) : RedirectPacketScreenState()

    /**
     * A packetRedirectResponse is required. By default this is the only state whose
     * secondaryButtonText is null.
     */
    data class Success(
        val selectedBranchId: String = "",
        val packetRedirectResponse: PacketsRedirectPacketResponse,
        override val staticScreenConfig: RedirectPacketScreenStaticConfig = RedirectPacketScreenStaticConfig(
            icon = 2131165423,
            title = 2131952614,
            description = 2131952613,
            primaryButtonText = 2131952612,
            secondaryButtonText = null
        )
    ) : RedirectPacketScreenState()

    data class Failure(
        override val staticScreenConfig: RedirectPacketScreenStaticConfig = RedirectPacketScreenStaticConfig(
            icon = 2131165447,
            title = 2131952611,
            description = 2131952609,
            primaryButtonText = 2131952608,
            secondaryButtonText = 2131952610
        )
    ) : RedirectPacketScreenState()
}
