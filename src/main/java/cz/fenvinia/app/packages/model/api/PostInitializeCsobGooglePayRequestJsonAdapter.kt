/*
 * Converts PostInitializeCsobGooglePayRequest to and from a JSON object with the single key
 * package_id, using Moshi. fromJson reads the id into a nullable local and skips any other keys
 * before building the request. toJson writes only that one key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostInitializeCsobGooglePayRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostInitializeCsobGooglePayRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("package_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "packageId")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PostInitializeCsobGooglePayRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): PostInitializeCsobGooglePayRequest {
        var packageId_: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // packageId is a non-null Long, so a JSON null for package_id throws here.
                0 -> packageId_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If package_id never appeared, the local is still null and building the request throws a
        // missing-property error. For example, {"other":1} skips the unknown key and then fails
        // here.
        return PostInitializeCsobGooglePayRequest(
                packageId = packageId_ ?: throw Util.missingProperty("packageId", "package_id",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostInitializeCsobGooglePayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }
}
