/*
 * Wraps Material3's ElevatedCard so cards share one elevation while callers keep control of the
 * modifier, shape and column content.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun SyralinElevatedCard(modifier: Modifier = Modifier, shape: Shape = CardDefaults.elevatedShape, content: @Composable ColumnScope.() -> Unit) {
    // The elevation is fixed at 3.dp, and callers have no parameter to change it.
    ElevatedCard(modifier = modifier, shape = shape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 3.dp)) {
        content()
    }
}
