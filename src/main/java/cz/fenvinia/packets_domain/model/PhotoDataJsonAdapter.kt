/*
 * Reads and writes PhotoData as a JSON object with the keys full_resolution and thumbnail, using
 * one nullable String adapter for both fields. fromJson matches each name against a prebuilt
 * option list, and toJson writes the two keys in a fixed order.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhotoData>() {
    /**
     * Index order must match the when branches in fromJson: 0 is full_resolution, 1 is thumbnail.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("full_resolution", "thumbnail")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullResolution")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PhotoData {
        var fullResolution: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values, and a missing key leaves its
            // field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fullResolution = stringAdapter.fromJson(reader)
                1 -> thumbnail = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PhotoData(
            fullResolution,
            thumbnail,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhotoData?) {
        if (value_ == null) {
            // A null PhotoData is rejected here, so nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_resolution")
        stringAdapter.toJson(writer, value_.fullResolution)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("PhotoData").append(')')
        }
}
