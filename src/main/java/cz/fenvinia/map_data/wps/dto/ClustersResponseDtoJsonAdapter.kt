/*
 * Reads and writes ClustersResponseDto as a JSON object with clusters and nearestPoints arrays.
 * Each array is handled by a list adapter obtained once from the given Moshi. fromJson matches
 * keys against a fixed option table and skips any others, and toJson writes both keys in a fixed
 * order.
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
class ClustersResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClustersResponseDto>() {

    /**
     * Positions matter here: selectName returns 0 for clusters and 1 for nearestPoints, so
     * reordering these names would swap the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clusters", "nearestPoints")

    private val clustersAdapter: JsonAdapter<List<ClusterItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ClusterItemDto::class.java),
            emptySet(),
            "clusters"
        )

    private val nearestPointsAdapter: JsonAdapter<List<NearestPointItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NearestPointItemDto::class.java),
            emptySet(),
            "nearestPoints"
        )

    override fun fromJson(reader: JsonReader): ClustersResponseDto {
        // Keys absent from the input leave these null, so decoding never fails because a field is
        // missing.
        var clusters: List<ClusterItemDto>? = null
        var nearestPoints: List<NearestPointItemDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clusters = clustersAdapter.fromJson(reader)
                1 -> nearestPoints = nearestPointsAdapter.fromJson(reader)
                else -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ClustersResponseDto(clusters = clusters, nearestPoints = nearestPoints)
    }

    override fun toJson(writer: JsonWriter, value: ClustersResponseDto?) {
        // A null top-level value is rejected here rather than written as JSON null.
        val v = value ?: throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("clusters")
        clustersAdapter.toJson(writer, v.clusters)
        writer.name("nearestPoints")
        nearestPointsAdapter.toJson(writer, v.nearestPoints)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClustersResponseDto)"
}
