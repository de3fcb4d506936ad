/*
 * Reads and writes DestinationCountriesData as a JSON object for Moshi, with one list of
 * DimensionClassData under each of "cz", "sk", "hu" and "ro". fromJson matches keys by index
 * against the options table and keeps each list in a local. Only after endObject does it check
 * that cz, sk and hu were seen, and then it builds the object. toJson writes the four keys in that
 * fixed order. The three required lists share one adapter, and ro uses a nullable one.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DestinationCountriesDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DestinationCountriesData>() {
  /**
   * selectName returns positions 0 to 3 from this list, and these must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cz", "sk", "hu", "ro")

  private val listOfDimensionClassDataAdapter: JsonAdapter<List<DimensionClassData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DimensionClassData::class.java),
      emptySet(), "cz")

  private val nullableListOfDimensionClassDataAdapter: JsonAdapter<List<DimensionClassData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DimensionClassData::class.java),
      emptySet(), "ro")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DestinationCountriesData").append(')') }

  public override fun fromJson(reader: JsonReader): DestinationCountriesData {
    reader.beginObject()
    var cz: List<DimensionClassData>? = null
    var sk: List<DimensionClassData>? = null
    var hu: List<DimensionClassData>? = null
    var ro: List<DimensionClassData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "cz" fails immediately with unexpectedNull, while an empty array []
          // is accepted as an empty list.
          cz = listOfDimensionClassDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cz",
              "cz", reader)
        }
        1 -> {
          sk = listOfDimensionClassDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sk",
              "sk", reader)
        }
        2 -> {
          hu = listOfDimensionClassDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hu",
              "hu", reader)
        }
        3 -> {
          // Both "ro": null and a missing "ro" key leave ro null without an error.
          ro = nullableListOfDimensionClassDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. If "sk" never appeared, for example, missingProperty
    // fails here even when cz and hu parsed.
    return DestinationCountriesData(
        cz = cz ?: throw Util.missingProperty("cz", "cz", reader),
        sk = sk ?: throw Util.missingProperty("sk", "sk", reader),
        hu = hu ?: throw Util.missingProperty("hu", "hu", reader),
        ro = ro)
  }

  public override fun toJson(writer: JsonWriter, value: DestinationCountriesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cz")
    listOfDimensionClassDataAdapter.toJson(writer, value.cz)
    writer.name("sk")
    listOfDimensionClassDataAdapter.toJson(writer, value.sk)
    writer.name("hu")
    listOfDimensionClassDataAdapter.toJson(writer, value.hu)
    writer.name("ro")
    nullableListOfDimensionClassDataAdapter.toJson(writer, value.ro)
    writer.endObject()
  }
}
