/*
 * Holds one composable lambda that renders the redirect dialog content with fixed sample values
 * and no-op click handlers, so no view model is needed.
 */
package cz.fenvinia.app.packages.view.dialog.compose

import androidx.compose.runtime.Composable
import cz.fenvinia.packets_domain.model.RedirectAddress
import cz.fenvinia.packets_domain.model.RedirectPointInfo

/**
 * The lambda is stored as an object property, so every caller reuses the same instance.
 */
object ComposableSingletonsPacketRedirectDialogScreenKt {
    // Dialog content filled with sample data, for previews.
    val packetRedirectDialogPreview: @Composable () -> Unit = {
        val info = RedirectPointInfo(
            "1",
            "2",
            RedirectAddress(
                "Name",
                "street",
                "house number",
                "777 77",
                "city",
                "CZ"
            ),
            ""
        )
        PacketRedirectDialogScreenContent(
            info = info,
            onRedirectToHomePointClick = {},
            onRedirectToOtherPlaceClick = {}
        )
    }
}
