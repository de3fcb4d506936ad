/*
 * Reads and writes PostInitializeCodGooglePayRequest as a JSON object with package_id and payload,
 * backed by a Long adapter and a String adapter from Moshi. Neither field may be null or missing.
 * A null fails as soon as its value is read, and an absent key fails once the object has been
 * fully consumed.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInitializeCodGooglePayRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostInitializeCodGooglePayRequest>() {
    /**
     * The positions here are the indices used in fromJson: 0 for package_id and 1 for payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id", "payload")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "packageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "payload",
    )

    /**
     * The capacity of 55 is the exact length: 21 prefix characters, 33 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
                .append("PostInitializeCodGooglePayRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PostInitializeCodGooglePayRequest {
        var packageId: Long? = null
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for package_id fails immediately through unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "packageId",
                    "package_id",
                    reader,
                )
                1 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payload",
                    "payload",
                    reader,
                )
                -1 -> {
                    // Unlisted keys are skipped with their values, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, and missingProperty reports that
        // after the object has ended.
        return PostInitializeCodGooglePayRequest(
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostInitializeCodGooglePayRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
