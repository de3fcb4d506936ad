/*
 * Reads and writes AllClustersResponseDto as a JSON object with one clusters key. The list itself
 * is delegated to a List<ClusterItemDto> adapter obtained from Moshi. Other keys are skipped on
 * read, and on write clusters is always emitted.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AllClustersResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllClustersResponseDto>() {
    /**
     * selectName returns 0 for clusters and -1 for any other key, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clusters")

    private val nullableListOfClusterItemDtoAdapter: JsonAdapter<List<ClusterItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClusterItemDto::class.java
            ), emptySet(), "clusters"
        )

    override fun fromJson(reader: JsonReader): AllClustersResponseDto {
        // Stays null if the key never appears, and a repeated key overwrites the earlier value.
        var clusters: List<ClusterItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clusters = nullableListOfClusterItemDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. skipName consumes the key and skipValue the whole
                    // nested value, leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllClustersResponseDto(
            clusters = clusters
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllClustersResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clusters")
        nullableListOfClusterItemDtoAdapter.toJson(writer, value_.clusters)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the built string: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AllClustersResponseDto").append(')')
    }
}
