/*
 * Reads and writes ExceptionDayData as a JSON object with optional from and to strings and a
 * required times array. The times array goes through a List adapter obtained from Moshi, which
 * handles each DayData element. The from and to keys share one nullable-string adapter.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExceptionDayDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExceptionDayData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "from",
            "times",
            "to",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "from",
        )

    /**
     * Built from a parameterized List<DayData> type so that Moshi supplies an element adapter; an
     * empty array yields an empty list.
     */
    private val listOfNullableDayDataAdapter: JsonAdapter<List<DayData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DayData::class.java,
            ),
            emptySet(),
            "times",
        )

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("ExceptionDayData").append(')')
        }

    override fun fromJson(reader: JsonReader): ExceptionDayData {
        var from: String? = null
        var times: List<DayData>? = null
        var to: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options,
                )
            ) {
                // from and to accept null or absence and simply stay null.
                0 -> from = nullableStringAdapter.fromJson(reader)
                // times rejects an explicit JSON null here and an absent key at construction
                // below, so an object like {"from":"a"} fails.
                1 -> times = listOfNullableDayDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "times",
                    "times",
                    reader,
                )
                2 -> to = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Consume the unread name first, then skip its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExceptionDayData(
            from = from,
            times = times ?: throw Util.missingProperty("times", "times", reader),
            to = to,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExceptionDayData?,
    ) {
        // Null values are refused; the adapter must be wrapped with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("times")
        listOfNullableDayDataAdapter.toJson(writer, value_.times)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
