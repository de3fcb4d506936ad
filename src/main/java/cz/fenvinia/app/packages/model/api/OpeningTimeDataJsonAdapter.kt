/*
 * Converts between JSON objects and OpeningTimeData, mapping the name and value keys to two
 * nullable strings. fromJson reads matched keys into locals and skips unknown ones, then builds
 * the instance after endObject without any required-field checks. toJson writes name and then
 * value.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpeningTimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningTimeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "value"
    )

    /**
     * One nullable string adapter handles both keys, so a JSON null or an absent key both give
     * null, and {} decodes to OpeningTimeData(null, null).
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"OpeningTimeData"})"

    override fun fromJson(reader: JsonReader): OpeningTimeData {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OpeningTimeData(
            name = name,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningTimeData?) {
        // Null input is rejected; use nullSafe() to write a nullable value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
