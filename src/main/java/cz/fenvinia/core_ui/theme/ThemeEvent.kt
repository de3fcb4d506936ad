package cz.fenvinia.core_ui.theme

/**
 * Events that set up or store the night-mode preference.
 */
sealed interface ThemeEvent {
    object SetUpNightMode : ThemeEvent
    data class StoreNewNightModeSetting(val isInNightMode: Boolean) : ThemeEvent
}
