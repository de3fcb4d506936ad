/*
 * Converts LocationData to and from a JSON object: fromJson matches keys against a fixed name
 * table, holds each coordinate in a nullable local and builds the object only after the closing
 * brace, and toJson writes both keys in a fixed order through one shared Double adapter.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LocationDataJsonAdapter(moshi: Moshi,
) : JsonAdapter<LocationData>() {
    /**
     * Index order here is what selectName returns, so 0 is latitude and 1 is longitude; reordering
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        setOf(), "latitude")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationData").append(')') }

    override fun fromJson(reader: JsonReader): LocationData {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> latitude = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)

                1 -> longitude = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)

                -1 -> {
                    // selectName gave -1 without consuming the key, so the name and then its value
                    // must both be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appeared twice keeps its last value; a key never seen throws here, e.g.
        // {"latitude":50.1} fails on longitude.
        return LocationData(latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationData?) {
        @Suppress("SENSELESS_COMPARISON", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
