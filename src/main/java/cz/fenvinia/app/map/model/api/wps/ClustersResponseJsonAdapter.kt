/*
 * Converts ClustersResponse to and from JSON, reading and writing both of its lists through list
 * adapters that Moshi builds from parameterized List types. Both properties are optional, so an
 * absent key or a JSON null just leaves that list null, and reading never fails because a key is
 * missing. Unknown keys are skipped, and toJson writes both names in a fixed order.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClustersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClustersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clusters", "nearestPoints")

    /**
     * The parameterized List<ClusterItem> type makes Moshi return a collection adapter that reads
     * each element with whichever adapter is registered for ClusterItem.
     */
    private val nullableListOfClusterItemAdapter: JsonAdapter<List<ClusterItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClusterItem::class.java),
                    emptySet(), "clusters")

    private val nullableListOfNearestPointItemAdapter: JsonAdapter<List<NearestPointItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NearestPointItem::class.java),
                    emptySet(), "nearestPoints")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ClustersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ClustersResponse {
        var clusters: List<ClusterItem>? = null
        var nearestPoints: List<NearestPointItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice in the object, the later value overwrites the earlier
                // one.
                0 -> clusters = nullableListOfClusterItemAdapter.fromJson(reader)
                1 -> nearestPoints = nullableListOfNearestPointItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the unknown name and its value keeps the reader aligned with
                    // the next key, even when that value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Neither property is required, so the response is built right after the object closes,
        // with no missing-property checks.
        reader.endObject()
        return ClustersResponse(
                clusters = clusters,
                nearestPoints = nearestPoints
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClustersResponse?) {
        // A null response is rejected, because this adapter always writes an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
            writer.name("clusters")
            nullableListOfClusterItemAdapter.toJson(writer, value_.clusters)
            writer.name("nearestPoints")
            nullableListOfNearestPointItemAdapter.toJson(writer, value_.nearestPoints)
        writer.endObject()
    }
}
