/*
 * Converts PostHashRequest to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson walks the object once and matches each key against the options table by index. It
 * builds the object only after the closing brace, so both keys must have appeared with non-null
 * values. toJson writes the two keys in a fixed order through one shared String adapter.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostHashRequestJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PostHashRequest>() {

    /**
     * The index order here is what the when branches in fromJson match: 0 is phone and 1 is
     * g-recaptcha-response.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "g-recaptcha-response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): PostHashRequest {
        reader.beginObject()
        var phone: String? = null
        var gRecaptchaResponse: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key fails at once with unexpectedNull, which is a
                // different error from the missingProperty thrown when a key never appears.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> gRecaptchaResponse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gRecaptchaResponse",
                    "g-recaptcha-response", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostHashRequest(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            gRecaptchaResponse = gRecaptchaResponse ?: throw Util.missingProperty("gRecaptchaResponse",
                "g-recaptcha-response", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostHashRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("g-recaptcha-response")
        stringAdapter.toJson(writer, value.gRecaptchaResponse)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PostHashRequest").append(')')
    }
}
