/*
 * Draws the header row of the attachment card, with a title, a subtitle and a switch. The switch
 * is drawn from isChecked, and a toggle is only reported through onSwitchChange. Nothing here
 * stores the new value, so the caller has to keep it and pass it back in as isChecked.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cz.fenvinia.core_ui.components.SyralinSwitch
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.rowWeightSpacer
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.R

/**
 * The caller's modifier is applied first, followed by full width and then headerPadding on all
 * four sides, so the caller cannot narrow the row.
 */
@Composable
fun profileFileCardHeader(
    isChecked: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.headerPadding,
                vertical = MaterialTheme.spacing.headerPadding,
            ),
    ) {

        Text(
            text = stringResource(R.string.contact_form_attachment_title),
            color = MaterialTheme.syralinColors.textColor,
            style = MaterialTheme.syralinTypography.subtitle,
        )

        // A fixed itemGap separates the title from the subtitle; both texts use the same subtitle
        // style and differ only in colour.
        horizontalSpacer(MaterialTheme.spacing.itemGap)

        Text(
            text = stringResource(R.string.contact_form_attachment_subtitle),
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.subtitle,
        )

        rowWeightSpacer(1f)

        // The switch has a fixed 45 by 28 dp size set here, and onSwitchChange is passed straight
        // through to it.
        SyralinSwitch(
            checked = isChecked,
            onCheckedChange = onSwitchChange,
            modifier = Modifier
                .size(
                    width = 45.dp,
                    height = 28.dp
                )
        )
    }
}
