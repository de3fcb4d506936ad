/*
 * Converts PostInitializeCsobCardPaymentRequest to and from JSON for Moshi, with a single
 * package_id key read through a Long adapter. fromJson scans the object, skips unrecognized keys,
 * and builds the request only after endObject. toJson writes that one key inside an object.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostInitializeCsobCardPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostInitializeCsobCardPaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("package_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "packageId")

    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PostInitializeCsobCardPaymentRequest").append(')') }

    public override fun fromJson(reader: JsonReader): PostInitializeCsobCardPaymentRequest {
        var packageId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A package_id sent as JSON null fails here. A body without package_id gets
                // through the loop and instead fails at construction as a missing property.
                0 -> packageId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("packageId", "package_id", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostInitializeCsobCardPaymentRequest(
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
        )
    }

    /**
     * For packageId 42 the output is {"package_id":42}.
     */
    public override fun toJson(writer: JsonWriter, value_: PostInitializeCsobCardPaymentRequest?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }
}
