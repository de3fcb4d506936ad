/*
 * Reads and writes PhotoData as a JSON object with the keys full_resolution and thumbnail, using
 * one nullable String adapter for both. Parsing never fails on a missing key, a null value or an
 * unknown key, because either field just stays null. Writing always emits both keys in the same
 * order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("full_resolution", "thumbnail")

    /**
     * One adapter serves both fields because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fullResolution")

    override fun toString(): String = "GeneratedJsonAdapter(PhotoData)"

    override fun fromJson(reader: JsonReader): PhotoData {
        var fullResolution: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one. For example, two
                // thumbnail entries "a" then "b" yield "b".
                0 -> fullResolution = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 marks a name not in options, so the name and its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoData(
            fullResolution = fullResolution,
            thumbnail = thumbnail)
    }

    override fun toJson(writer: JsonWriter, value_: PhotoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_resolution")
        nullableStringAdapter.toJson(writer, value_.fullResolution)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
