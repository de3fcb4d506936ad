/*
 * Shows the files attached to the contact form as pill-shaped rows, or as placeholder bars while
 * they load. fileItemCard picks one of the two branches from isLoading. In the loaded branch it
 * hands each entry to the private fileItem, which shows a document icon, the file name, the
 * formatted size and a close icon. Tapping the close icon sends that same data object back through
 * onCancelFileItemClick. Nothing here keeps state, so a row goes away only when the caller passes
 * a list without that file.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cz.fenvinia.core.util.FilesUtils
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.extension.loadingPlaceholder
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData
import cz.fenvinia.profile_presentation.R

/**
 * The border is applied before the padding, so the padding sits inside the outline. A 200.dp
 * corner radius is larger than half of any normal row height, so the ends are fully rounded.
 */
@Composable
private fun fileItem(
    data: ProfileContactFormAddAttachmentFilesData,
    onCancelClick: (ProfileContactFormAddAttachmentFilesData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .border(
                BorderStroke(1.dp, MaterialTheme.syralinColors.line.backgroundColor),
                RoundedCornerShape(200.dp)
            )
            .padding(horizontal = MaterialTheme.spacing.horizontalPadding, vertical = MaterialTheme.spacing.innerPadding)
    ) {
        Icon(
            painter = MaterialTheme.syralinIcons.document,
            contentDescription = "document",
            tint = MaterialTheme.syralinColors.iconPrimary
        )

        // weight(1f) gives the name and size column all the width left over by the two icons,
        // which pushes the close icon to the end of the row; without it the close icon would sit
        // right after the text.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.innerPadding,
                    end = MaterialTheme.spacing.innerPadding
                )
                .weight(1f),
        ) {
            Text(
                text = data.fileName,
                color = MaterialTheme.syralinColors.textColor,
                style = MaterialTheme.syralinTypography.bodyMedium
            )
            verticalSpacer(MaterialTheme.spacing.textGap)
            // The raw fileSize value goes to FilesUtils.formatFileSize, so the unit and rounding
            // shown are decided by that helper, not here.
            Text(
                text = FilesUtils.formatFileSize(data.fileSize),
                color = MaterialTheme.syralinColors.textColorSecondary,
                style = MaterialTheme.syralinTypography.caption
            )
        }

        // Only the icon itself is clickable; taps elsewhere on the row do nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.clickable {
                // The whole data object is passed back, not an index, so the caller has to find
                // the file to remove by this value.
                onCancelClick(data)
            },
            tint = MaterialTheme.syralinColors.iconPrimary
        )
    }
}

/**
 * While isLoading is true, listOfFiles is ignored and loadingItemCount placeholder bars are drawn
 * instead; for example, 3 gives three 50.dp bars spaced by itemGap. A count of zero or below draws
 * nothing.
 */
@Composable
fun fileItemCard(
    listOfFiles: List<ProfileContactFormAddAttachmentFilesData>,
    isLoading: Boolean,
    loadingItemCount: Int,
    onCancelFileItemClick: (ProfileContactFormAddAttachmentFilesData) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier parameter is not applied to this column; it is passed on to every file row.
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.itemGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isLoading) {
            // Placeholder rows shown while the files are loading
            repeat(loadingItemCount) {
                // The clip comes before loadingPlaceholder so the placeholder is cut to the same
                // pill shape as a real row.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(200.dp))
                        .height(50.dp)
                        .fillMaxWidth()
                        .loadingPlaceholder(true)
                )
            }
        } else {
            // An empty list renders an empty column with no rows.
            listOfFiles.forEach { file ->
                fileItem(
                    data = file,
                    onCancelClick = onCancelFileItemClick,
                    modifier = modifier,
                )
            }
        }
    }

}
