/*
 * Reads and writes ZBoxErrorMetadataLocationEntity as a JSON object holding two numbers, latitude
 * and longitude, through Moshi. fromJson walks the object's names, matches each against a fixed
 * option table by index, reads the value with one shared Double adapter, and builds the entity
 * only after the object is closed. toJson writes both fields in a fixed order. Reading rejects an
 * explicit JSON null or a missing key for either field.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 1)
public class ZBoxErrorMetadataLocationEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZBoxErrorMetadataLocationEntity>() {
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("ZBoxErrorMetadataLocationEntity")
      append(')')
    }

  /**
   * selectName returns the position in this table, so latitude is 0 and longitude is 1, matching
   * the branches in fromJson; reordering the names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  public override fun fromJson(reader: JsonReader): ZBoxErrorMetadataLocationEntity {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value; -1 means the name is not in
      // the options.
      when (reader.selectName(options)) {
        0 -> {
          latitude = doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run only after the whole object is consumed, so {"latitude": 50.1} fails here with
    // missingProperty for longitude.
    val localLatitude = latitude
    val result = ZBoxErrorMetadataLocationEntity(
        latitude = localLatitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ZBoxErrorMetadataLocationEntity?):
      Unit {
    // Null entities are refused outright; callers that need null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
