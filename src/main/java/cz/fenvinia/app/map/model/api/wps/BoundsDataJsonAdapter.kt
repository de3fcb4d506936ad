/*
 * Converts BoundsData to and from a JSON object that holds northeast and southwest locations,
 * passing each corner to one LocationData adapter taken from Moshi. Reading accepts the two keys
 * in any order, skips unknown keys and builds the result only after the object closes. Writing
 * always emits northeast, then southwest.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.app.map.model.api.LocationData

class BoundsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BoundsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  private val locationDataAdapter: JsonAdapter<LocationData> =
      moshi.adapter(LocationData::class.java, emptySet(), "northeast")

  override fun fromJson(reader: JsonReader): BoundsData {
    var northeast: LocationData? = null
    var southwest: LocationData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is northeast and index 1 is southwest, following the options order; an explicit
      // null value throws instead of counting as absent.
      when (reader.selectName(options)) {
        0 -> northeast = locationDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("northeast", "northeast", reader)

        1 -> southwest = locationDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("southwest", "southwest", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty; if both keys are absent, northeast is the
    // one reported.
    return BoundsData(
        northeast = northeast ?: throw Util.missingProperty("northeast", "northeast", reader),
        southwest = southwest ?: throw Util.missingProperty("southwest", "southwest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BoundsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    locationDataAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    locationDataAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }

  /**
   * 32 matches the length of the label: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("BoundsData").append(')')
  }
}
