/*
 * Converts PostPackageReturnCodeRequest to and from a JSON object with a single code key, using
 * Moshi's String adapter for the value. fromJson skips any other keys and requires code to be
 * present and non-null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostPackageReturnCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPackageReturnCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "code")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PostPackageReturnCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PostPackageReturnCodeRequest {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null code throws unexpectedNull; if code appears twice, the later value wins.
                0 -> code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without code, such as {}, throws missingProperty here, after the whole object
        // has been consumed.
        return PostPackageReturnCodeRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPackageReturnCodeRequest?) {
        // Null input is refused; wrap the adapter with nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
