/*
 * Converts NotificationSettingsData to and from a JSON object with three boolean keys. fromJson
 * accepts the keys in any order, matching each one against a prebuilt options table. It builds the
 * object only after the whole JSON object is read, so every key must be present. toJson always
 * writes the three keys in a fixed order. One boolean adapter from the supplied Moshi serves all
 * three fields.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationSettingsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationSettingsData>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is transactions, 1 is
     * marketing and 2 is disorder.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactions",
        "marketing",
        "disorder",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "transactions")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettingsData)"

    override fun fromJson(reader: JsonReader): NotificationSettingsData {
        reader.beginObject()
        // These nullable locals record which keys were seen; a key missing from the input stays
        // null and fails when the object is built.
        var transactions: Boolean? = null
        var marketing: Boolean? = null
        var disorder: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving the field unset, and a
                // repeated key overwrites the earlier value.
                0 -> transactions = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                1 -> marketing = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marketing", "marketing", reader)
                2 -> disorder = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disorder", "disorder", reader)
                -1 -> {
                    // When selectName returns -1 the key is unknown, so both the name and its
                    // value are skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"transactions":true,"marketing":false} leaves disorder null, so
        // missingProperty throws for disorder.
        return NotificationSettingsData(
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
            marketing = marketing ?: throw Util.missingProperty("marketing", "marketing", reader),
            disorder = disorder ?: throw Util.missingProperty("disorder", "disorder", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsData?) {
        // A null value is rejected; callers that need to write nullable values must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        booleanAdapter.toJson(writer, value_.transactions)
        writer.name("marketing")
        booleanAdapter.toJson(writer, value_.marketing)
        writer.name("disorder")
        booleanAdapter.toJson(writer, value_.disorder)
        writer.endObject()
    }
}
