/*
 * Reads and writes RecommendedPostTimeData as a JSON object whose string keys "from" and "to" are
 * both required. fromJson scans the object, skips unknown keys and builds the value only after the
 * object closes. toJson writes both keys in order and rejects a null value.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedPostTimeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendedPostTimeData>() {
    /**
     * Index 0 is "from" and index 1 is "to"; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "from",
            "to",
        )

    /**
     * Shared by both keys, since each holds a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "from",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RecommendedPostTimeData)"

    override fun fromJson(reader: JsonReader): RecommendedPostTimeData {
        var from: String? = null
        var to: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here at once; a repeated "from" key simply overwrites the
                // earlier value.
                0 ->
                    from =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "from",
                            "from",
                            reader,
                        )

                1 ->
                    to =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "to",
                            "to",
                            reader,
                        )
            }
        }
        reader.endObject()
        // An absent key fails here; when both are absent, the error names "from", because it is
        // checked first.
        return RecommendedPostTimeData(
            from =
                from ?: throw Util.missingProperty(
                    "from",
                    "from",
                    reader,
                ),
            to =
                to ?: throw Util.missingProperty(
                    "to",
                    "to",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendedPostTimeData?,
    ) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe to
        // allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)

        writer.name("to")
        stringAdapter.toJson(writer, value_.to)

        writer.endObject()
    }
}
