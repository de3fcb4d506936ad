/*
 * Holds a composable lambda that draws the card footer with fixed Czech texts and a no-op click.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.runtime.Composable

internal val footerLambda: @Composable () -> Unit = {
    ContactFormDashboardCardFooter(
        title = "Nejsem ani jedno",
        description = "Očekáváte doručení zásilky přes Doručovnu?",
        onClick = {},
    )
}
