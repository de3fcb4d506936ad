/*
 * Converts PostFinalizeCsobGooglePayRequest to and from a JSON object with the keys package_id and
 * payload, using Moshi. Reading matches each name against options and stores each value in a
 * nullable local. The request is built only after both keys have been seen. Writing emits both
 * keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostFinalizeCsobGooglePayRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFinalizeCsobGooglePayRequest>() {
    /**
     * The order of these names sets the when branches in fromJson: index 0 is package_id and index
     * 1 is payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id", "payload")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "packageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "payload")

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PostFinalizeCsobGooglePayRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): PostFinalizeCsobGooglePayRequest {
        var packageId_: Long? = null
        var payload_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither property is nullable, so a JSON null for either key throws here at once
                // instead of being stored.
                0 -> packageId_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                1 -> payload_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its local null, so building the request throws a
        // missing-property error. If a key appears twice, its last value wins.
        return PostFinalizeCsobGooglePayRequest(
                packageId = packageId_ ?: throw Util.missingProperty("packageId", "package_id",
                        reader),
                payload = payload_ ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostFinalizeCsobGooglePayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
