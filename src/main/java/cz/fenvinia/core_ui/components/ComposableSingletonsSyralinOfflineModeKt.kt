/*
 * Shows SyralinOfflineRefreshScreen at full width, not refreshing, with a refresh callback that
 * does nothing. The ExperimentalMaterialApi opt-in on the object lets its members call APIs marked
 * with it.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
object ComposableSingletonsSyralinOfflineModeKt {
    private val offlineModePreview: @Composable () -> Unit = {
        SyralinOfflineRefreshScreen(
            refreshing = false,
            onRefresh = { },
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
