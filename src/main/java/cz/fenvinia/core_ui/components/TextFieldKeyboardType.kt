package cz.fenvinia.core_ui.components

/**
 * Kind of keyboard a text field can request.
 */
enum class TextFieldKeyboardType {
    /**
     * Reordering entries changes their ordinal values and compareTo order.
     */
    DEFAULT,

    EMAIL,

    LONG_TEXT,

    NAME,

    ADDRESS,

    POSTAL_CODE,

    NUMBERS,
}
