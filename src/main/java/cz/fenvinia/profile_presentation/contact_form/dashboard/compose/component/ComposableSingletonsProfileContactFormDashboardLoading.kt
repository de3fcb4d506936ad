/*
 * Holds a composable lambda that draws the dashboard loading screen.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.runtime.Composable

internal val loadingLambda: @Composable () -> Unit = {
    ProfileContactFormDashboardLoadingScreen()
}
