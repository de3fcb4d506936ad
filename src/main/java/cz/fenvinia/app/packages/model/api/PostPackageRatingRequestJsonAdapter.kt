/*
 * Reads and writes PostPackageRatingRequest as a JSON object with the keys points, note and tags,
 * passing each value to an adapter taken from the supplied Moshi instance. fromJson collects the
 * fields into local variables while it scans the keys in any order. It builds the object only
 * after the JSON object is closed. toJson always writes the three keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostPackageRatingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPackageRatingRequest>() {
    /**
     * The index order here fixes the branch numbers in fromJson: 0 is points, 1 is note and 2 is
     * tags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "points",
        "note",
        "tags",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "points")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "note")

    /**
     * The JSON key is tags, while the property it fills is tagList.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tagList")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PostPackageRatingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PostPackageRatingRequest {
        var points: Int? = null
        var note: String? = null
        var tagList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for points fails here, but a missing points key fails later, at
                // construction; if a key repeats, the later value overwrites the earlier one.
                0 -> points = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("points", "points", reader)
                1 -> note = this.nullableStringAdapter.fromJson(reader)
                2 -> tagList = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"points":5,"tags":["a"],"x":1} gives points 5, note null and tagList [a], and
        // x is skipped.
        return PostPackageRatingRequest(
            points = points ?: throw Util.missingProperty("points", "points", reader),
            note = note,
            tagList = tagList,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPackageRatingRequest?) {
        // A null request is rejected rather than written as JSON null, so callers that may pass
        // null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        this.intAdapter.toJson(writer, value_.points)
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, value_.note)
        writer.name("tags")
        this.nullableListOfStringAdapter.toJson(writer, value_.tagList)
        writer.endObject()
    }
}
