/*
 * Provides one top-level composable lambda that renders snackbar data as a syralinSnackbarAlerts.
 * Callers can pass this single instance wherever snackbar content is needed.
 */
package cz.fenvinia.app.dashboard.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.syralinSnackbarAlerts
import cz.fenvinia.core_ui.theme.spacing

val snackbarContentLambda: @Composable (SnackbarData) -> Unit = {
    snackbarContent(it)
}

@Composable
private fun snackbarContent(snackBarData: SnackbarData) {
    // Only the visuals' message is shown. The action label and the duration are not passed to the
    // alert.
    syralinSnackbarAlerts(
        snackBarData.visuals.message,
        Modifier
            .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
    )
}
