/*
 * Converts NearbyBranchData to and from JSON with Moshi. The constructor resolves one child
 * adapter per distinct field type up front. fromJson accepts keys in any order, matches them
 * through the options table, collects values in locals and then builds the object, while toJson
 * writes all eight keys in a fixed order. Required fields fail when absent or JSON null, and the
 * two optional strings may stay null.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NearbyBranchDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NearbyBranchData>() {
  /**
   * The index of each name here is the number selectName returns, so this order must match the
   * when branches in fromJson: address is 0 and exchangePointId is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "address", "coordinates", "distanceFromOrigin", "externalId", "flags", "name",
      "openHours", "exchangePointId")

  private val addressDataAdapter: JsonAdapter<AddressData> = moshi.adapter(AddressData::class.java,
      emptySet(), "address")

  private val coordinatesDataAdapter: JsonAdapter<CoordinatesData> =
      moshi.adapter(CoordinatesData::class.java, emptySet(), "coordinates")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "distanceFromOrigin")

  /**
   * Shared by both required strings, externalId and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  private val flagsDataAdapter: JsonAdapter<FlagsData> = moshi.adapter(FlagsData::class.java,
      emptySet(), "flags")

  /**
   * Shared by the optional strings openHours and exchangePointId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "openHours")

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix with its
   * parenthesis, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NearbyBranchData").append(')')
      }

  /**
   * A local still null after the loop means its key never appeared. A repeated key overwrites the
   * earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): NearbyBranchData {
    var address: AddressData? = null
    var coordinates: CoordinatesData? = null
    var distanceFromOrigin: Double? = null
    var externalId: String? = null
    var flags: FlagsData? = null
    var name: String? = null
    var openHours: String? = null
    var exchangePointId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails here at once, before the rest of
            // the object is read.
            address = addressDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("address", "address", reader)
        }
        1 -> {
            coordinates = coordinatesDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("coordinates", "coordinates", reader)
        }
        2 -> distanceFromOrigin = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("distanceFromOrigin", "distanceFromOrigin", reader)
        3 -> {
            externalId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("externalId", "externalId", reader)
        }
        4 -> {
            flags = flagsDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("flags", "flags", reader)
        }
        5 -> {
            name = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
        }
        // Absent and null both leave openHours null, so callers cannot tell them apart.
        6 -> openHours = nullableStringAdapter.fromJson(reader)
        7 -> exchangePointId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed along with its value, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the object fail here, after the whole object has been consumed.
    return NearbyBranchData(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
        distanceFromOrigin = distanceFromOrigin ?:
            throw Util.missingProperty("distanceFromOrigin", "distanceFromOrigin", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        openHours = openHours,
        exchangePointId = exchangePointId
    )
  }

  override fun toJson(writer: JsonWriter, value_: NearbyBranchData?) {
    // A null value is rejected rather than written, so callers must handle null themselves.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including the two optional strings when they are null.
    writer.beginObject()
    writer.name("address")
    addressDataAdapter.toJson(writer, value_.address)
    writer.name("coordinates")
    coordinatesDataAdapter.toJson(writer, value_.coordinates)
    writer.name("distanceFromOrigin")
    doubleAdapter.toJson(writer, value_.distanceFromOrigin)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("flags")
    flagsDataAdapter.toJson(writer, value_.flags)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("openHours")
    nullableStringAdapter.toJson(writer, value_.openHours)
    writer.name("exchangePointId")
    nullableStringAdapter.toJson(writer, value_.exchangePointId)
    writer.endObject()
  }
}
