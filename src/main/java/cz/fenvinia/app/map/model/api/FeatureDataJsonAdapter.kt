/*
 * Moshi adapter that reads and writes FeatureData one field at a time. fromJson matches each key
 * against options, hands its value to the adapter held for that field, skips unknown keys, and
 * checks the required fields once the object ends; toJson always writes all three keys in a fixed
 * order.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeatureDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureData>() {
    /**
     * The index order here sets the branch numbers in fromJson: 0 is bbox, 1 is geometry and 2 is
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bbox", "geometry", "properties")

    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "boundingBox")

    private val geometryDataAdapter: JsonAdapter<GeometryData> =
        moshi.adapter(GeometryData::class.java, emptySet(), "geometry")

    private val propertiesDataAdapter: JsonAdapter<PropertiesData> =
        moshi.adapter(PropertiesData::class.java, emptySet(), "properties")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeatureData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureData {
        var boundingBox: List<Double>? = null
        var geometry: GeometryData? = null
        var properties: PropertiesData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // bbox may be null or absent, and in both cases boundingBox stays null.
                0 -> boundingBox = nullableListOfDoubleAdapter.fromJson(reader)
                // An explicit null for geometry or properties fails at once, unlike an absent key,
                // which is only caught after the loop.
                1 -> geometry = geometryDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("geometry", "geometry", reader)
                2 -> properties = propertiesDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown keys come back as -1 and are consumed together with their values, so
                    // the reader stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing geometry or properties throws here, and if a key appears twice its last value
        // wins.
        return FeatureData(
            boundingBox = boundingBox,
            geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
            properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bbox")
        nullableListOfDoubleAdapter.toJson(writer, value_.boundingBox)
        writer.name("geometry")
        geometryDataAdapter.toJson(writer, value_.geometry)
        writer.name("properties")
        propertiesDataAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
