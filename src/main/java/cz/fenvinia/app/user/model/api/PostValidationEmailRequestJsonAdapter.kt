/*
 * Reads and writes PostValidationEmailRequest as a JSON object with the keys id, email and hash.
 * fromJson collects the three values in any order and skips unknown keys. It throws if a value is
 * missing or null. toJson writes the keys back in the fixed order id, email, hash.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostValidationEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostValidationEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "email",
        "hash",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        setOf<Annotation>(),
        "id",
    )

    /**
     * One string adapter serves both email and hash.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(),
        "email",
    )

    /**
     * Capacity 48 equals the length of the returned text: 21 + 26 + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PostValidationEmailRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PostValidationEmailRequest {
        reader.beginObject()
        var id: Long? = null
        var email: String? = null
        var hash: String? = null
        // Each pass consumes one key and its value, so when a key repeats, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader,
                )

                2 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hash",
                    "hash",
                    reader,
                )

            }
        }
        reader.endObject()
        // Missing values are checked in parameter order, so if both id and email are absent, the
        // exception names id.
        return PostValidationEmailRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostValidationEmailRequest?) {
        // A null request is rejected rather than written as JSON null, so callers that need null
        // output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }
}
