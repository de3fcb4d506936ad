/*
 * Reads and writes DirectionsData as a JSON object whose car, publicTransport and walk strings are
 * all required. fromJson rejects a JSON null on any of the three as soon as it is read. It rejects
 * a missing key only after the whole object has been consumed. toJson writes the three keys in a
 * fixed order.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectionsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DirectionsData>() {
    /**
     * Positions 0, 1 and 2 here are the selectName results handled by the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "car",
            "publicTransport",
            "walk",
        )

    /**
     * A non-null string delegate reused for all three keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "car",
        )

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("DirectionsData").append(')')
        }

    override fun fromJson(reader: JsonReader): DirectionsData {
        var car: String? = null
        var publicTransport: String? = null
        var walk: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options,
                )
            ) {
                // A null value throws through unexpectedNull, which reports the field and the
                // reader's path.
                0 -> car = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "car",
                    "car",
                    reader,
                )
                1 -> publicTransport =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicTransport",
                        "publicTransport",
                        reader,
                    )
                2 -> walk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "walk",
                    "walk",
                    reader,
                )
                -1 -> {
                    // Unknown keys are dropped; the name must be consumed first because selectName
                    // did not read it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared; for example,
        // {"car":"x","walk":"y"} fails on publicTransport.
        return DirectionsData(
            car = car ?: throw Util.missingProperty("car", "car", reader),
            publicTransport =
                publicTransport ?: throw Util.missingProperty(
                    "publicTransport",
                    "publicTransport",
                    reader,
                ),
            walk = walk ?: throw Util.missingProperty("walk", "walk", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DirectionsData?,
    ) {
        // Writing null throws; wrap this adapter with nullSafe() to permit it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car")
        stringAdapter.toJson(writer, value_.car)
        writer.name("publicTransport")
        stringAdapter.toJson(writer, value_.publicTransport)
        writer.name("walk")
        stringAdapter.toJson(writer, value_.walk)
        writer.endObject()
    }
}
