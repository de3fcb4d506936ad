/*
 * Exposes one shared composable lambda that draws the clear icon, with its painter, size and tint
 * all read from the app theme.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cz.fenvinia.app.R
import cz.fenvinia.core_ui.theme.icons
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.darkMode

@Suppress("all")
internal object ComposableSingletonsPackagesSendWhomRecentRecipientsPartKt {
    // Clear icon used by the recent recipients part
    val iconLambda: @Composable () -> Unit = { iconContent() }

    /**
     * The theme is read on each composition, so the icon's size and tint follow theme changes
     * without rebuilding the lambda.
     */
    @Composable
    private fun iconContent() {
        Icon(
            painter = MaterialTheme.icons.clear,
            contentDescription = stringResource(R.string.common_clear),
            modifier = Modifier.size(MaterialTheme.spacing.iconSize),
            tint = MaterialTheme.darkMode.searchBar.iconColor
        )
    }
}
