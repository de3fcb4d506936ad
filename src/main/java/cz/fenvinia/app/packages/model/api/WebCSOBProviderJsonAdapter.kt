/*
 * Maps WebCSOBProvider to a JSON object whose single required key, payment_methods, holds a string
 * array. Reading skips any other keys and rejects a list that is null or absent. Writing emits
 * only that key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WebCSOBProviderJsonAdapter(moshi: Moshi) : JsonAdapter<WebCSOBProvider>() {

    private val options: JsonReader.Options = JsonReader.Options.of("payment_methods")

    /**
     * Passing the parameterized List<String> type lets Moshi supply a collection adapter that
     * reads each array element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "paymentMethods")

    override fun toString(): String = "GeneratedJsonAdapter(WebCSOBProvider)"

    override fun fromJson(reader: JsonReader): WebCSOBProvider {
        var paymentMethods: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Matching uses the JSON key payment_methods, but errors name both that key and
                // the Kotlin property paymentMethods. An empty array [] is accepted.
                0 -> paymentMethods = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebCSOBProvider(
            paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods", "payment_methods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebCSOBProvider?) {
        // A null value throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_methods")
        listOfStringAdapter.toJson(writer, value_.paymentMethods)
        writer.endObject()
    }
}
