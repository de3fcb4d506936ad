/*
 * Models the packet redirect screen as a sealed set of three states: Initial, Success and Failure.
 * Each state exposes a config of Android resource IDs for its icon, texts and buttons. Each state
 * fills that config with its own default unless a caller passes another.
 */
package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.app.R
import cz.fenvinia.packets_domain.model.PacketsRedirectPacketResponse
import cz.fenvinia.packets_domain.model.RedirectPointInfo

sealed class RedirectPacketScreenState {

    /**
     * Abstract, so every subclass must supply it; each one here does so as a constructor property
     * with a default.
     */
    abstract val staticScreenConfig: RedirectPacketScreenStaticConfig

    /**
     * Both fields have defaults, so Initial() can be built with no arguments; pointInfo stays null
     * until one is given.
     */
    data class Initial(
        val selectedBranchId: String = "",
        val pointInfo: RedirectPointInfo? = null,
        override val staticScreenConfig: RedirectPacketScreenStaticConfig = RedirectPacketScreenStaticConfig(
            icon = R.drawable.ic_redirect_packet,
            title = R.string.redirect_packet_title,
            description = R.string.redirect_packet_description,
            primaryButtonText = R.string.redirect_packet_confirm,
            secondaryButtonText = R.string.redirect_packet_cancel
        )
    ) : RedirectPacketScreenState()

    /**
     * The response has no default, so Success needs one to be built; its default config sets
     * secondaryButtonText to null.
     */
    data class Success(
        val selectedBranchId: String = "",
        val packetRedirectResponse: PacketsRedirectPacketResponse,
        override val staticScreenConfig: RedirectPacketScreenStaticConfig = RedirectPacketScreenStaticConfig(
            icon = R.drawable.ic_redirect_done,
            title = R.string.redirect_packet_success_title,
            description = R.string.redirect_packet_success_description,
            primaryButtonText = R.string.redirect_packet_success_done,
            secondaryButtonText = null
        )
    ) : RedirectPacketScreenState()

    data class Failure(
        override val staticScreenConfig: RedirectPacketScreenStaticConfig = RedirectPacketScreenStaticConfig(
            icon = R.drawable.ic_redirect_failed,
            title = R.string.redirect_packet_failure_title,
            description = R.string.redirect_packet_failure_description,
            primaryButtonText = R.string.redirect_packet_failure_retry,
            secondaryButtonText = R.string.redirect_packet_failure_back
        )
    ) : RedirectPacketScreenState()
}
