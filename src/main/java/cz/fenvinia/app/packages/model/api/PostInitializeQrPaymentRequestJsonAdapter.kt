/*
 * Converts PostInitializeQrPaymentRequest to and from a JSON object whose single required key is
 * package_id. Reading matches each name against the options table, fills packageId through the
 * long adapter, and builds the request only after the closing brace. Writing emits that same
 * single key, and both directions share the options table and adapter built from the given Moshi.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *    "package_id": 1
 * }
 * ```
 */
class PostInitializeQrPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostInitializeQrPaymentRequest>() {

    override fun toString(): String =
        "GeneratedJsonAdapter(PostInitializeQrPaymentRequest)".toString()

    /**
     * A name's position in this list is the index selectName returns, so branch 0 below means
     * package_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "package_id"
    )

    /**
     * This is the primitive long adapter, which does not accept JSON null, so a null result is
     * reported as an error below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "packageId"
    )

    override fun fromJson(reader: JsonReader): PostInitializeQrPaymentRequest {
        var packageId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values, so an extra field
            // such as "foo": [1, 2] is ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    packageId = longAdapter.fromJson(reader)
                    if (packageId == null) {
                        throw Util.unexpectedNull("packageId", "package_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent package_id leaves packageId null and fails here with a missing-property error,
        // and when the key is repeated the last value wins.
        return PostInitializeQrPaymentRequest(
            packageId = packageId ?: throw Util.missingProperty(
                "packageId",
                "package_id",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostInitializeQrPaymentRequest?) {
        // A null request is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }
}
