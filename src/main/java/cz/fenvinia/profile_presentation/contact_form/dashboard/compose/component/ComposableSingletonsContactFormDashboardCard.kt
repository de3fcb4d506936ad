/*
 * Holds a stored composable lambda that draws a ContactFormDashboardCard with fixed arguments.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType

/**
 * Uses the NON_OF_THESE menu type, a no-op click handler and the theme's content padding.
 */
internal val cardLambda: @Composable () -> Unit = {
    ContactFormDashboardCard(
        menuType = ProfileContactFormMenuItemType.NON_OF_THESE,
        onClick = {},
        modifier = Modifier.padding(MaterialTheme.spacing.contentPadding),
    )
}
