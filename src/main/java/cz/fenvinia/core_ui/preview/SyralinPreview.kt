package cz.fenvinia.core_ui.preview

import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.util.NightModeLightModePreviews

/** The light and night previews under the name the package screens use. */
typealias SyralinPreview = NightModeLightModePreviews

/** A preview's content under the app theme. */
@Composable
fun PreviewLayout(content: @Composable () -> Unit) = SyralinTheme(content)
