/*
 * Converts OpeningHoursData to and from a JSON object with two required keys. fromJson reads keys
 * through the options table, passes the list to a parameterized list adapter and the regular value
 * to the RegularData adapter, and checks that both were seen before building the result. toJson
 * writes both keys in the same order.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpeningHoursDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningHoursData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exceptionDays", "regular")

    /**
     * Types.newParameterizedType builds the List<ExceptionDayData> type at runtime, because
     * List::class.java alone carries no element type.
     */
    private val listOfExceptionDayDataAdapter: JsonAdapter<List<ExceptionDayData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExceptionDayData::class.java),
            emptySet(), "exceptionDays")

    private val regularDataAdapter: JsonAdapter<RegularData> =
            moshi.adapter(RegularData::class.java, emptySet(), "regular")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OpeningHoursData").append(')') }

    override fun fromJson(reader: JsonReader): OpeningHoursData {
        var exceptionDays: List<ExceptionDayData>? = null
        var regular: RegularData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once with unexpectedNull, unlike a
                // missing key, which is caught only after the loop.
                0 -> exceptionDays = listOfExceptionDayDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("exceptionDays", "exceptionDays", reader)
                1 -> regular = regularDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("regular", "regular", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when a key never appeared; e.g. an object holding only "regular" throws
        // missingProperty here for exceptionDays, while an empty array [] is accepted.
        if (exceptionDays == null) {
            throw Util.missingProperty("exceptionDays", "exceptionDays", reader)
        }
        if (regular == null) {
            throw Util.missingProperty("regular", "regular", reader)
        }
        return OpeningHoursData(
            exceptionDays = exceptionDays,
            regular = regular
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningHoursData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exceptionDays")
        listOfExceptionDayDataAdapter.toJson(writer, value_.exceptionDays)
        writer.name("regular")
        regularDataAdapter.toJson(writer, value_.regular)
        writer.endObject()
    }
}
