/*
 * Converts CreatePackageDataLegacy to and from a JSON object with Moshi. fromJson walks the
 * object's names, matches each against the options table by index, and fills locals that all start
 * null, so a missing key leaves its field null. toJson writes all three keys in the same order as
 * the table and refuses a null instance.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreatePackageDataLegacyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePackageDataLegacy>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson,
     * so any reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_link",
        "deep_link", "google_pay_info")

    /**
     * One nullable String adapter serves both payment_link and deep_link; the trailing name is
     * used for error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "paymentLink")

    private val nullableGooglePayInfoAdapter: JsonAdapter<GooglePayInfo?> =
        moshi.adapter<GooglePayInfo?>(GooglePayInfo::class.java, emptySet(), "googlePayInfo")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreatePackageDataLegacy").append(')')
    }

    override fun fromJson(reader: JsonReader): CreatePackageDataLegacy {
        var paymentLink: String? = null
        var deepLink: String? = null
        var googlePayInfo: GooglePayInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; a key
            // outside the table, such as an extra "status", yields -1.
            when (reader.selectName(options)) {
                0 -> paymentLink = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                2 -> googlePayInfo = nullableGooglePayInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePackageDataLegacy(
            paymentLink = paymentLink,
            deepLink = deepLink,
            googlePayInfo = googlePayInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePackageDataLegacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_link")
        nullableStringAdapter.toJson(writer, value_.paymentLink)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.name("google_pay_info")
        nullableGooglePayInfoAdapter.toJson(writer, value_.googlePayInfo)
        writer.endObject()
    }
}
