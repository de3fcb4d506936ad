/*
 * Gathers log records in a process-wide deque, renders each one as a time, priority letter and
 * message line, and exports the buffer as a string or a file. The deque is also the lock: append
 * and trimTo change it, and copyRecords and recordsWithinSize copy it under that lock, so callers
 * work on snapshots. The buffer only shrinks when a caller runs trimTo.
 */
package cz.fenvinia.profile_presentation.debug

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

object InMemoryLogStore {

    private val logBuffer = ArrayDeque<InMemoryLogRecord>()

    data class InMemoryLogRecord(
        val message: String,
        val priority: Int,
        val timeStamp: Long
    ) {
        // Formatted line: time, priority letter and message
        val line =
            "${formatTimestamp()}  ${priorityLetter(priority)}  $message"

        val byteSize: Int =
            line.toByteArray().size + 1 // In Android, \n has 1 Byte, hence the + 1

        private fun formatTimestamp(): String {
            val formatter =
                SimpleDateFormat(
                    "HH:mm:ss.SSS",
                    Locale.getDefault()
                )
            return formatter.format(Date.from(Instant.ofEpochMilli(timeStamp)))
        }

        companion object {

            fun priorityLetter(priority: Int): String {
                return when (priority) {
                    Log.ASSERT -> "A"
                    Log.DEBUG -> "D"
                    Log.ERROR -> "E"
                    Log.INFO -> "I"
                    Log.VERBOSE -> "V"
                    Log.WARN -> "W"
                    else -> "O" // unknown
                }
            }

            /**
             * Rendered fields are separated by two spaces, so "12:00:00.000  W  disk full" splits
             * into "12:00:00.000", "", "W", "", "disk full". The limit of 5 keeps any spaces
             * inside the message. Unknown letters, "O" included, map to priority 0.
             */
            fun parseLine(logLine: String): InMemoryLogRecord {
                val lineComponents = logLine.split(" ", limit = 5)
                val lineDate = lineComponents[0]
                val linePriorityLetter = lineComponents[2]
                val lineMessage = lineComponents[4]

                return InMemoryLogRecord(
                    message = lineMessage,
                    timeStamp = lineDate.asTimestamp(),
                    priority = when (linePriorityLetter) {
                        "A" -> Log.ASSERT
                        "D" -> Log.DEBUG
                        "E" -> Log.ERROR
                        "I" -> Log.INFO
                        "V" -> Log.VERBOSE
                        "W" -> Log.WARN
                        else -> 0 // unknown
                    }
                )
            }

            /**
             * The pattern has no date, so the result is a time of day counted from 1 January 1970
             * in the default time zone, not the record's original timestamp.
             */
            private fun String.asTimestamp(): Long {
                val formatter = SimpleDateFormat(
                    "HH:mm:ss.SSS",
                    Locale.getDefault()
                )
                val dateTime = formatter.parse(this)
                return dateTime?.time ?: 0
            }
        }
    }

    fun append(log: InMemoryLogRecord) {
        synchronized(logBuffer) {
            logBuffer.add(log)
        }
    }

    /**
     * With 3002 records and a limit of 3000, the two oldest are dropped. A limit of zero or less
     * empties the buffer.
     */
    fun trimTo(maxNumberOfRecords: Int) {
        synchronized(logBuffer) {
            while (logBuffer.size > maxNumberOfRecords) {
                logBuffer.removeFirst()  // Remove the oldest log record first
            }
        }
    }

    /**
     * A blank prefix, even one made only of spaces, is left out. Otherwise it leads the name,
     * joined by a hyphen.
     */
    fun buildFileName(prefix: String = ""): String {
        val deviceName =
            "${Build.MANUFACTURER}-${Build.MODEL}" // Examples: "Samsung-SAMSUNG-SM-T390"; "Google-Pixel 6"; "Xiaomi-Redmi Note 3"
        val androidVersion = "Android-${Build.VERSION.RELEASE}" // Examples: "Android-9"; "Android-12"
        val formatter =
            SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.getDefault())
        val dateTime = formatter.format(Date())
        val fileName = "$deviceName-$androidVersion" + "_$dateTime.txt"

        return if (prefix.isBlank()) {
            fileName
        } else {
            "$prefix-$fileName"
        }
    }

    fun copyRecords(): List<InMemoryLogRecord> {
        synchronized(logBuffer) {
            return logBuffer.map { it.copy() }
        }
    }

    // Newest records whose total size stays below maxSize, in their original order
    fun recordsWithinSize(maxSize: Long): List<InMemoryLogRecord> {
        // Walks from newest to oldest and stops at the first record that would push the total to
        // maxSize or beyond, even if older, smaller records would still fit. With maxSize 100 and
        // newest sizes 40, 50, 20, it keeps 40 and 50 (total 90) and stops at 20, because 110 ≥
        // 100.
        var fileSize = 0L
        val records = mutableListOf<InMemoryLogRecord>()

        synchronized(logBuffer) {
            for (log in logBuffer.reversed()) {
                if ((fileSize + log.byteSize) >= maxSize) {
                    break
                }
                fileSize += log.byteSize
                records.add(log.copy())
            }
        }

        // The walk collected records newest first, so reversing restores chronological order.
        return records.reversed()
    }

    /**
     * No newline follows the last line, so the joined text is one byte shorter than the sum of the
     * records' byteSize values.
     */
    fun joinRecords(logs: List<InMemoryLogRecord>): String {
        return logs.joinToString(separator = "\n", transform = InMemoryLogRecord::line)
    }

    /**
     * Overwrites any file with the same name under filesDir/logs, creating the directory if it is
     * missing. The records come from copyRecords, so the lock is released before any writing.
     * Every buffered record is written with no size limit.
     */
    fun writeToFile(context: Context, fileName: String = buildFileName()) {
        val logsDir = File(context.filesDir, "logs").apply { if (!exists()) mkdirs() }
        val file = File(logsDir, fileName)
        FileOutputStream(file).use { output ->
            for (log in copyRecords()) {
                output.write((log.line + "\n").toByteArray())
            }
        }
    }
}
