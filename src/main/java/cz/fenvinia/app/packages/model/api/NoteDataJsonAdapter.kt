/*
 * Converts between JSON objects and NoteData, whose text and title must both be present and
 * non-null. fromJson scans the object, storing each matched value in a local, and checks for
 * missing keys only after endObject. toJson writes text and then title through the single string
 * adapter.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoteDataJsonAdapter(moshi: Moshi) : JsonAdapter<NoteData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "title"
    )

    /**
     * Shared by both fields; it hands JSON null back as null, which the branches below turn into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"NoteData"})"

    override fun fromJson(reader: JsonReader): NoteData {
        var text: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is text, 1 is title, and -1 is any other key,
            // which is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"text": null, "title": "a"} fails here with unexpectedNull, while
                // {"title": "a"} passes the loop and fails at the missingProperty check for text.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
            }
        }
        reader.endObject()
        return NoteData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoteData?) {
        // A null NoteData is refused rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
