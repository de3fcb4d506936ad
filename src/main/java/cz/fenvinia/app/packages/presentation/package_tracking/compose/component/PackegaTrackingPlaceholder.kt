/*
 * A full-screen placeholder for package tracking that shows an icon with a title centered in the
 * screen and an action button pinned to the bottom. A Box lays the centered Column and the button
 * over the same area. The title and the button label come from string resource IDs, and the button
 * click is passed to the caller's callback.
 */
package cz.fenvinia.app.packages.presentation.package_tracking.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import cz.fenvinia.app.R
import cz.fenvinia.core_ui.legacy_components.legacySecondaryButton
import cz.fenvinia.core_ui.theme.PaletteColor49
import cz.fenvinia.core_ui.theme.legacySyralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.legacySyralinColors

@Composable
fun SyralinTrackingPlaceholder(
    @StringRes titleRes: Int,
    @StringRes buttonTextRes: Int,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box lets the button be aligned to the bottom on its own while the Column fills and
    // centers within the same space, so the button overlays the lower area instead of pushing the
    // icon and title upward.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.syralin_placeholder),
                contentDescription = "syralin placeholder",
                tint = PaletteColor49
            )
            // The large spacing token separates the icon from the title. The title uses the legacy
            // theme's text color and subtitle style.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
            Text(
                text = stringResource(id = titleRes),
                color = MaterialTheme.legacySyralinColors.text,
                style = MaterialTheme.legacySyralinTypography.subtitle,
            )
        }
        // The button's label is the resolved string converted with Kotlin's uppercase(), which
        // uses the invariant locale. Padding is applied before align, so the button sits a medium
        // spacing away from the bottom edge.
        legacySecondaryButton(
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium)
                .align(Alignment.BottomCenter),
            onClick = { onButtonClick() },
            text = stringResource(id = buttonTextRes).uppercase()
        )
    }
}
