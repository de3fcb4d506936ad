/*
 * Maps FlagsData to and from a JSON object with Moshi, using one Boolean adapter for all five
 * flags. fromJson walks the keys in any order and keeps each matched value in a nullable local.
 * After the object closes, it demands that every flag was seen, so a partial object fails instead
 * of defaulting to false. toJson emits the five keys in declaration order.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlagsDataJsonAdapter(moshi: Moshi) : JsonAdapter<FlagsData>() {
    /**
     * Position in this list is the index selectName returns, so the when branches 0 to 4 depend on
     * this exact order, and reordering it would assign values to the wrong flags.
     */
    private val options = JsonReader.Options.of("isBox", "isClosing", "isFull", "isOpened", "isToBeClosed")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBox")

    override fun toString(): String {
        // Capacity 31 covers the 21-character prefix, the 9-character class name and the closing
        // parenthesis.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("FlagsData").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): FlagsData {
        reader.beginObject()

        var isBox: Boolean? = null
        var isClosing: Boolean? = null
        var isFull: Boolean? = null
        var isOpened: Boolean? = null
        var isToBeClosed: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"isBox": true, "isBox": false} leaves isBox false because later
                // duplicates overwrite earlier ones, while {"isBox": null} throws.
                0 -> isBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBox",
                    "isBox", reader)
                1 -> isClosing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClosing",
                    "isClosing", reader)
                2 -> isFull = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFull",
                    "isFull", reader)
                3 -> isOpened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpened",
                    "isOpened", reader)
                4 -> isToBeClosed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isToBeClosed",
                    "isToBeClosed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlagsData(
            isBox = isBox ?: throw Util.missingProperty("isBox", "isBox", reader),
            isClosing = isClosing ?: throw Util.missingProperty("isClosing", "isClosing", reader),
            isFull = isFull ?: throw Util.missingProperty("isFull", "isFull", reader),
            isOpened = isOpened ?: throw Util.missingProperty("isOpened", "isOpened", reader),
            isToBeClosed = isToBeClosed ?: throw Util.missingProperty("isToBeClosed",
                "isToBeClosed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlagsData?) {
        if (value_ == null) {
            // Null input is rejected here, while wrapping the adapter with nullSafe writes a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isBox")
        booleanAdapter.toJson(writer, value_.isBox)
        writer.name("isClosing")
        booleanAdapter.toJson(writer, value_.isClosing)
        writer.name("isFull")
        booleanAdapter.toJson(writer, value_.isFull)
        writer.name("isOpened")
        booleanAdapter.toJson(writer, value_.isOpened)
        writer.name("isToBeClosed")
        booleanAdapter.toJson(writer, value_.isToBeClosed)
        writer.endObject()
    }
}
