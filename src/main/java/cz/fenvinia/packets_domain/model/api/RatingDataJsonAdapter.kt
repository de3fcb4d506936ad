/*
 * Converts RatingData to and from a JSON object with the keys note, points and tags, and all three
 * are required and non-null. Reading walks the object once. Each key is matched against the
 * options table and its value is handed to the adapter for its type. The object is built only
 * after endObject, so a missing key is reported at the end of the object. Writing emits all three
 * keys in a fixed order.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RatingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingData>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson: note is 0, points 1
     * and tags 2. Reordering this list means changing the when branches with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "points", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "note")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RatingData").append(')')
    }

    override fun fromJson(reader: JsonReader): RatingData {
        var note: String? = null
        var points: Int? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // whole value are skipped. Unknown keys never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a present key fails at once with unexpectedNull. A repeated
                    // key overwrites the earlier value, so the last one wins.
                    note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                        "note", reader)
                }
                1 -> {
                    points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                        "points", reader)
                }
                2 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)
                }
            }
        }
        reader.endObject()
        return RatingData(
            note = note ?: throw Util.missingProperty("note", "note", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RatingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
