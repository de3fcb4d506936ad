/*
 * Draws a compact progress indicator: a Primary-coloured row with rounded corners, holding a
 * spinning indicator followed by the given text, both in the OnPrimary colour. Its size and corner
 * radius come from the theme spacing values.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import cz.fenvinia.core_ui.theme.PALETTE_36 as OnPrimary
import cz.fenvinia.core_ui.theme.Primary
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.components.horizontalSpacer

@Composable
fun ProfileContactFormLoading(
    modifier: Modifier = Modifier,
    text: String,
) {
    val spacing = MaterialTheme.getSyralinSpacing()
    val shape = RoundedCornerShape(spacing.cornerRadius)
    // Modifier order matters here. Clip comes before background, so the fill takes the rounded
    // shape. Padding comes after background, so the padded area is coloured too. With
    // Alignment.Top, the spinner and the first text line start at the same top edge.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color = Primary)
            .padding(
                horizontal = spacing.horizontal,
                vertical = spacing.vertical,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The spinner's width and height both use spacing.horizontal, the same value as the row's
        // horizontal padding. Its stroke width comes from spacing.strokeWidth.
        CircularProgressIndicator(
            modifier = Modifier
                .size(spacing.horizontal),
            color = OnPrimary,
            strokeWidth = spacing.strokeWidth,
        )
        // The gap between spinner and text uses spacing.vertical rather than a horizontal value.
        horizontalSpacer(spacing.vertical)
        Text(
            text = text,
            color = OnPrimary,
            style = MaterialTheme.getSyralinTypography().body
        )
    }
}
