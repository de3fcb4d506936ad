/*
 * Formats an OffsetDateTime as locale-dependent text: formatDateTime gets a date, time or combined
 * formatter for the given style and applies it.
 */
package cz.fenvinia.core_ui.extension

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.TimeZone

fun OffsetDateTime.formatDateTime(locale: Locale, formatType: DateTimeFormatType, formatStyle: FormatStyle): String {
    val formatter = localizedFormatter(locale, formatType, formatStyle)
    // No zone is set on the formatter, so the value shows in its own offset.
    return this.format(formatter)
}

/**
 * Returns a [DateTimeFormatter] with pattern depending on a [Locale].
 */
private fun localizedFormatter(locale: Locale, formatType: DateTimeFormatType, formatStyle: FormatStyle): DateTimeFormatter {
    // The when must cover every DateTimeFormatType value, so adding one fails to compile until it
    // is mapped here.
    val formatter = when (formatType) {
        DateTimeFormatType.DATE -> DateTimeFormatter.ofLocalizedDate(formatStyle)
        DateTimeFormatType.TIME -> DateTimeFormatter.ofLocalizedTime(formatStyle)
        DateTimeFormatType.DATE_TIME -> DateTimeFormatter.ofLocalizedDateTime(formatStyle)
    }
    val zoneId = ZoneId.of(TimeZone.getDefault().id)
    return formatter.withLocale(locale)
}
