/*
 * Converts ClusterItem values to and from JSON objects with Moshi, handing each property's value
 * to an adapter that the constructor obtains from the given Moshi instance. fromJson accepts keys
 * in any order: it matches each one against the options table, keeps the values in local nullable
 * variables, and builds the ClusterItem only after the whole object has been read. isData,
 * dataNodesCount, canBeSelected and childZoom must be present and non-null, while data, externalId
 * and center may be null or missing. toJson writes all seven names in one fixed order.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClusterItemJsonAdapter(moshi: Moshi) : JsonAdapter<ClusterItem>() {
    /**
     * selectName returns a name's position in this list, so the order here must stay in step with
     * the branch numbers 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "isData",
            "dataNodesCount", "externalId", "center", "canBeSelected", "childZoom")

    private val nullableClusterItemDataAdapter: JsonAdapter<ClusterItemData?> =
            moshi.adapter(ClusterItemData::class.java, emptySet(), "data")

    /**
     * The same Boolean adapter serves both isData and canBeSelected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isData")

    /**
     * The same Int adapter serves both dataNodesCount and childZoom.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "dataNodesCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "externalId")

    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
            emptySet(), "center")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ClusterItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ClusterItem {
        // Every local starts as null so that a key that never appeared can be told apart from one
        // that was read. The optional fields simply stay null.
        var data: ClusterItemData? = null
        var isData: Boolean? = null
        var dataNodesCount: Int? = null
        var externalId: String? = null
        var center: Position? = null
        var canBeSelected: Boolean? = null
        var childZoom: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableClusterItemDataAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here, straight away, with
                // unexpectedNull. A key that is absent is reported later, by missingProperty, when
                // the object is built.
                1 -> isData = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isData", "isData", reader)
                2 -> dataNodesCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dataNodesCount", "dataNodesCount", reader)
                3 -> externalId = nullableStringAdapter.fromJson(reader)
                4 -> center = nullablePositionAdapter.fromJson(reader)
                5 -> canBeSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canBeSelected", "canBeSelected", reader)
                6 -> childZoom = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("childZoom", "childZoom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is consumed along with the name so that the reader stays at the
                    // start of the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so the first one missing is the one
        // reported. For example, {"isData":true,"dataNodesCount":3,"canBeSelected":false} reaches
        // this point with childZoom still null and throws missingProperty for childZoom.
        return ClusterItem(
                data = data,
                isData = isData ?: throw Util.missingProperty("isData", "isData", reader),
                dataNodesCount = dataNodesCount ?: throw Util.missingProperty("dataNodesCount",
                        "dataNodesCount", reader),
                externalId = externalId,
                center = center,
                canBeSelected = canBeSelected ?: throw Util.missingProperty("canBeSelected",
                        "canBeSelected", reader),
                childZoom = childZoom ?: throw Util.missingProperty("childZoom", "childZoom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClusterItem?) {
        if (value_ == null) {
            // A null ClusterItem is rejected outright, because this adapter always writes an
            // object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
            writer.name("data")
            nullableClusterItemDataAdapter.toJson(writer, value_.data)
            writer.name("isData")
            booleanAdapter.toJson(writer, value_.isData)
            writer.name("dataNodesCount")
            intAdapter.toJson(writer, value_.dataNodesCount)
            writer.name("externalId")
            nullableStringAdapter.toJson(writer, value_.externalId)
            writer.name("center")
            nullablePositionAdapter.toJson(writer, value_.center)
            writer.name("canBeSelected")
            booleanAdapter.toJson(writer, value_.canBeSelected)
            writer.name("childZoom")
            intAdapter.toJson(writer, value_.childZoom)
        writer.endObject()
    }
}
