/*
 * Converts PatchUserProfileEmail to and from a JSON object with one string key, email. fromJson
 * scans every name, keeps the last email value and skips everything else. It fails if email was
 * null or never seen, and toJson writes exactly that one key.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchUserProfileEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatchUserProfileEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * 43 is the output length: a 21-character prefix, the 21-character class name and a closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PatchUserProfileEmail").append(')')
    }

    public override fun fromJson(reader: JsonReader): PatchUserProfileEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here, separately from a missing key, which is
                    // checked after endObject.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }
            }
        }
        reader.endObject()
        return PatchUserProfileEmail(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PatchUserProfileEmail?) {
        // Passing null throws, so callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
