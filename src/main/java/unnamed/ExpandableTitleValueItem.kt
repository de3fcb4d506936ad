package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.getSyralinIcons
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

/**
 * A reusable composable that displays a title with a dropdown arrow and expandable content.
 * When expanded, the value field is revealed below the title with smooth animations.
 *
 * @param title The title text to display
 * @param value The value text revealed when expanded
 * @param modifier Modifier for the standard Modifier property
 * @param expanded Initial expansion state (default: false)
 */
@Composable
fun ExpandableTitleValueItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    expanded: Boolean = false,
) {
    // Colors come from the Syralin theme, so the title, value and icon tint follow the theme
    // rather than being fixed here.
    val customColor = MaterialTheme.getSyralinColors().expandableTitleValue
    // The expanded argument only seeds this state on first composition. Remember has no key, so
    // later changes to the argument are ignored and the row toggles on its own from then on.
    var isExpanded by remember { mutableStateOf(expanded) }

    // Animate the rotation of the chevron icon
    val iconRotation by animateFloatAsState(
        targetValue = if (isExpanded) 90f else 0f,
        label = "expandableItemIconRotation"
    )

    // Main container column
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title row with chevron icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded }
                .padding(
                    horizontal = MaterialTheme.getSyralinSpacing().medium,
                    vertical = MaterialTheme.getSyralinSpacing().small
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title text
            Text(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(end = MaterialTheme.getSyralinSpacing().medium),
                text = title,
                style = MaterialTheme.getSyralinTypography().largeBody1,
                color = customColor.titleColor,
            )

            // Animated chevron icon
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .rotate(iconRotation)
                    .align(Alignment.CenterVertically),
                painter = MaterialTheme.getSyralinIcons().arrowRight,
                contentDescription = if (isExpanded) "Collapse" else "Expand",
                tint = customColor.iconColor
            )
        }

        // Content that appears when expanded
        if (isExpanded) {
            // The spacer and value text exist only while expanded. The column's animateContentSize
            // animates the height change both when they appear and when they are removed.
            Spacer(modifier = Modifier.height(height = MaterialTheme.getSyralinSpacing().large))

            // End padding is xLarge while start padding is medium, so wrapped value lines stop
            // short of the right edge, below where the chevron sits.
            Text(
                modifier = Modifier.padding(
                    start = MaterialTheme.getSyralinSpacing().medium,
                    end = MaterialTheme.getSyralinSpacing().xLarge,
                    bottom = MaterialTheme.getSyralinSpacing().medium
                ),
                text = value,
                style = MaterialTheme.getSyralinTypography().normalBody1,
                color = customColor.valueColor
            )
        }
    }
}
