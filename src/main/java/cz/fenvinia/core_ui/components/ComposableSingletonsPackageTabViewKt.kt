/*
 * Supplies two tab-row slots: a plain Divider, and an indicator placed at tab i.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsPackageTabViewKt {
    private val dividerContent: @Composable () -> Unit = {
        Divider()
    }

    /**
     * tabPositions[i] requires i to be a valid index into the list, otherwise the access throws;
     * tabIndicatorOffset then moves the 3 dp tall indicator to that tab's position.
     */
    private val tabIndicator: @Composable (List<TabPosition>, Int) -> Unit = { tabPositions, i ->
        TabRowDefaults.Indicator(
            modifier = Modifier
                .tabIndicatorOffset(currentTabPosition = tabPositions[i])
                .height(height = 3.dp),
        )
    }
}
