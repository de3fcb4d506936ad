/*
 * Reads and writes BankAccountData as JSON. fromJson collects each known key into a local
 * variable, skips unknown keys and applies defaults or errors after the object ends. toJson always
 * writes both fields.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankAccountDataJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountData>() {
    /**
     * Option order sets the indexes used below: 0 means bank_account and 1 means country.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bank_account", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bankAccount")

    override fun toString(): String = "GeneratedJsonAdapter(BankAccountData)"

    override fun fromJson(reader: JsonReader): BankAccountData {
        var bankAccount: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws even though the field has a default; only a missing
                // key falls back. If a key appears twice, the last value wins.
                0 -> bankAccount =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAccount",
                        "bank_account", reader)
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                    "country", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing bank_account becomes an empty string, while a missing country throws; for
        // example {"bank_account":"1"} fails.
        return BankAccountData(
                bankAccount = bankAccount ?: "",
                country = country
                        ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    /**
     * Null is rejected, so a nullable field needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BankAccountData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_account")
        stringAdapter.toJson(writer, value.bankAccount)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
