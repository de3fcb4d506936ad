/*
 * Reads and writes PostAuthorizeGooglePaymentData as a JSON object whose only required field is
 * package_id, a non-null string. Other names are skipped. A JSON null for package_id fails at
 * once, and a missing package_id fails after the object closes.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostAuthorizeGooglePaymentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostAuthorizeGooglePaymentData>() {
    /**
     * selectName returns 0 for package_id and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "packageId")

    /**
     * The capacity is 52 characters: the 21-character prefix, the 30-character class name and the
     * closing bracket.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PostAuthorizeGooglePaymentData").append(')') }

    override fun fromJson(reader: JsonReader): PostAuthorizeGooglePaymentData {
        var packageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    packageId = stringAdapter.fromJson(reader)
                    if (packageId == null) {
                        throw Util.unexpectedNull("packageId", "package_id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} ends here, because packageId was never set.
        if (packageId == null) {
            throw Util.missingProperty("packageId", "package_id", reader)
        }
        return PostAuthorizeGooglePaymentData(packageId = packageId)
    }

    /**
     * Null input throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PostAuthorizeGooglePaymentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        stringAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }
}
