/*
 * Converts between epoch milliseconds, ISO-style strings and day-month-year display text, and
 * counts the days left until a pickup deadline. The java.time helpers throw on unparsable input,
 * while the SimpleDateFormat-based ISO helpers log the failure and fall back to an empty string or
 * 0. The day count reads InMemoryMockSettings, so a mocked clock can replace the real one.
 */
package cz.fenvinia.core.util

import android.content.res.Resources
import android.os.Build

import cz.fenvinia.core.setting.mock.InMemoryMockSettings

import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

object DateTimeUtility {

    fun formatDate(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val sdf = SimpleDateFormat("dd. MM. yyyy", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * The string must carry an offset or zone; otherwise ZonedDateTime.parse throws
     * DateTimeParseException.
     */
    fun parseToEpochMillis(dateTimeString: String): Long {
        val zdt: ZonedDateTime = ZonedDateTime.parse(dateTimeString)
        return zdt.toInstant().toEpochMilli()
    }

    /**
     * Returns -1 for a blank string; otherwise the deadline is 23:59:59 of the parsed date, and
     * toDays truncates, so a start at 10:00 that day gives 0, the day before gives 1, and the day
     * after also gives 0.
     */
    fun daysUntilPickup(dateString: String): Int {
        val daysBetween = if (dateString.isNotBlank()) {
            val date = Instant.ofEpochMilli(InMemoryMockSettings.mockSystemTime)
            // mockSystemTime becomes the start only when useMockedActivePackets is set; otherwise
            // the real clock is used.
            val startDate = if (InMemoryMockSettings.useMockedActivePackets) {
                ZonedDateTime.ofInstant(date, ZoneId.systemDefault())
            } else {
                ZonedDateTime.now()
            }

            val endDate = ZonedDateTime.parse(dateString)
                .withHour(23)
                .withMinute(59)
                .withSecond(59)

            val duration = Duration.between(startDate, endDate)

            val days = duration.toDays().toInt()

            Timber.d(
                "[%s]::[getNumberOfDaysToPickup]::[startDate: %s]::[%s]::[daysBetween: %d]", "DateUtils",
                startDate.toString(),
                endDate.toString(),
                days
            )

            days
        } else {
            -1
        }

        return daysBetween
    }

    fun formatDateTime(inputDate: OffsetDateTime, datePattern: String): String {
        val formatter = DateTimeFormatter.ofPattern(datePattern)
        val formattedDate = inputDate.format(formatter)
        return String.format(formattedDate, formatter)
    }

    fun currentTimeMillis(): Long {
        return Instant.now().toEpochMilli()
    }

    fun formatPickerDate(pickerUpTime: Long): String {
        val date = Date()
        date.time = pickerUpTime
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale
        }
        val sdf = SimpleDateFormat("dd. MM. yyyy", locale)
        return sdf.format(date)
    }

    /**
     * Returns an empty string for null input or any exception; a parsed value is reformatted as
     * day. month. year.
     */
    fun formatIsoDate(isoDate: String?): String {
        try {
            isoDate?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val parsedDate = inputFormat.parse(it)

                val outputFormat = SimpleDateFormat("dd. MM. yyyy", Locale.getDefault())
                parsedDate?.let { date ->
                    return outputFormat.format(date)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return ""
    }

    /**
     * Null, blank or unparsable input gives 0; the pattern has no zone, so the text is read as
     * local time in the default time zone.
     */
    fun parseIsoToMillis(isoDate: String?): Long {
        return try {
            isoDate?.takeIf { it.isNotBlank() }?.let {
                val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                isoFormat.parse(it)?.time ?: 0L
            } ?: 0L
        } catch (e: ParseException) {
            Timber.d(e)
            0L
        }
    }
}
