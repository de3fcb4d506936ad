/*
 * Holds one composable lambda that shows a snackbar's message through the shared snackbarAlerts
 * component.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code.compose

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.components.snackbarAlerts

val snackbarContent: @Composable (SnackbarData) -> Unit = { snackBarData ->
    snackbarAlerts(snackBarData.message)
}
