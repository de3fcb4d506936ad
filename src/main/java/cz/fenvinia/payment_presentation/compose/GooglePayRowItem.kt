/*
 * Draws a clickable horizontal row for the Google Pay option: the Google Pay icon, its label and,
 * when requested, a rounded highlighted subtitle badge. Sizes, spacing, colors and text styles
 * come from the app's theme extensions on MaterialTheme. A tap on the row is passed to the
 * caller's callback.
 */
package cz.fenvinia.payment_presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.paletteColor16
import cz.fenvinia.core_ui.theme.paletteColor20
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

@Composable
fun SyralinGooglePayRowItem(
    showSubtitle: Boolean,
    onClickOption: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, and clickable spans the full row width, so a
    // tap anywhere on the row triggers onClickOption.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickOption() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = cz.fenvinia.core_ui.R.drawable.ic_google_pay),
            contentDescription = "GooglePay icon",
            modifier = Modifier
                .size(MaterialTheme.syralinSpacing.iconSize),
            contentScale = ContentScale.Fit,
        )

        horizontalSpacer(MaterialTheme.syralinSpacing.spacerSize)

        Text(
            text = stringResource(cz.fenvinia.core_ui.R.string.google_pay),
            color = MaterialTheme.getSyralinColors().textColor,
            style = MaterialTheme.getSyralinTypography().bodyStyle,
        )

        // The subtitle and the spacer before it are emitted together, so hiding the subtitle
        // leaves no trailing gap after the label.
        if (showSubtitle) {
            horizontalSpacer(MaterialTheme.syralinSpacing.spacerSize)
            // Clip comes before background so the fill takes the theme's medium shape, and padding
            // comes last so it sits inside the colored badge.
            Text(
                text = stringResource(cz.fenvinia.core_ui.R.string.google_pay_subtitle),
                modifier = Modifier
                    .clip(shape = MaterialTheme.shapes.medium)
                    .background(
                        color = paletteColor20
                    )
                    .padding(
                        horizontal = MaterialTheme.syralinSpacing.horizontalPadding,
                        vertical = MaterialTheme.syralinSpacing.verticalPadding,
                    ),
                color = paletteColor16,
                style = MaterialTheme.getSyralinTypography().caption,
            )
        }

        // The weighted spacer takes all leftover width, so SpaceBetween has nothing to spread and
        // the icon and texts stay packed at the start.
        Spacer(modifier = Modifier.weight(1f))
    }
}
