package cz.fenvinia.core_ui.components

/**
 * Velikosti komponenty pro text s tlačítkem.
 */
enum class SyralinTextWithButtonSize {
    /**
     * The larger of the two sizes of the text-with-button component.
     */
    LARGE,

    SMALL,
}
