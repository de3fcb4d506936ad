/*
 * Reads and writes ClusterItemDto as a JSON object for Moshi, which finds this adapter by name for
 * the @JsonClass-annotated class. The constructor resolves one delegate adapter per value type
 * from the given Moshi, and fromJson and toJson both use them. fromJson collects keys in any order
 * into nullable locals and builds the DTO only after the closing brace. toJson writes the seven
 * keys in a fixed order.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClusterItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClusterItemDto>() {
  /**
   * selectName returns the index of the matching name in this list, so the order here must match
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isData", "dataNodesCount",
      "externalId", "center", "canBeSelected", "childZoom", "data")

  /**
   * Used for both isData and canBeSelected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isData")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dataNodesCount")

  /**
   * Moshi's built-in String adapter returns null for a JSON null, and externalId accepts null, so
   * its branch has no null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  private val positionDtoAdapter: JsonAdapter<PositionDto> =
      moshi.adapter(PositionDto::class.java, emptySet(), "center")

  private val clusterItemDataDtoAdapter: JsonAdapter<ClusterItemDataDto> =
      moshi.adapter(ClusterItemDataDto::class.java, emptySet(), "data")

  /**
   * Every local starts null so that a key which never appeared can be told apart after the loop.
   * If a key appears twice, the last value wins.
   */
  override fun fromJson(reader: JsonReader): ClusterItemDto {
    var isData: Boolean? = null
    var dataNodesCount: Int? = null
    var externalId: String? = null
    var center: PositionDto? = null
    var canBeSelected: Boolean? = null
    var childZoom: Int? = null
    var data: ClusterItemDataDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field fails at once with unexpectedNull, while an absent key
        // fails later with missingProperty.
        0 -> isData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isData", "isData",
            reader)
        1 -> dataNodesCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dataNodesCount", "dataNodesCount", reader)
        2 -> externalId = stringAdapter.fromJson(reader)
        3 -> center = positionDtoAdapter.fromJson(reader)
        4 -> canBeSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeSelected", "canBeSelected",
            reader)
        5 -> childZoom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childZoom",
            "childZoom", reader)
        6 -> data = clusterItemDataDtoAdapter.fromJson(reader)
      }
    }
    // Example: {"isData":true,"dataNodesCount":3,"canBeSelected":false} has no childZoom, so
    // construction throws missingProperty for childZoom, while the absent externalId, center and
    // data simply become null.
    reader.endObject()
    return ClusterItemDto(
        isData = isData ?: throw Util.missingProperty("isData", "isData", reader),
        dataNodesCount = dataNodesCount ?: throw Util.missingProperty("dataNodesCount",
            "dataNodesCount", reader),
        externalId = externalId,
        center = center,
        canBeSelected = canBeSelected ?: throw Util.missingProperty("canBeSelected",
            "canBeSelected", reader),
        childZoom = childZoom ?: throw Util.missingProperty("childZoom", "childZoom", reader),
        data = data
    )
  }

  /**
   * Throws on a null item instead of writing null, so callers that need nullable output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ClusterItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isData")
    booleanAdapter.toJson(writer, value_.isData)
    writer.name("dataNodesCount")
    intAdapter.toJson(writer, value_.dataNodesCount)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("center")
    positionDtoAdapter.toJson(writer, value_.center)
    writer.name("canBeSelected")
    booleanAdapter.toJson(writer, value_.canBeSelected)
    writer.name("childZoom")
    intAdapter.toJson(writer, value_.childZoom)
    writer.name("data")
    clusterItemDataDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClusterItemDto").append(')') }
}
