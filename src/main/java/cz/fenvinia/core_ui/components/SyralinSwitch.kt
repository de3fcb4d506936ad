/*
 * Provides a themed switch that briefly locks itself after every toggle, plus a row layout that
 * pairs it with a label and optional secondary text. A toggle sets a remembered lock flag,
 * forwards the new value to the caller and starts a coroutine that clears the flag after 120 ms.
 * The switch's enabled state is derived from the caller's enabled flag and the lock. The row
 * composables only arrange text around that switch and pass their parameters through.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.getSpacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Obal nad [Switch], který po kliknutí na krátkou dobu zablokuje další interakci se switchem.
 */
@Composable
fun SyralinSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Lock flag shared by the click handler and the derived enabled state. It starts unlocked and
    // is not keyed, so it survives changes to enabled.
    val isCheckedLocal = remember { mutableStateOf(false) }
    // Keyed on enabled because enabled is a plain parameter: without the key the derived lambda
    // would keep the first captured value. Example: with enabled=true it is true until a click,
    // false for the next 120 ms, then true again.
    val isShouldAnimate = remember(enabled) {
        derivedStateOf {
            enabled && !isCheckedLocal.isCheckedValue
        }
    }

    // The scope belongs to this composition, so leaving the composition cancels any pending unlock
    // together with the remembered flag.
    val coroutineScope = rememberCoroutineScope()
    // Checked comes only from the caller, so the thumb moves only once the caller updates checked
    // after the callback. While the switch is locked it is drawn with the disabled colours below.
    Switch(
        checked = checked,
        onCheckedChange = remember(coroutineScope, onCheckedChange) {
            { checked: Boolean ->
                isCheckedLocal.isCheckedValue = true
                // A second click cannot land during the pause because the switch is disabled, so
                // at most one unlock coroutine is normally pending.
                coroutineScope.launch {
                    // Po krátké pauze je switch opět interaktivní.
                    delay(120)
                    isCheckedLocal.isCheckedValue = false
                }
                // The caller is notified at once, not after the delay.
                onCheckedChange.invoke(checked)
            }
        },
        modifier = modifier
            .size(32.dp),
        enabled = isShouldAnimate.isStateChecked(),
        colors = SwitchDefaults.colors().copy(
            checkedThumbColor = MaterialTheme.getSyralinColors().switch.checkedThumbColor,
            checkedTrackColor = MaterialTheme.getSyralinColors().switch.checkedTrackColor,
            checkedBorderColor = MaterialTheme.getSyralinColors().switch.checkedBorderColor,
            uncheckedThumbColor = MaterialTheme.getSyralinColors().switch.uncheckedThumbColor,
            uncheckedTrackColor = MaterialTheme.getSyralinColors().switch.uncheckedTrackColor,
            uncheckedBorderColor = MaterialTheme.getSyralinColors().switch.uncheckedBorderColor,
            disabledCheckedThumbColor = MaterialTheme.getSyralinColors().switch.disabledCheckedThumbColor,
            disabledCheckedTrackColor = MaterialTheme.getSyralinColors().switch.disabledCheckedTrackColor,
            disabledCheckedBorderColor = MaterialTheme.getSyralinColors().switch.disabledCheckedBorderColor,
            disabledUncheckedThumbColor = MaterialTheme.getSyralinColors().switch.disabledUncheckedThumbColor,
            disabledUncheckedTrackColor = MaterialTheme.getSyralinColors().switch.disabledUncheckedTrackColor,
            disabledUncheckedBorderColor = MaterialTheme.getSyralinColors().switch.disabledUncheckedBorderColor,
        )
    )
}

/**
 * Plain accessors for the state value, so reading it in composition subscribes to later changes.
 */
private var MutableState<Boolean>.isCheckedValue: Boolean
    get() = value
    set(value) {
        this.value = value
    }

private fun State<Boolean>.isStateChecked() = value

/**
 * Switch s textem v řádku.
 * Pokud je nastaven [secondaryText], tak se text centruje k vrchu. V opačném případě (tedy všechno null) se centruje na střed.
 *
 *  @param enabled - volitelné, zda je switch enabled (interaktivní)
 */
@Composable
fun SyralinSwitchWithTextInRow(
    switchText: String,
    secondaryText: String? = null,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit),
) {
    // Rows with secondary text align to the top so the switch lines up with the first line.
    // Otherwise the switch is centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = secondaryText?.let { Alignment.Top }
            ?: Alignment.CenterVertically,
    ) {
        // The weight gives the text column all width left after the switch, so long labels wrap
        // instead of pushing the switch off screen.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = switchText,
                color = MaterialTheme.getSyralinColors().textColor,
                style = MaterialTheme.getSyralinTypography().largeBody1,
            )
            // The spacer and second text appear only when secondaryText is non-null.
            if (secondaryText != null) {
                verticalSpacer(MaterialTheme.getSpacing().small)
                Text(
                    text = secondaryText,
                    color = MaterialTheme.getSyralinColors().textColor,
                    style = MaterialTheme.getSyralinTypography().normalBody1,
                )
            }
        }
        // The lambda wrapper is created on every recomposition.
        SyralinSwitch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.padding(start = MaterialTheme.getSpacing().medium),
            enabled = enabled,
        )
    }
}

/**
 * Forwards positionally: text becomes switchText, and the other arguments keep their meaning in
 * the callee's parameter order.
 */
@Composable
fun SwitchWithTextInRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    secondaryText: String? = null,
) = SyralinSwitchWithTextInRow(text, secondaryText, checked, modifier, enabled, onCheckedChange)
