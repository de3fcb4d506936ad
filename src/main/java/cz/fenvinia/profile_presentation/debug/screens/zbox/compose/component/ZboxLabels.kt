package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinIcons
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.paletteColor31
import cz.fenvinia.core_ui.theme.paletteColor36

/**
 * Composable function for displaying a column label with the arrow pointing from bottom to top.
 *
 * @param label The label to be displayed.
 */
@Composable
private fun ColumnLabelBottomToTop(label: String) {
    // Background comes before padding so the rounded fill also covers the padded area around the
    // arrow and the text.
    Column(
        modifier = Modifier
            .background(
                color = paletteColor36,
                shape = RoundedCornerShape(MaterialTheme.syralinSpacing.cornerRadius)
            )
            .padding(
                horizontal = MaterialTheme.syralinSpacing.horizontalPadding,
                vertical = MaterialTheme.syralinSpacing.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The arrow icon points right by default; rotating it by -90 degrees makes it point up.
        // Rotation only affects drawing, and the square icon size keeps the layout the same.
        Icon(
            painter = MaterialTheme.syralinIcons.arrowRight,
            contentDescription = "Arrow right",
            modifier = Modifier
                .size(MaterialTheme.syralinSpacing.iconSize)
                .rotate(-90f),
            tint = paletteColor15
        )
        verticalSpacer(MaterialTheme.syralinSpacing.smallSpacing)
        Text(
            text = label,
            color = paletteColor31,
            style = MaterialTheme.syralinTypography.textStyle
        )
    }
}

/***
 * Composable function for displaying a column label with the arrow pointing from top to bottom.
 *
 * @param label The label to be displayed.
 */
@Composable
private fun ColumnLabelTopToBottom(label: String) {
    Column(
        modifier = Modifier
            .background(
                color = paletteColor36,
                shape = RoundedCornerShape(MaterialTheme.syralinSpacing.cornerRadius)
            )
            .padding(
                horizontal = MaterialTheme.syralinSpacing.horizontalPadding,
                vertical = MaterialTheme.syralinSpacing.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text comes first and the arrow below it, so the arrow sits at the bottom end it
        // points to.
        Text(
            text = label,
            color = paletteColor31,
            style = MaterialTheme.syralinTypography.textStyle
        )
        verticalSpacer(MaterialTheme.syralinSpacing.smallSpacing)
        // A rotation of 90 degrees turns the right-pointing arrow to point down.
        Icon(
            painter = MaterialTheme.syralinIcons.arrowRight,
            contentDescription = "Arrow right",
            modifier = Modifier
                .size(MaterialTheme.syralinSpacing.iconSize)
                .rotate(90f),
            tint = paletteColor15
        )
    }
}

/**
 * Composable function for displaying a label with customizable position and content.
 *
 * @param label The text to be displayed within the label.
 * @param offsetX The horizontal offset for positioning the label within its parent composable.
 * @param offsetY The vertical offset for positioning the label within its parent composable.
 * @param labelType Specifies the type of label to be displayed.
 * @param modifier Optional modifier for additional customization.
 */
@Composable
fun DisplayLabel(
    label: String,
    offsetX: Dp,
    offsetY: Dp,
    labelType: LabelType,
    modifier: Modifier = Modifier
) {
    // The offset shifts only where the label is drawn, not its layout slot, so siblings keep their
    // positions; the shadow follows the offset label, and zIndex(2f) draws it above siblings with
    // a lower zIndex in the same parent.
    Box(
        modifier = modifier
            .offset(offsetX, offsetY)
            .shadow(
                elevation = MaterialTheme.syralinSpacing.horizontalPadding,
                shape = RoundedCornerShape(MaterialTheme.syralinSpacing.verticalPadding)
            )
            .zIndex(2f),
        contentAlignment = Alignment.TopStart
    ) {
        // Each label type picks its own layout: columns stack the arrow and the text vertically,
        // rows place them side by side, and the arrow is placed on the side the direction points
        // to.
        when (labelType) {
            LabelType.Column.BottomToTop -> ColumnLabelBottomToTop(label = label)
            LabelType.Column.TopToBottom -> ColumnLabelTopToBottom(label = label)
            LabelType.Row.LeftToRight -> { RowLabelLeftToRight(label) }
            LabelType.Row.RightToLeft -> { RowLabelRightToLeft(label) }
        }
    }
}

/**
 * Composable function for displaying a row label with the arrow pointing from left to right.
 *
 * @param label The text to be displayed within the label.
 * @param modifier Optional modifier for additional customization.
 */
@Composable
private fun RowLabelLeftToRight(label: String, modifier: Modifier = Modifier) {
    // The vertical padding uses the small spacing here, unlike the column labels, which keeps the
    // row label compact in height.
    Row(
        modifier = modifier
            .background(
                color = paletteColor36,
                shape = RoundedCornerShape(MaterialTheme.syralinSpacing.cornerRadius)
            )
            .padding(
                horizontal = MaterialTheme.syralinSpacing.horizontalPadding,
                vertical = MaterialTheme.syralinSpacing.smallSpacing
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = paletteColor31,
            style = MaterialTheme.syralinTypography.textStyle
        )
        horizontalSpacer(MaterialTheme.syralinSpacing.smallSpacing)
        // No rotation is needed because the icon already points right, and it is placed after the
        // text on the right.
        Icon(
            painter = MaterialTheme.syralinIcons.arrowRight,
            contentDescription = "Arrow right",
            modifier = Modifier.size(MaterialTheme.syralinSpacing.iconSize),
            tint = paletteColor15
        )
    }
}

/**
 * Composable function for displaying a row label with the arrow pointing from right to left.
 * @param label The text to be displayed within the label.
 * @param modifier Optional modifier for additional customization.
 */
@Composable
private fun RowLabelRightToLeft(label: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                color = paletteColor36,
                shape = RoundedCornerShape(MaterialTheme.syralinSpacing.cornerRadius)
            )
            .padding(
                horizontal = MaterialTheme.syralinSpacing.horizontalPadding,
                vertical = MaterialTheme.syralinSpacing.smallSpacing
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A rotation of 180 degrees turns the arrow to point left, and it comes before the text so
        // it sits on the left end.
        Icon(
            painter = MaterialTheme.syralinIcons.arrowRight,
            contentDescription = "Arrow right",
            modifier = Modifier
                .size(MaterialTheme.syralinSpacing.iconSize)
                .rotate(180f),
            tint = paletteColor15
        )
        horizontalSpacer(MaterialTheme.syralinSpacing.smallSpacing)
        Text(
            text = label,
            color = paletteColor31,
            style = MaterialTheme.syralinTypography.textStyle
        )
    }
}
