/*
 * Shows a dashboard block for one packet: a header row with a title and a tiny secondary button,
 * then a 12 dp gap and a PacketCard built from the same data. When data is null, nothing at all is
 * emitted. No clicks are handled here: onShowAllClicked goes to the header button, and both action
 * lambdas pass unchanged to PacketCard. A preview at the end renders the section with fixed sample
 * data.
 */
package cz.fenvinia.packets_presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.components.ButtonSize
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.legacySyralinTypography
import cz.fenvinia.core_ui.theme.component_color.appColors
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import cz.fenvinia.packets_presentation.model.PacketCardData

@Composable
fun DashboardPacketsSection(
    modifier: Modifier = Modifier,
    data: PacketCardData?,
    onShowAllClicked: () -> Unit,
    onPrimaryActionClicked: (actionType: PackageActionEnum, packetNumber: Long) -> Unit,
    onSecondaryActionClicked: (actionType: PackageActionEnum, packetNumber: Long) -> Unit,
) {
    // data?.run makes data the receiver, so a null value skips the whole Column, header and button
    // included, rather than showing an empty section.
    data?.run {
        Column(modifier = modifier) {
            // SpaceBetween on a full-width row puts the title at the start edge and the button at
            // the end edge, and CenterVertically lines up their differing heights.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.J),
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.legacySyralinTypography.heading,
                )
                buttonSecondary(
                    stringResource(R.string.I),
                    size = ButtonSize.TINY,
                    onClick = onShowAllClicked,
                )
            }
            verticalSpacer(12.dp)
            // The card reports the action type and packet number through its callbacks, and this
            // section only forwards them to the caller.
            PacketCard(
                cardData = data,
                onPrimaryActionClicked = onPrimaryActionClicked,
                onSecondaryActionClicked = onSecondaryActionClicked,
            )
        }
    }
}

@Preview
@Composable
private fun DashboardPacketsSectionPreview() {
    // Sample data with an unpaid price label and two main-button actions, PAYMENT_COD and
    // SHOW_PICK_UP_PASSWORD; all callbacks are empty, so taps do nothing.
    DashboardPacketsSection(
        data = PacketCardData(
            PacketCardData.Header("PS", "Petr Svoboda", "Minimarket Praha"),
            PacketCardData.PacketInfo(123L, PackageDirectionEnum.INCOMING.direction),
            PacketCardData.PriceLabelState.Unpaid("249 K\u010d"),
            PacketCardData.Status(
                100.0f,
                R.drawable.K,
                Color.Black.toArgb(),
                UiText.DynamicString("Z\u00e1silka \u010dek\u00e1 na vyzvednut\u00ed"),
            ),
            PacketCardData.Actions(
                PacketCardData.Actions.Action.MainButtonAction(PackageActionEnum.PAYMENT_COD),
                PacketCardData.Actions.Action.MainButtonAction(PackageActionEnum.SHOW_PICK_UP_PASSWORD),
            ),
        ),
        onShowAllClicked = {},
        onPrimaryActionClicked = { _, _ -> },
        onSecondaryActionClicked = { _, _ -> },
    )
}
