/*
 * Reads and writes DayData as a JSON object with optional close and open strings. Both keys may be
 * missing or null without failing the parse.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DayDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DayData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "close",
            "open",
        )

    /**
     * One nullable-string adapter serves both close and open.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "close",
        )

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("DayData").append(')')
        }

    override fun fromJson(reader: JsonReader): DayData {
        var close: String? = null
        var open: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options,
                )
            ) {
                // An absent value and a JSON null both end up as null, since no field here is
                // required.
                0 -> close = nullableStringAdapter.fromJson(reader)
                1 -> open = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DayData(
            close = close,
            open = open,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DayData?,
    ) {
        // Null input is rejected; wrap this adapter with nullSafe() to allow it.
        if (value_ ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written in this order: close, then open.
        writer.name("close")
        nullableStringAdapter.toJson(writer, value_.close)
        writer.name("open")
        nullableStringAdapter.toJson(writer, value_.open)
        writer.endObject()
    }
}
