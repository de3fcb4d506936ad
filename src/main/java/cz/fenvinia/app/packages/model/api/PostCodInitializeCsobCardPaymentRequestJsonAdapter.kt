/*
 * Converts between PostCodInitializeCsobCardPaymentRequest and a JSON object with the keys
 * package_id, return_url_success and return_url_error. Reading tracks each key in a nullable local
 * and builds the request after the object closes. Only package_id is required, while either URL
 * may be absent or null. Writing names all three keys in that order.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PostCodInitializeCsobCardPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCodInitializeCsobCardPaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("package_id",
            "return_url_success", "return_url_error")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "packageId")

    /**
     * Unlike the long adapter's results, this adapter's results are stored as they are, so a JSON
     * null or a missing URL leaves the field null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "returnUrlSuccess")

    /**
     * Capacity 61 matches the result: 21 characters for the prefix, 39 for the class name and one
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("PostCodInitializeCsobCardPaymentRequest")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): PostCodInitializeCsobCardPaymentRequest {
        var packageId: Long? = null
        var returnUrlSuccess: String? = null
        var returnUrlError: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // package_id maps to a non-null Long, so a JSON null here throws at once, while a
                // missing key is reported only after the loop.
                0 -> packageId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("packageId", "package_id", reader)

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
        // The URL fields need no fallback because the constructor accepts null for both.
        return PostCodInitializeCsobCardPaymentRequest(
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
            returnUrlSuccess = returnUrlSuccess,
            returnUrlError = returnUrlError
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: PostCodInitializeCsobCardPaymentRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value_.packageId)
        writer.name("return_url_success")
        // A null URL is passed to the writer as null, and the writer's serializeNulls setting
        // decides whether the key appears with null or is dropped.
        nullableStringAdapter.toJson(writer, value_.returnUrlSuccess)
        writer.name("return_url_error")
        nullableStringAdapter.toJson(writer, value_.returnUrlError)
        writer.endObject()
    }
}
