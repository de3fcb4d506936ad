/*
 * Converts ClustersResponse to and from a JSON object holding clusters and nearestPoints arrays.
 * Each list is delegated to a Moshi list adapter built once in the constructor. Decoding loops
 * over the object's keys and assigns each match by option index, and encoding emits the two keys
 * in declaration order.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Map shape expected:
 * { "clusters": [...], "nearestPoints": [...] }
 */
class ClustersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClustersResponse>() {

    /**
     * Index 0 maps to clusters and index 1 to nearestPoints in the when below, so the two must
     * stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clusters", "nearestPoints")

    private val clustersAdapter: JsonAdapter<List<ClusterItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ClusterItem::class.java),
            emptySet(),
            "clusters"
        )

    private val nearestPointsAdapter: JsonAdapter<List<NearestPointItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NearestPointItem::class.java),
            emptySet(),
            "nearestPoints"
        )

    override fun fromJson(reader: JsonReader): ClustersResponse {
        // Both start null and stay null when their key is missing from the JSON object.
        var clusters: List<ClusterItem>? = null
        var nearestPoints: List<NearestPointItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clusters = clustersAdapter.fromJson(reader)
                1 -> nearestPoints = nearestPointsAdapter.fromJson(reader)
                else -> {
                    // For any other key, both the name and its whole value are skipped, nested
                    // arrays or objects included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ClustersResponse(clusters = clusters, nearestPoints = nearestPoints)
    }

    override fun toJson(writer: JsonWriter, value: ClustersResponse?) {
        val v = value ?: throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("clusters")
        clustersAdapter.toJson(writer, v.clusters)
        writer.name("nearestPoints")
        nearestPointsAdapter.toJson(writer, v.nearestPoints)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClustersResponse)"
}
