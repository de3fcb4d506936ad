/*
 * Three plain enum constants: DATE, TIME and DATE_TIME.
 */
package cz.fenvinia.core_ui.extension

enum class DateTimeFormatType {
    DATE,
    TIME,
    DATE_TIME
}
