/*
 * Places the notification-settings description text in a lazy list item, with a large theme gap
 * above it and the same gap below it.
 */
package cz.fenvinia.profile_presentation.notification.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.profile_presentation.R

@Composable
internal fun LazyItemScope.ProfileNotificationContentTextDescription() {
    Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.large))
    // The text's wording comes from the profile string resources, and its color and typography
    // come from the Syralin theme.
    Text(
        text = stringResource(R.string.profile_5_5),
        color = MaterialTheme.syralinColors.line.backgroundColor,
        style = MaterialTheme.syralinTypography.title,
    )
    Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.large))
}
