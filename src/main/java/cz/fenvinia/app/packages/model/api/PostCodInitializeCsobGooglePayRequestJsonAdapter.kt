/*
 * Converts PostCodInitializeCsobGooglePayRequest to and from a JSON object, matching keys by their
 * wire names and passing each value to an adapter obtained from Moshi. Reading collects values
 * into local variables while walking the object and builds the request only at the end. For that
 * reason package_id must be present and non-null, while both return URLs may be absent or null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostCodInitializeCsobGooglePayRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCodInitializeCsobGooglePayRequest>() {
    /**
     * Key order here sets the indexes selectName returns: 0 is the package id, 1 the success URL,
     * 2 the error URL.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id", "return_url_success",
            "return_url_error")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "packageId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "returnUrlSuccess")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("PostCodInitializeCsobGooglePayRequest").append(')') }

    override fun fromJson(reader: JsonReader): PostCodInitializeCsobGooglePayRequest {
        var packageId: Long? = null
        var returnUrlSuccess: String? = null
        var returnUrlError: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for package_id fails here, while a missing key fails later
                // when the request is built.
                0 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                // Absent or null URLs simply stay null, which the nullable constructor parameters
                // accept.
                1 -> returnUrlSuccess = nullableStringAdapter.fromJson(reader)
                2 -> returnUrlError = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostCodInitializeCsobGooglePayRequest(
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
            returnUrlSuccess = returnUrlSuccess,
            returnUrlError = returnUrlError,
        )
    }

    /**
     * Writes all three keys in fixed order; a null request is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PostCodInitializeCsobGooglePayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.name("return_url_success")
        nullableStringAdapter.toJson(writer, value_.returnUrlSuccess)
        writer.name("return_url_error")
        nullableStringAdapter.toJson(writer, value_.returnUrlError)
        writer.endObject()
    }
}
