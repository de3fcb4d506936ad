/*
 * Converts WebCSOBProvider to and from JSON with Moshi, using a list-of-strings adapter fetched
 * once at construction. fromJson reads payment_methods into a local, skips every other key, and
 * builds the object after endObject. It fails if the list is null or absent. toJson writes the
 * single key back.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WebCSOBProviderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebCSOBProvider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_methods")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "paymentMethods",
        )

    override fun toString(): String = "GeneratedJsonAdapter(WebCSOBProvider)"

    override fun fromJson(reader: JsonReader): WebCSOBProvider {
        var paymentMethods: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails here, while a missing key fails after the loop; an
                // empty array [] is accepted.
                0 ->
                    paymentMethods = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is not consumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebCSOBProvider(
            paymentMethods = paymentMethods
                ?: throw Util.missingProperty(
                    "paymentMethods",
                    "payment_methods",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WebCSOBProvider?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_methods")
        listOfStringAdapter.toJson(writer, value_.paymentMethods)
        writer.endObject()
    }
}
