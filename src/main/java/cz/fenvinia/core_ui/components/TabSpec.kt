package cz.fenvinia.core_ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Describes one tab in a tab row.
 *
 * @property key Identifies the tab. Nullable so callers without meaningful identity can omit it.
 * @property title Localized label rendered next to [icon].
 * @property icon Optional leading icon. When `null` only the title is rendered.
 */
public data class TabSpec<K : Any>(
    var key: K?,
    var title: String,
    var icon: ImageVector?,
)
