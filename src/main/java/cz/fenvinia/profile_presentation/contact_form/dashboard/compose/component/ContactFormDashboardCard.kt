/*
 * Renders one entry of the contact-form dashboard as a tappable card chosen by a menu type.
 * ContactFormDashboardCard picks the title, subtitle, description and optional icon for each type
 * and hands them, with the caller's click handler and modifier, to the private
 * ProfileContactFormMenuItem. That function draws the card: an optional icon, then three stacked
 * texts. The unknown type draws nothing.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.getPaletteColor16
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType
import cz.fenvinia.profile_presentation.R

/**
 * The modifier is passed on unchanged, so any size or placement the caller sets applies to the
 * card itself, not to a wrapper around it.
 */
@Composable
internal fun ContactFormDashboardCard(
    menuType: ProfileContactFormMenuItemType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (menuType) {
        ProfileContactFormMenuItemType.RECEIVER -> {
            ProfileContactFormMenuItem(
                title = stringResource(id = R.string.contact_form_receiver_title),
                subtitle = stringResource(id = R.string.contact_form_receiver_subtitle),
                description = stringResource(id = R.string.contact_form_receiver_description),
                iconRes = R.drawable.ic_contact_form_receiver,
                onClick = onClick,
                modifier = modifier,
            )
        }

        ProfileContactFormMenuItemType.SENDER -> {
            ProfileContactFormMenuItem(
                title = stringResource(id = R.string.contact_form_sender_title),
                subtitle = stringResource(id = R.string.contact_form_sender_subtitle),
                description = stringResource(id = R.string.contact_form_sender_description),
                iconRes = R.drawable.ic_contact_form_sender,
                onClick = onClick,
                modifier = modifier,
            )
        }

        // No iconRes is passed here, so the default of -1 applies and this card shows text only,
        // with no icon and no spacer before it.
        ProfileContactFormMenuItemType.NON_OF_THESE -> {
            ProfileContactFormMenuItem(
                title = stringResource(id = R.string.contact_form_none_of_these_title),
                subtitle = stringResource(id = R.string.contact_form_none_of_these_subtitle),
                description = stringResource(id = R.string.contact_form_none_of_these_description),
                onClick = onClick,
                modifier = modifier,
            )
        }

        // Emits no UI at all. The card takes no space, and onClick and modifier go unused for this
        // type.
        ProfileContactFormMenuItemType.UNKNOWN -> Unit
    }
}

/**
 * Any iconRes other than -1 goes straight to painterResource, so callers must pass either a real
 * drawable id or leave the default.
 */
@Composable
private fun ProfileContactFormMenuItem(
    title: String,
    subtitle: String,
    description: String,
    // -1 means the item has no icon
    iconRes: Int = -1,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Computed once per composition and used both to draw the icon and to add the spacer after it.
    val hasIcon: Boolean = iconRes != -1

    // The click handler is chained after the caller's modifier, so the whole card is the tap
    // target. Any padding the caller adds lies inside the clickable area.
    SyralinElevatedCard(
        modifier = modifier.clickable { onClick.invoke() },
    ) {
        // The two padding calls stack: medium above and below, medium at the start and small at
        // the end. The row is narrower on the right than the left.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.getSyralinSpacing().medium)
                .padding(
                    start = MaterialTheme.getSyralinSpacing().medium,
                    end = MaterialTheme.getSyralinSpacing().small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (hasIcon) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "Package Icon",
                    modifier = Modifier.size(MaterialTheme.getSyralinSpacing().iconSize)
                )
                // The spacer is inside the icon branch, so text without an icon starts right at
                // the row's start padding instead of leaving an empty gap.
                horizontalSpacer(width = MaterialTheme.getSyralinSpacing().medium)
            }

            // The large end padding keeps the text clear of the card's right edge, on top of the
            // row's small end padding.
            Column(
                modifier = Modifier.padding(end = MaterialTheme.getSyralinSpacing().large),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.getSyralinColors().textColor,
                    style = MaterialTheme.getSyralinTypography().title
                )
                verticalSpacer(height = MaterialTheme.getSyralinSpacing().xSmall)
                Text(
                    text = subtitle,
                    color = MaterialTheme.getSyralinColors().textColorSecondary,
                    style = MaterialTheme.getSyralinTypography().subtitle,
                )
                verticalSpacer(height = MaterialTheme.getSyralinSpacing().xSmall)
                // The description colour comes from getPaletteColor16 rather than from
                // getSyralinColors like the title and subtitle. A theme change to those colours
                // will not reach this line.
                Text(
                    text = description,
                    color = getPaletteColor16(),
                    style = MaterialTheme.getSyralinTypography().body
                )
            }
        }
    }
}
