/*
 * Shows an error alert telling the user that a file exceeds the size limit. A rounded box uses the
 * theme's errorAlert background colour. Inside it, an error icon sits beside a column with a title
 * line and a caption built from maxFileSize. The caller decides when to show it and only supplies
 * the limit value, which is passed straight into the caption's string resource.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.Primary
import cz.fenvinia.core_ui.theme.getSyralinIcons
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.profile_presentation.R

@Composable
fun FileSizeLimitExceededView(
    maxFileSize: Int,
    modifier: Modifier = Modifier
) {
    val spacing = MaterialTheme.getSyralinSpacing()
    // The background is drawn with the medium theme shape before padding is applied, so the padded
    // area is filled. No clip is applied, so children are not cut to the shape.
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.getSyralinColors().errorAlert.backgroundColor,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(spacing.horizontal)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a fixed 18.dp size, independent of the spacing values. It uses the
            // errorAlert icon tint, while both texts use Primary.
            Icon(
                painter = MaterialTheme.getSyralinIcons().error(),
                contentDescription = "Error icon",
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.getSyralinColors().errorAlert.iconColor,
            )

            // This spacer between icon and text reuses spacing.vertical as a horizontal gap,
            // matching the loading view.
            horizontalSpacer(spacing.vertical)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title text takes no arguments.
                Text(
                    text = stringResource(R.string.m0),
                    color = Primary,
                    style = MaterialTheme.getSyralinTypography()
                        .body,
                )
                // Title and caption are separated by spacing.large.
                verticalSpacer(spacing.large)
                // maxFileSize is the only format argument given to the caption resource. The unit
                // it is shown in depends on that resource's text. Center alignment only shows when
                // the caption wraps onto several lines, because the Text is not given a fill
                // width.
                Text(
                    text = stringResource(R.string.l0, maxFileSize),
                    color = Primary,
                    style = MaterialTheme.getSyralinTypography().caption,
                    textAlign = TextAlign.Center,
                )
            }

        }

    }

}
