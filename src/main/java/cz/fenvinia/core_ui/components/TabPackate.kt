/*
 * Shows one tab per string in pages and keeps the selected index in remembered state, starting at
 * 0. Clicking a tab writes its index into that state. The change then moves the indicator and
 * updates each tab's selected flag when the composable recomposes.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun MyTabs(
    pages: List<String>
) {
    // Plain remember keeps the index across recompositions but not across configuration changes.
    val selectedTab = remember { mutableStateOf(0) }
    Column {
        TabRow(
            selectedTabIndex = selectedTab.value,
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.onPrimary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab.value])
                )
            }

        ) {
            // Tabs follow list order, so index 0 is the first title and is the one selected at
            // first.
            pages.forEachIndexed { index, title ->
                Tab(
                    modifier = Modifier,
                    selected = selectedTab.value == index,
                    onClick = {
                        selectedTab.value = index
                    },
                    text = {
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    }
                )
            }
        }
        // Reading the selection here recomposes this scope when the tab changes
        selectedTab.value
    }
}
