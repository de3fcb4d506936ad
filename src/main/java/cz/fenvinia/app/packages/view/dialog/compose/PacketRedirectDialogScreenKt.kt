/*
 * Shows a panel with rounded top corners that offers two ways to redirect a packet: to the home
 * point or to another place. PacketRedirectDialogScreen gets the activity-scoped
 * RedirectPacketViewModel and collects its point info. It turns each option's click into a
 * PacketDialog UI event sent back to that model. PacketRedirectDialogScreenContent holds no state
 * and only lays out the title and two option cards, so it can also be driven by fixed data.
 * RedirectDialogOptionItem draws each card.
 */
package cz.fenvinia.app.packages.view.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.fenvinia.app.R
import cz.fenvinia.app.packages.viewmodel.PacketRedirectionUiEvents
import cz.fenvinia.app.packages.viewmodel.RedirectPacketViewModel
import cz.fenvinia.core.util.findActivity
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.packets_domain.model.RedirectPointInfo

/**
 * checkNotNull throws IllegalStateException when the current context does not resolve to an
 * activity, because the view model cannot be scoped without one.
 */
@Composable
fun PacketRedirectDialogScreen(requestDismiss: () -> Unit) {
    // The view model is shared with the hosting activity.
    val activity = checkNotNull(LocalContext.current.findActivity())
    // With the activity as owner, the instance outlives this dialog and lasts as long as the
    // activity's view model store.
    val model: RedirectPacketViewModel = viewModel(viewModelStoreOwner = activity)
    // Collection pauses while the lifecycle is below STARTED; if the collected value is null, the
    // home option simply shows no subtitle.
    val pointInfo by model.pointInfoFlow.collectAsStateWithLifecycle()
    AppTheme {
        PacketRedirectDialogScreenContent(
            info = pointInfo,
            onRedirectToHomePointClick = {
                model.onUiEvent(PacketRedirectionUiEvents.PacketDialog.RedirectToHomePointClicked)
            },
            onRedirectToOtherPlaceClick = {
                model.onUiEvent(PacketRedirectionUiEvents.PacketDialog.RedirectToOtherPlaceClicked)
            }
        )
    }
}

/**
 * Takes plain values and callbacks instead of the view model, so it can be called directly with
 * sample data; a null info only drops the home point's subtitle.
 */
@Composable
internal fun PacketRedirectDialogScreenContent(
    info: RedirectPointInfo?,
    onRedirectToHomePointClick: () -> Unit,
    onRedirectToOtherPlaceClick: () -> Unit
) {
    // Only the top corners are rounded. The two padding calls add up inside the background: large
    // on top, medium at the bottom and medium on both sides.
    Column(
        modifier = Modifier
            .background(
                MaterialTheme.componentColors.dialogBackground,
                RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
            )
            .padding(top = MaterialTheme.spacing.large, bottom = MaterialTheme.spacing.medium)
            .padding(horizontal = MaterialTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title resource is upper-cased at display time with Kotlin's locale-invariant
        // uppercase().
        Text(
            text = stringResource(R.string.redirect_dialog_title).uppercase(),
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.small),
            style = TextStyle(
                color = MaterialTheme.componentColors.dialogTitle,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        // The subtitle is the point name, so it appears only once point info is present.
        RedirectDialogOptionItem(
            iconRes = R.drawable.ic_redirect_home_branch,
            iconDescription = "Home branch icon",
            title = stringResource(R.string.redirect_dialog_home_branch),
            subtitle = info?.pointName,
            onClick = onRedirectToHomePointClick
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))
        // No subtitle is passed, so this card shows its title alone.
        RedirectDialogOptionItem(
            iconRes = R.drawable.ic_redirect_map_pin,
            iconDescription = "Map pin icon",
            title = stringResource(R.string.redirect_dialog_other_point),
            onClick = onRedirectToOtherPlaceClick
        )
    }
}

/**
 * Draws one card with a leading icon, a text column that takes the remaining width, and a trailing
 * arrow; the whole card is the click target.
 */
@Composable
private fun RedirectDialogOptionItem(
    iconRes: Int,
    iconDescription: String,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit
) {
    // IntrinsicSize.Min sizes the card from its content, which gives the inner column's
    // fillMaxHeight a finite height, so its text can be centred vertically.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(onClick = onClick),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = iconDescription,
                modifier = Modifier.padding(end = MaterialTheme.spacing.small),
                tint = MaterialTheme.componentColors.icon
            )
            // weight(1f) gives this column all the width left after both icons, which pushes the
            // arrow to the end of the row.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = MaterialTheme.componentColors.primaryText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // A null subtitle leaves out the second line, so no empty padded gap is left below
                // the title.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = MaterialTheme.componentColors.primaryText,
                            fontSize = 14.sp
                        )
                    )
                }
            }
            // Trailing arrow
            Icon(
                painter = painterResource(R.drawable.ic_redirect_arrow),
                contentDescription = iconDescription,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = MaterialTheme.spacing.small),
                tint = MaterialTheme.componentColors.primaryText
            )
        }
    }
}
