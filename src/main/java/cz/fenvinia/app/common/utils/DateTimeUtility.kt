package cz.fenvinia.app.common.utils

import android.content.res.Resources
import android.os.Build
import cz.fenvinia.core.setting.mock.InMemoryMockSettings
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Util class for managing date tasks in time format.
 */
object DateTimeUtility {
    private const val ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Formats time in milliseconds to a date string using pattern "dd. MM. yyyy".
     *
     * @param timeInMillis The time in milliseconds to format.
     * @return The formatted date string.
     */
    fun formatMillisAsDate(timeInMillis: Long): String {
        // Calendar.getInstance() uses the default time zone, so the same millis can print as a
        // different day on devices in other zones.
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
        return SimpleDateFormat("dd. MM. yyyy", Locale.getDefault()).format(calendar.time)
    }

    /**
     * The string must carry an offset or zone. A bare local date-time throws
     * DateTimeParseException, which is not caught here.
     */
    fun parseDateTimeToMillis(dateTimeString: String): Long {
        val zonedDateTime = ZonedDateTime.parse(dateTimeString)
        return zonedDateTime.toInstant().toEpochMilli()
    }

    /**
     * Returns the number of days from the current date (or mocked time) to the provided date string.
     *
     * @param dateString The date string in ISO-8601 format.
     * @return The number of days from the current date to the provided date, or -1 if the string is blank.
     */
    fun getNumberOfDaysToPickup(dateString: String): Int {
        // -1 is also a real result: a deadline that ended 30 hours ago gives -1 because toDays()
        // truncates toward zero.
        if (dateString.isNotBlank()) {
            val mockedInstant = Instant.ofEpochMilli(InMemoryMockSettings.mockSystemTime)
            val startDate = if (InMemoryMockSettings.isTimeMocked()) {
                ZonedDateTime.ofInstant(
                    mockedInstant,
                    ZoneId.systemDefault(),
                )
            } else {
                ZonedDateTime.now()
            }
            // The deadline is moved to 23:59:59 in the string's own zone, so the whole last day
            // counts. At 10:00 on that day the gap is 13h59m, which gives 0; a day earlier it is
            // 37h59m, which gives 1.
            val endDate = ZonedDateTime.parse(dateString)
                .withHour(23)
                .withMinute(59)
                .withSecond(59)
            val daysBetween = Duration.between(startDate, endDate).toDays().toInt()
            Timber.d(
                "[%s]::[getNumberOfDaysToPickup]::[startDate: %s]::[%s]::[daysBetween: %d]",
                "DateUtils",
                startDate.toString(),
                endDate.toString(),
                daysBetween,
            )
            return daysBetween
        }
        return -1
    }

    /**
     * Formats an OffsetDateTime object using the provided date pattern.
     *
     * @param inputDate   The OffsetDateTime object to format.
     * @param datePattern The pattern to use for formatting the date.
     * @return The formatted date string.
     */
    fun formatDateTime(inputDate: OffsetDateTime, datePattern: String): String {
        // ofPattern throws IllegalArgumentException on a malformed pattern and uses the default
        // locale for names.
        val formatter = DateTimeFormatter.ofPattern(datePattern)
        return String.format(inputDate.format(formatter), formatter)
    }

    fun getCurrentTimeMillis(): Long = Instant.now().toEpochMilli()

    /**
     * Formats a pickup time represented in milliseconds since the epoch into a date string
     * using the pattern "dd. MM. yyyy".
     *
     * @param pickerUpTime The pickup time in milliseconds since the epoch.
     * @return The formatted pickup date as a string.
     */
    fun formatPickupDate(pickerUpTime: Long): String {
        val date = Date(pickerUpTime)
        // This uses the system locale rather than Locale.getDefault(). Below API 24 only the
        // deprecated single locale field exists.
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        return SimpleDateFormat(
            "dd. MM. yyyy",
            locale,
        ).format(date)
    }

    /**
     * Converts an ISO date string to the "dd. MM. yyyy" format.
     *
     * @receiver The ISO date string to be formatted.
     * @return The formatted date string or an empty string if the input is null or cannot be parsed.
     */
    fun String?.formatIsoDate(): String {
        try {
            this?.let {
                // The pattern has no zone, so the time is read in the device zone. parse(String)
                // ignores trailing text, so any offset or fraction after the seconds is dropped.
                val parsedDate = SimpleDateFormat(ISO_DATE_PATTERN, Locale.getDefault()).parse(it)
                val formatter = SimpleDateFormat("dd. MM. yyyy", Locale.getDefault())
                return parsedDate?.let { date -> formatter.format(date) } ?: ""
            } ?: return ""
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }
    }

    /**
     * Parses an ISO date string into a Unix timestamp (milliseconds since the epoch).
     *
     * @receiver The ISO date string to be parsed.
     * @return The Unix timestamp in milliseconds or 0 if the input is null or cannot be parsed.
     */
    fun String?.parseIsoDateToMillis(): Long {
        try {
            this?.let {
                val parsedDate = SimpleDateFormat(ISO_DATE_PATTERN, Locale.getDefault()).parse(it)
                return parsedDate?.time ?: 0L
            } ?: return 0L
        } catch (e: NumberFormatException) {
            Timber.d(e)
            return 0L
        } catch (e: ParseException) {
            Timber.d(e)
            return 0L
        }
    }
}
