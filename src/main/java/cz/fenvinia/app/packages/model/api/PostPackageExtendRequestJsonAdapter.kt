/*
 * Reads and writes PostPackageExtendRequest as a JSON object whose only key is "extend_by". The
 * integer itself goes through Moshi's Int adapter. fromJson walks every name and skips unknown
 * keys. It fails if the key is missing or null. toJson always writes that single key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostPackageExtendRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPackageExtendRequest>() {
    /**
     * The position in this list is what selectName returns, so 0 means "extend_by".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extend_by")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "extendBy")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PostPackageExtendRequest").append(')') }

    override fun fromJson(reader: JsonReader): PostPackageExtendRequest {
        var extendBy: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of leaving extendBy unset. If the key
                    // repeats, the last value wins.
                    extendBy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendBy",
                        "extend_by", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after the whole object is consumed, so unknown trailing
        // keys are still skipped first.
        return PostPackageExtendRequest(
            extendBy = extendBy ?: throw Util.missingProperty("extendBy", "extend_by", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPackageExtendRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extend_by")
        intAdapter.toJson(writer, value_.extendBy)
        writer.endObject()
    }
}
