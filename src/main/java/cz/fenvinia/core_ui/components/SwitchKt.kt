/*
 * Wraps a Material switch so that each toggle briefly disables it for 120 ms, and places that
 * switch at the end of a row beside a label. The row composable passes its checked state, enabled
 * flag and callback straight to the switch. The only state kept here is the transient animating
 * flag inside each switch.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.switchCheckedThumbColor
import cz.fenvinia.core_ui.theme.switchCheckedTrackColor
import cz.fenvinia.core_ui.theme.component_color.darkModeColors

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SwitchSyralin(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    // Held per switch instance; it is true from a toggle until the delayed coroutine clears it.
    var isAnimating by remember { mutableStateOf(false) }
    // Keyed on enabled, so a new value from the parent rebuilds the derived state; for example,
    // enabled true with isAnimating true gives false, so the switch greys out during the lock.
    val isEnabled by remember(enabled) { derivedStateOf { enabled && !isAnimating } }
    val coroutineScope = rememberCoroutineScope()
    // Briefly disables the switch after each change so it can't be toggled again mid-animation
    val handleCheckedChange: (Boolean) -> Unit = {
        isAnimating = true
        coroutineScope.launch {
            // Runs on the composition's scope, so leaving composition cancels the wait.
            delay(120)
            isAnimating = false
        }
        onCheckedChange(it)
    }
    // Unchecked colours are fixed grey values, while checked colours come from the theme.
    Switch(
        checked = checked,
        onCheckedChange = handleCheckedChange,
        enabled = isEnabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = switchCheckedThumbColor,
            checkedTrackColor = switchCheckedTrackColor,
            uncheckedThumbColor = Color(0xFF777777),
            uncheckedTrackColor = Color(0xFF918E8C)
        )
    )
}

@Composable
fun SwitchWithTextInRowSyralin(
    switchText: String,
    checked: Boolean,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes 90 percent of the row's maximum width, leaving the rest to the spacer and switch.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(end = MaterialTheme.spacing.small),
            text = switchText,
            color = MaterialTheme.darkModeColors().textColor,
            style = TextStyle(
                fontSize = fontSize,
                fontWeight = FontWeight(500),
                lineHeight = 24.sp
            )
        )
        // Weighted, so it is measured last and fills whatever width the label and switch leave.
        Spacer(modifier = Modifier.weight(1f))
        SwitchSyralin(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { onCheckedChange(it) }
        )
    }
}
