package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable

/**
 * List section: a [header] followed by [items], each rendered with [content].
 */
data class Section<T>(
    val header: @Composable () -> Unit,
    val items: List<T>,
    val content: @Composable (T) -> Unit,
)
