/*
 * Draws a small themed checkbox: a Material3 Checkbox inside a clipped, colour-filled square whose
 * size defaults to 18 dp. The caller owns the checked value as a MutableState. On each toggle the
 * component writes that state before forwarding the new value to onCheckedChange, so the callback
 * already sees the updated state.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.component_color.getAppColors

@Composable
fun SyralinCheckBox(
    checkedState: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 18.dp,
    enabled: Boolean = true,
) {

    // Checked and unchecked share one box colour, so only the checkmark shows which state is on.
    // The enabled flag picks the checkmark colour here, while the disabled colours cover the box.
    val checkBoxColors = MaterialTheme.getAppColors().checkbox.let { colors ->
        CheckboxDefaults.colors(
            checkedColor = colors.backgroundColor,
            uncheckedColor = colors.backgroundColor,
            checkmarkColor = if (enabled) colors.selectorColor else colors.disabledSelectorColor,
            disabledCheckedColor = colors.disabledBackgroundColor,
            disabledUncheckedColor = colors.disabledBackgroundColor,
        )
    }
    // The square behind the Checkbox switches to the disabled background colour when enabled is
    // false, matching the Checkbox's own disabled colours.
    Box(
        modifier = modifier
            .size(size)
            .clip(MaterialTheme.shapes.small)
            .background(
                MaterialTheme.getAppColors().checkbox.let { if (enabled) it.backgroundColor else it.disabledBackgroundColor }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The tap writes the state first and then runs the callback. For example, tapping an
        // unchecked box sets checkedState.value to true and then calls onCheckedChange(true).
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(it)
            },
            enabled = enabled,
            colors = checkBoxColors,
        )
    }
}
