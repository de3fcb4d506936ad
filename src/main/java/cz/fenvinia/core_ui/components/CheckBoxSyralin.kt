/*
 * Wraps a Material checkbox in a fixed-size, colored, centered box. It keeps its checked state in
 * a MutableState that the caller owns. Each toggle first writes the new value into that state and
 * then forwards it to onCheckedChange.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.component_color.darkModeColors

/**
 * The size parameter sizes the surrounding box, 18 dp by default. The checkbox itself is centered
 * inside that box.
 */
@Composable
fun CheckBoxSyralin(
    checkedState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    size: Dp = 18.dp,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // The palette is read once per composition, and the same colors are used for the box
    // background and for the checkbox colors.
    val colorC = MaterialTheme.darkModeColors().checkbox

    Box(
        modifier = modifier
            .size(size)
            .background(colorC.backgroundColor),
        contentAlignment = Alignment.Center

    ) {
        // The checked and unchecked colors both equal the box background. Only the checkmark color
        // shows the state. The state is written before the callback, so the callback already sees
        // the new value.
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(it)
            },
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = colorC.backgroundColor,

                uncheckedColor = colorC.backgroundColor,
                checkmarkColor = colorC.selectorColor
            )
        )
    }
}
