/*
 * Lists five fixed states of IconTitleValueSwitch that vary whether an icon and a subtitle are
 * given and whether the switch is checked. Every onCheckedChange does nothing, so each checked
 * value stays as written.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.theme.syralinIcons

object ComposableSingletonsIconTitleValueSwitchKt {
    /**
     * A long subtitle paired with an icon, unchecked.
     */
    private val switchWithLongDescription: @Composable () -> Unit = {
        IconTitleValueSwitch(
            icon = MaterialTheme.syralinIcons.switchIcon(),
            title = "Title",
            subtitle = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Mauris dictum facilisis augue. Etiam posuere ",
            checked = false,
            onCheckedChange = { }
        )
    }

    /**
     * icon is left out, so IconTitleValueSwitch uses its own default for it.
     */
    private val switchWithoutIcon: @Composable () -> Unit = {
        IconTitleValueSwitch(
            title = "Title",
            subtitle = "Description",
            checked = true,
            onCheckedChange = { }
        )
    }

    private val switchWithIconAndDescription: @Composable () -> Unit = {
        IconTitleValueSwitch(
            icon = MaterialTheme.syralinIcons.switchIcon(),
            title = "Title",
            subtitle = "Description",
            checked = true,
            onCheckedChange = { }
        )
    }

    /**
     * Both icon and subtitle fall back to their defaults; only title and checked are set.
     */
    private val switchTitleOnly: @Composable () -> Unit = {
        IconTitleValueSwitch(
            title = "Title",
            checked = false,
            onCheckedChange = { }
        )
    }

    /**
     * Icon without a subtitle, unchecked.
     */
    private val switchWithIconNoDescription: @Composable () -> Unit = {
        IconTitleValueSwitch(
            icon = MaterialTheme.syralinIcons.switchIcon(),
            title = "Title",
            checked = false,
            onCheckedChange = { }
        )
    }
}
