/*
 * Converts BreakdownData to and from JSON by matching keys against a fixed name table and passing
 * each string value to adapters taken from the Moshi instance. fromJson collects the three values
 * into locals while walking the object. It checks the required ones only after endObject, so the
 * keys may come in any order. toJson writes the three keys in one fixed order: item_name, note,
 * value.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BreakdownDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BreakdownData>() {
    /**
     * The position of each key here is the index selectName returns (0, 1, 2), so reordering this
     * list means changing the when branches in fromJson too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("item_name", "note", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "itemName",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "note",
        )

    /**
     * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("BreakdownData").append(')')
        }

    override fun fromJson(reader: JsonReader): BreakdownData {
        var itemName: String? = null
        var note: String? = null
        // A key repeated in the object overwrites the earlier value, so the last occurrence wins.
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for item_name fails here at once, unlike an absent key,
                // which fails only in the missingProperty check after the loop.
                0 ->
                    itemName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("itemName", "item_name", reader)

                1 -> note = nullableStringAdapter.fromJson(reader)
                2 ->
                    value_ =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Each required local that is still null was never seen in the object, so construction
        // stops with a missing-property error.
        return BreakdownData(
            itemName =
                itemName
                    ?: throw Util.missingProperty("itemName", "item_name", reader),
            note = note,
            value =
                value_
                    ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BreakdownData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("item_name")
        stringAdapter.toJson(writer, value_.itemName)

        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
