package cz.fenvinia.core_ui.theme

data class ThemeState(
    val isDarkMode: Boolean = false
) {
    /**
     * Returns a new state and leaves this one unchanged.
     */
    fun withDarkMode(isDarkMode: Boolean): ThemeState {
        return copy(isDarkMode = isDarkMode)
    }

    /** The name the legacy profile reads. */
    fun isNightMode() = isDarkMode
}
