/*
 * Draws one packet as an elevated card: an initials avatar with a direction badge, a title and
 * subtitle, a status line with a progress ring, a paid chip or price at the end, and optionally a
 * row of up to two action buttons. PacketCard hands the whole PacketCardData to PacketInformation,
 * which splits it among PacketCircleAvatar, PacketStatus and PaymentState. ActionRow sends clicks
 * back through the two callbacks, passing the action enum and the packet id. No state is kept
 * here, so each recomposition draws the card only from the data passed in.
 */
package cz.fenvinia.packets_presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.components.ButtonSize
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.extension.shimmerEffect
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor39
import cz.fenvinia.core_ui.theme.paletteColor40
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import cz.fenvinia.packets_presentation.model.PacketCardData

/**
 * Card entry point; the caller owns what an action does, and the callbacks receive only the
 * clicked action's enum and the packet id taken from cardData.packetInfo.
 */
@Composable
fun PacketCard(
    modifier: Modifier = Modifier,
    cardData: PacketCardData,
    onPrimaryActionClicked: (PackageActionEnum, Long) -> Unit,
    onSecondaryActionClicked: (PackageActionEnum, Long) -> Unit
) {
    SyralinElevatedCard(
        modifier = modifier.fillMaxWidth()
    ) {
        // The 16 dp padding sits inside the card surface, so the information row and buttons are
        // inset from the card's edges, not the card from its neighbours.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PacketInformation(data = cardData)
            // The whole action row, including its 14 dp top spacer, is left out only when both
            // actions are null, so a card without actions ends right after the information row.
            if (cardData.actions.primaryAction != null || cardData.actions.secondaryAction != null) {
                ActionRow(
                    packetId = cardData.packetInfo.packetId,
                    primaryAction = cardData.actions.primaryAction,
                    secondaryAction = cardData.actions.secondaryAction,
                    onPrimaryAction = onPrimaryActionClicked,
                    onSecondaryAction = onSecondaryActionClicked
                )
            }
        }
    }
}

@Composable
private fun ActionRow(
    packetId: Long,
    primaryAction: PacketCardData.Actions.Action.MainButtonAction?,
    secondaryAction: PacketCardData.Actions.Action.MainButtonAction?,
    onPrimaryAction: (PackageActionEnum, Long) -> Unit,
    onSecondaryAction: (PackageActionEnum, Long) -> Unit
) {
    Spacer(modifier = Modifier.height(14.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The secondary button is emitted first, so it sits at the start of the row and the
        // primary at the end; both use weight 1f, so with two buttons each gets half the width
        // less the 8 dp gap, and a lone button fills the row.
        if (secondaryAction != null) {
            buttonSecondary(
                text = stringResource(id = secondaryAction.actionEnum.textResourceId),
                onClick = { onSecondaryAction(secondaryAction.actionEnum, packetId) },
                modifier = Modifier.weight(1f),
                onDisabledClick = secondaryAction.onDisabledClick ?: {},
                size = ButtonSize.COMPACT,
                isEnabled = secondaryAction.enabled,
                showLoading = secondaryAction.isLoadingState
            )
        }
        if (primaryAction != null) {
            buttonPrimary(
                text = stringResource(id = primaryAction.actionEnum.textResourceId),
                onClick = { onPrimaryAction(primaryAction.actionEnum, packetId) },
                modifier = Modifier.weight(1f),
                onDisabledClick = primaryAction.onDisabledClick ?: {},
                size = ButtonSize.COMPACT,
                isEnabled = primaryAction.enabled,
                showLoading = primaryAction.isLoadingState
            )
        }
    }
}

@Composable
private fun PacketInformation(data: PacketCardData) = Row(
    modifier = Modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {

    // The packet's direction value is compared with the direction carried by each enum entry; a
    // value matching neither entry gets the outgoing icon, the same as an outgoing packet.
    val painter = when (data.packetInfo.direction) {
        PackageDirectionEnum.INCOMING.direction -> MaterialTheme.syralinIcons.incoming
        PackageDirectionEnum.OUTGOING.direction -> MaterialTheme.syralinIcons.outgoing
        else -> MaterialTheme.syralinIcons.outgoing
    }

    Box {
        PacketCircleAvatar(initials = data.header.initials)

        // Drawn after the avatar inside the same Box, the badge overlaps the avatar's bottom-end
        // corner and is shifted 5 dp further down so it hangs past the circle's edge.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .offset(y = 5.dp)
                .align(
                    Alignment.BottomEnd
                )
                .size(19.dp)
        )
    }

    // Text part
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.header.title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.syralinColors.primaryText,
            style = MaterialTheme.syralinTypography.titleStyle
        )
        // Spacing is 2 dp between title and subtitle but 8 dp before the status line, grouping the
        // two texts apart from the status.
        verticalSpacer(2.dp)

        Text(
            text = data.header.subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.syralinColors.secondaryText,
            style = MaterialTheme.syralinTypography.subtitle
        )

        verticalSpacer(8.dp)

        PacketStatus(status = data.status)

    }

    // Placed after the weighted text column, the price or chip keeps its natural width at the end
    // and the column takes whatever width is left.
    PaymentState(state = data.priceLabelState)
}

@Composable
private fun PaymentState(state: PacketCardData.PriceLabelState) {
    // Paid is matched by equality because it carries no data, while Unpaid is matched by type and
    // its price string is shown exactly as given, with no formatting here.
    when (state) {
        PacketCardData.PriceLabelState.Paid -> {
            CustomStatusChip(
                text = stringResource(R.string.M)
            )
        }

        is PacketCardData.PriceLabelState.Unpaid -> {
            Text(
                text = state.price,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.syralinTypography.titleStyle
            )
        }
    }
}

@Composable
private fun PacketStatus(status: PacketCardData.Status) {
    val context = LocalContext.current
    // The raw tint value is turned into a Compose Color once and used for both the ring and the
    // icon, so they always match.
    val fullCircleColor = Color(status.iconTint)

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val statusIconPainter = painterResource(id = status.icon)
        IconCircularProgressBar(
            percent = status.progress,
            painter = statusIconPainter,
            progressColor = fullCircleColor,
            iconTint = fullCircleColor
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The status text needs a Context to resolve, so it is built from LocalContext at
        // composition rather than taken as a plain string.
        Text(
            text = status.text.asString(context),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.syralinColors.primaryText,
            style = MaterialTheme.syralinTypography.bodySmall
        )
    }
}

/**
 * A fixed 36 dp box clipped to a circle; since width and height are already equal, the aspect
 * ratio of 1 leaves the size unchanged, and the initials are centred in it.
 */
@Composable
private fun PacketCircleAvatar(initials: String) =
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(MaterialTheme.syralinColors.userAvatarColors.backgroundColor)
            .aspectRatio(1.0f)
            .shimmerEffect(false),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = MaterialTheme.syralinColors.userAvatarColors.textColor,
            style = MaterialTheme.syralinTypography.titleStyle
        )
    }

@Composable
private fun CustomStatusChip(
    text: String,
    modifier: Modifier = Modifier
) {
    // CircleShape on a surface wider than tall rounds both short ends fully, giving a pill around
    // the padded caption text.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = paletteColor40
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
            color = paletteColor39,
            style = MaterialTheme.syralinTypography.caption
        )
    }
}

/**
 * Shows a progress ring around a small icon; percent is on a 0 to 100 scale and is converted to
 * the 0 to 1 fraction the indicator expects.
 */
@Composable
private fun IconCircularProgressBar(
    percent: Float,
    painter: Painter,
    iconTint: Color,
    modifier: Modifier = Modifier,
    progressColor: Color,
    strokeWidth: Dp = 2.dp
) {
    Box(
        modifier = modifier
            .size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The ring is drawn inside the 24 dp box with a transparent track, so only the filled arc
        // shows; for percent 75 the arc covers three quarters of the circle.
        CircularProgressIndicator(
            progress = { percent.asProgressFraction() },
            color = progressColor,
            strokeWidth = strokeWidth,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )
        // The 14 dp icon is centred inside the ring, leaving room between it and the 2 dp stroke.
        Icon(
            painter = painter,
            tint = iconTint,
            contentDescription = "Progress Icon",
            modifier = Modifier.size(14.dp)
        )
    }
}

/**
 * Divides by 100, so 75f becomes 0.75f and 100f becomes 1f; no clamping is done, so values outside
 * 0 to 100 pass straight to the indicator.
 */
private fun Float.asProgressFraction() =
    this / 100
