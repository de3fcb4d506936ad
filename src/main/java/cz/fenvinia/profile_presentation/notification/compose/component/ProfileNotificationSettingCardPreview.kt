/*
 * Shows the card in the Compose preview with fixed sample Czech texts and empty lists, and the
 * event callback does nothing. The arguments are positional, so the meaning of each value follows
 * the order of ConsentGroup's constructor.
 */
package cz.fenvinia.profile_presentation.notification.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import cz.fenvinia.profile_domain.model.notification.ConsentGroup

@Preview
@Composable
private fun ProfileNotificationSettingCardPreview() {
    ProfileNotificationSettingCard(
        content = ConsentGroup(
            1,
            "",
            "Provozní a transakční zprávy",
            "Novinky o našich využitých službách a slevové akce.",
            true,
            false,
            false,
            emptyList(),
            emptyList(),
        ),
        onEvent = {},
    )
}
