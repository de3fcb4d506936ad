/*
 * Converts between a JSON object and PayUWebViewFragment.MapiResponse by reading and writing its
 * single "success" boolean through a Boolean adapter that Moshi supplies. Reading walks the
 * object's names, keeps the last "success" value and skips every other key. It fails if that field
 * is absent or null.
 */
package cz.fenvinia.app.common.view.fragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayUWebViewFragment_MapiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayUWebViewFragment.MapiResponse>() {
    /**
     * In selectName, index 0 matches "success" and any other name yields -1.
     */
    private val propertyOptions: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PayUWebViewFragment.MapiResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PayUWebViewFragment.MapiResponse {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(propertyOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                }
            }
        }
        reader.endObject()
        // An object without "success" throws here, and an explicit null already threw above, so
        // false is never assumed as a default.
        return PayUWebViewFragment.MapiResponse(
            success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PayUWebViewFragment.MapiResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
