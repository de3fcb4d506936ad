/*
 * Moshi adapter for GeoapifyAutocompleteData that reads the features array and ignores any other
 * top-level key. Each element goes through the element adapter Moshi supplies for
 * List<FeatureData>, so an exception from one feature fails the whole response.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeoapifyAutocompleteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeoapifyAutocompleteData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    private val listOfFeatureDataAdapter: JsonAdapter<List<FeatureData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeatureData::class.java), emptySet(), "features")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GeoapifyAutocompleteData").append(')')
    }

    override fun fromJson(reader: JsonReader): GeoapifyAutocompleteData {
        var features: List<FeatureData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null features value throws at once, while an empty array is accepted and gives
                // an empty list.
                0 -> features = listOfFeatureDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("features", "features", reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent features key throws missingProperty, which reports the reader's path.
        return GeoapifyAutocompleteData(
            features = features ?: throw Util.missingProperty("features", "features", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoapifyAutocompleteData?) {
        // This adapter rejects null, so null values have to be handled by a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        listOfFeatureDataAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
