/*
 * Converts CoordinatesData to and from JSON. The bounds value goes through the adapter Moshi
 * provides for BoundsData, and the center value through the one for LocationData. Both properties
 * are required. An explicit JSON null fails while reading with unexpectedNull, and an absent key
 * fails with missingProperty once the whole object has been consumed. Unknown keys are skipped,
 * and toJson writes bounds and then center.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.app.map.model.api.LocationData

class CoordinatesDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoordinatesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bounds", "center")

    private val boundsDataAdapter: JsonAdapter<BoundsData> =
            moshi.adapter(BoundsData::class.java, emptySet(), "bounds")

    private val locationDataAdapter: JsonAdapter<LocationData> =
            moshi.adapter(LocationData::class.java, emptySet(), "center")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CoordinatesData").append(')')
    }

    override fun fromJson(reader: JsonReader): CoordinatesData {
        var bounds: BoundsData? = null
        var center: LocationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here, as in {"bounds":null}, throws at once, before the rest of the
                // object is read.
                0 -> bounds = boundsDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bounds", "bounds", reader)
                1 -> center = locationDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("center", "center", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // bounds is checked before center, so for {} the error names bounds.
        return CoordinatesData(
                bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
                center = center ?: throw Util.missingProperty("center", "center", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoordinatesData?) {
        // A null value is rejected, because this adapter always writes an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
            writer.name("bounds")
            boundsDataAdapter.toJson(writer, value_.bounds)
            writer.name("center")
            locationDataAdapter.toJson(writer, value_.center)
        writer.endObject()
    }
}
