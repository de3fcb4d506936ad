/*
 * Converts between JSON objects and GooglePayConfiguration values. At construction, one Moshi
 * instance supplies a delegate adapter for each field type. fromJson walks the object's names,
 * matches each one against options by index and keeps the decoded value in a local, then builds
 * the result once the object closes. toJson writes the five names in a fixed order through the
 * same delegates. All fields are set once at construction and never change afterwards.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class GooglePayConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePayConfiguration>() {

    /**
     * Each position here must match a when branch in fromJson, from 0 for apiVersion to 4 for
     * merchantInfo; reordering this list without renumbering the branches would store values in
     * the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "apiVersion",
        "apiVersionMinor",
        "allowedPaymentMethods",
        "transactionInfo",
        "merchantInfo",
    )

    /**
     * One Long adapter serves both apiVersion and apiVersionMinor; the name passed last only
     * labels the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "apiVersion",
    )

    private val allowedPaymentMethodsAdapter: JsonAdapter<List<AllowedPaymentMethod>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AllowedPaymentMethod::class.java,
            ),
            emptySet(),
            "allowedPaymentMethods",
        )

    private val transactionInfoAdapter: JsonAdapter<TransactionInfo> = moshi.adapter(
        TransactionInfo::class.java,
        emptySet(),
        "transactionInfo",
    )

    private val merchantInfoAdapter: JsonAdapter<MerchantInfo> = moshi.adapter(
        MerchantInfo::class.java,
        emptySet(),
        "merchantInfo",
    )

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("GooglePayConfiguration").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GooglePayConfiguration {
        // Each local stays null until its name is read, which lets the end of fromJson tell a
        // missing property from a present one; a repeated name overwrites, so
        // {"apiVersion":2,"apiVersion":3} yields 3.
        var result0: Long? = null
        var result1: Long? = null
        var result2: List<AllowedPaymentMethod>? = null
        var result3: TransactionInfo? = null
        var result4: MerchantInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the first three properties fails at once with a
                // JsonDataException rather than counting as absent.
                0 -> result0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiVersion",
                    "apiVersion",
                    reader,
                )

                1 -> result1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiVersionMinor",
                    "apiVersionMinor",
                    reader,
                )

                2 -> result2 = allowedPaymentMethodsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "allowedPaymentMethods",
                    "allowedPaymentMethods",
                    reader,
                )

                // transactionInfo and merchantInfo accept null, so an explicit null and an absent
                // key both leave the local null and reach the constructor that way.
                3 -> result3 = transactionInfoAdapter.fromJson(reader)
                4 -> result4 = merchantInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required properties are checked, and only after endObject, so
        // {"apiVersion":2} is read to its end and then fails on apiVersionMinor.
        return GooglePayConfiguration(
            apiVersion = result0 ?: throw Util.missingProperty("apiVersion", "apiVersion", reader),
            apiVersionMinor = result1 ?: throw Util.missingProperty(
                "apiVersionMinor",
                "apiVersionMinor",
                reader,
            ),
            allowedPaymentMethods = result2 ?: throw Util.missingProperty(
                "allowedPaymentMethods",
                "allowedPaymentMethods",
                reader,
            ),
            transactionInfo = result3,
            merchantInfo = result4,
        )
    }

    /**
     * Keys come out in options order whatever order they were read in, and keys skipped by
     * fromJson are not written back; a null value_ throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiVersion")
        longAdapter.toJson(writer, value_.apiVersion)
        writer.name("apiVersionMinor")
        longAdapter.toJson(writer, value_.apiVersionMinor)
        writer.name("allowedPaymentMethods")
        allowedPaymentMethodsAdapter.toJson(writer, value_.allowedPaymentMethods)
        writer.name("transactionInfo")
        transactionInfoAdapter.toJson(writer, value_.transactionInfo)
        writer.name("merchantInfo")
        merchantInfoAdapter.toJson(writer, value_.merchantInfo)
        writer.endObject()
    }
}
