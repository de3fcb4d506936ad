/*
 * Holds a composable lambda that draws the offline-mode view, ignoring clicks.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.runtime.Composable

internal val offlineModeLambda: @Composable () -> Unit = {
    ProfileContactFormOfflineMode(
        onClick = {},
    )
}
