package cz.fenvinia.core_ui.theme

/**
 * Events that set up or store the night-mode preference.
 */
sealed interface ThemeEvent {
    object SetUpNightMode : ThemeEvent
    data class StoreNewNightModeSetting(val isInNightMode: Boolean) : ThemeEvent
    /** The night mode the screen runs in now (the legacy profile reports it). */
    data class SetUpDarkMode(val isNightMode: Boolean) : ThemeEvent
}
