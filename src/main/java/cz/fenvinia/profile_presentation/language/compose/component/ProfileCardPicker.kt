/*
 * Draws a settings card inside an outer column with horizontal padding. A full-width elevated card
 * holds a title, a subtitle and caller-supplied content beneath them. Spacing, colors and type
 * styles come from theme extensions on MaterialTheme.
 */
package cz.fenvinia.profile_presentation.language.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography

/**
 * The caller's modifier reaches only the outer column. The card always fills that column's width,
 * and bottomContent is drawn last, inside the card.
 */
@Composable
fun SettingsCard(
    modifier: Modifier = Modifier,
    cardTitle: String,
    cardSubtitle: String,
    bottomContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = MaterialTheme.syralinSpacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SyralinElevatedCard(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This spacer stacks with the title's own top padding, so the title sits two
                    // vertical paddings below the card's top edge.
                    verticalSpacer(MaterialTheme.syralinSpacing.verticalPadding)
                    Text(
                        text = cardTitle,
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.syralinSpacing.horizontalPadding)
                            .padding(top = MaterialTheme.syralinSpacing.verticalPadding),
                        color = MaterialTheme.syralinColors.textPrimary,
                        style = MaterialTheme.syralinTypography.title,
                    )
                    verticalSpacer(MaterialTheme.syralinSpacing.textSpacing)
                    // Title and subtitle each pad horizontally inside the card, so the text is
                    // inset from the card edge as well as from the outer column's padding.
                    Text(
                        text = cardSubtitle,
                        modifier = Modifier.padding(horizontal = MaterialTheme.syralinSpacing.horizontalPadding),
                        color = MaterialTheme.syralinColors.textPrimary,
                        style = MaterialTheme.syralinTypography.body,
                    )
                    // The gap before the bottom slot uses the horizontal padding value as its
                    // height.
                    verticalSpacer(MaterialTheme.syralinSpacing.horizontalPadding)
                    // No spacer follows the slot, so any space below it must come from
                    // bottomContent itself. With the empty preview slot, the spacer above is the
                    // only bottom margin.
                    bottomContent()
                }
            },
        )
    }
}
