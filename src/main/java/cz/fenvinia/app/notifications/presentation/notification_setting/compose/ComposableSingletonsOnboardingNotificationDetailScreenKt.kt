/*
 * Holds two composable lambdas for the onboarding notification detail screen: a title row for a
 * lazy list and the content of a snackbar. Each is a val of an object, so it is created once and
 * that same instance is passed wherever it is used.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import cz.fenvinia.app.R
import cz.fenvinia.core_ui.components.snackbarAlerts
import cz.fenvinia.core_ui.theme.component_color.darkModeColors
import cz.fenvinia.core_ui.theme.spacing

internal object ComposableSingletonsOnboardingNotificationDetailScreenKt {
    /**
     * Runs as a lazy list item: the localized title is drawn in the regular font at 16sp with a
     * 22sp line height, followed by a medium spacer that separates it from the next item.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.description_title),
            color = MaterialTheme.darkModeColors.textPrimary,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.source_sans_pro_regular)),
                lineHeight = 22.sp,
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
    }

    /**
     * Only the snackbar message is shown; the action label and duration in the snackbar data are
     * not read here.
     */
    val snackbarAlert: @Composable (SnackbarData) -> Unit = { snackBarData ->
        snackbarAlerts(snackBarData.message)
    }
}
