/*
 * Converts RegularData to and from a JSON object that holds one DayData list per weekday key.
 * fromJson walks the object once, matches each key by its index in the options table and fills a
 * local slot. It builds RegularData only after the object is closed, so keys may come in any order
 * and a repeated key keeps its last value. One list adapter, taken from the Moshi instance at
 * construction, serves all seven keys in both directions, and toJson writes the keys in the same
 * order as the options table.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegularDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegularData>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 6 must follow this
   * exact order; reordering names here without the branches would put lists under the wrong day.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "friday",
      "monday",
      "saturday",
      "sunday",
      "thursday",
      "tuesday",
      "wednesday"
  )

  /**
   * The "friday" argument only labels this adapter in Moshi's error messages; the same instance
   * reads and writes every day.
   */
  private val listOfNullableDayDataAdapter: JsonAdapter<List<DayData>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DayData::class.java),
      emptySet(), "friday")

  override fun fromJson(reader: JsonReader): RegularData {
    // Null in these slots means the key has not been seen yet; an explicit JSON null never reaches
    // a slot because it throws unexpectedNull below.
    var friday: List<DayData>? = null
    var monday: List<DayData>? = null
    var saturday: List<DayData>? = null
    var sunday: List<DayData>? = null
    var thursday: List<DayData>? = null
    var tuesday: List<DayData>? = null
    var wednesday: List<DayData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> friday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friday", "friday", reader)

        1 -> monday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("monday", "monday", reader)

        2 -> saturday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("saturday", "saturday", reader)

        3 -> sunday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sunday", "sunday", reader)

        4 -> thursday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thursday", "thursday", reader)

        5 -> tuesday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tuesday", "tuesday", reader)

        6 -> wednesday = listOfNullableDayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("wednesday", "wednesday", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws, and the checks run in argument order, so input such as {"monday":
    // []} fails on friday first.
    return RegularData(
        friday = friday ?: throw Util.missingProperty("friday", "friday", reader),
        monday = monday ?: throw Util.missingProperty("monday", "monday", reader),
        saturday = saturday ?: throw Util.missingProperty("saturday", "saturday", reader),
        sunday = sunday ?: throw Util.missingProperty("sunday", "sunday", reader),
        thursday = thursday ?: throw Util.missingProperty("thursday", "thursday", reader),
        tuesday = tuesday ?: throw Util.missingProperty("tuesday", "tuesday", reader),
        wednesday = wednesday ?: throw Util.missingProperty("wednesday", "wednesday", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegularData?) {
    // A null value is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe handles that case before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("friday")
    listOfNullableDayDataAdapter.toJson(writer, value_.friday)
    writer.name("monday")
    listOfNullableDayDataAdapter.toJson(writer, value_.monday)
    writer.name("saturday")
    listOfNullableDayDataAdapter.toJson(writer, value_.saturday)
    writer.name("sunday")
    listOfNullableDayDataAdapter.toJson(writer, value_.sunday)
    writer.name("thursday")
    listOfNullableDayDataAdapter.toJson(writer, value_.thursday)
    writer.name("tuesday")
    listOfNullableDayDataAdapter.toJson(writer, value_.tuesday)
    writer.name("wednesday")
    listOfNullableDayDataAdapter.toJson(writer, value_.wednesday)
    writer.endObject()
  }

  /**
   * The capacity 33 is exactly the length of "GeneratedJsonAdapter(RegularData)": 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("RegularData").append(')')
  }
}
