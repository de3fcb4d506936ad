/*
 * Draws a dashboard alert as an elevated card: an alert icon beside a column holding an optional
 * title, the body text and an optional call-to-action link row. The caller supplies the click
 * handler, and the card reads model.url only to decide whether the link row shows. Two previews
 * render the card with and without a title and link.
 */
package cz.fenvinia.app.dashboard.presentation.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.model.view.AlertMessageModel
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.theme.LinkColor
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.textStyles

@Composable
fun DashboardInfoAlertCard(
    model: AlertMessageModel,
    onLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The call-to-action row needs both a link and its label.
    val hasLink = model.url.isNotBlank() && !model.textCta.isNullOrBlank()
    SyralinElevatedCard(
        modifier = modifier,
        shape = MaterialTheme.shapes.e,
    ) {
        // Start padding uses itemSpacing while the other three sides use innerPadding, so the
        // icon's left inset differs from the rest.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.itemSpacing,
                    top = MaterialTheme.spacing.innerPadding,
                    end = MaterialTheme.spacing.innerPadding,
                    bottom = MaterialTheme.spacing.innerPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.itemSpacing),
        ) {
            // The icon is decorative, with no content description, and is pinned to the top so it
            // stays by the first line when the text wraps.
            Icon(
                modifier = Modifier
                    .size(MaterialTheme.spacing.iconSize)
                    .align(Alignment.Top),
                painter = painterResource(id = R.drawable.ic_alert_24),
                contentDescription = null,
                tint = MaterialTheme.componentColors.alert.icon.tint,
            )
            // This end padding is added on top of the row's own end padding.
            Column(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.innerPadding),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.textSpacing),
            ) {
                // A null, empty or whitespace-only title is not drawn, and the spacedBy gap then
                // appears only between the remaining children.
                if (!model.title.isNullOrBlank()) {
                    Text(
                        text = model.title,
                        style = MaterialTheme.textStyles.title,
                        color = MaterialTheme.componentColors.alert.text.title,
                    )
                }
                Text(
                    text = model.text,
                    style = MaterialTheme.textStyles.body,
                    color = MaterialTheme.componentColors.alert.text.body,
                )
                // For example, an empty url with any label, or a real URL with textCta " ", gives
                // hasLink false and drops the whole row. So onLinkClicked can only fire when both
                // are present.
                if (hasLink) {
                    // The clickable is on the whole row, so both the label and the arrow respond
                    // to a tap.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = onLinkClicked),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.linkSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = model.textCta.orEmpty(),
                            style = MaterialTheme.textStyles.link,
                            color = LinkColor,
                        )
                        Icon(
                            modifier = Modifier
                                .size(MaterialTheme.spacing.smallIconSize),
                            painter = painterResource(id = R.drawable.ic_arrow_right_16),
                            contentDescription = null,
                            tint = LinkColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with every field filled, showing both the title and the link row.
 */
@Preview
@Composable
private fun DashboardInfoAlertCardPreviewFull() {
    MaterialTheme {
        DashboardInfoAlertCard(
            model = AlertMessageModel(
                text = "Nulla volutpat, mi vel rhoncus tristique, orci elit suscipit nibh, imperdiet pulvinar nisi lectus sed nibh.",
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                url = "https://parcels.example/",
                textCta = "Přejít na odkaz",
            ),
            onLinkClicked = { },
            modifier = Modifier.padding(MaterialTheme.spacing.itemSpacing),
        )
    }
}

/**
 * Preview with a null title and an empty url, so only the icon and the body text render.
 */
@Preview
@Composable
private fun DashboardInfoAlertCardPreviewWithoutLink() {
    MaterialTheme {
        DashboardInfoAlertCard(
            model = AlertMessageModel(
                text = "Nulla volutpat, mi vel rhoncus tristique, orci elit suscipit nibh.",
                title = null,
                url = "",
                textCta = null,
            ),
            onLinkClicked = { },
            modifier = Modifier.padding(MaterialTheme.spacing.itemSpacing),
        )
    }
}
