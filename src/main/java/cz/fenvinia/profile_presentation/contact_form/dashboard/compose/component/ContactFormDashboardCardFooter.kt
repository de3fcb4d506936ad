/*
 * Draws a clickable elevated card that shows a title above a gray description, with a tinted
 * shadow, for use as a dashboard footer.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor37
import cz.fenvinia.core_ui.theme.spacing

@Composable
fun ContactFormDashboardCardFooter(
    title: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then clickable, then the shadow, so a tap anywhere on the
    // card calls onClick. The shadow uses paletteColor37 at 0.15 ambient and 0.30 spot alpha, and
    // reuses the card elevation value as its corner radius.
    SyralinElevatedCard(
        modifier = modifier
            .clickable { onClick() }
            .shadow(
                elevation = MaterialTheme.spacing.cardElevation,
                ambientColor = paletteColor37.copy(alpha = 0.15f),
                spotColor = paletteColor37.copy(alpha = 0.30f),
                shape = RoundedCornerShape(MaterialTheme.spacing.cardElevation),
            ),
    ) {
        // Content is padded inside the card and stacked from the top, aligned to the start edge.
        Column(
            modifier = Modifier.padding(MaterialTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = paletteColor37,
                style = MaterialTheme.syralinTypography.title,
            )
            // Theme text spacing separates the title from the description; both texts are always
            // drawn, even when empty.
            verticalSpacer(MaterialTheme.spacing.textSpacing)
            Text(
                text = description,
                color = Color.Gray,
                style = MaterialTheme.syralinTypography.body,
            )
        }
    }
}
