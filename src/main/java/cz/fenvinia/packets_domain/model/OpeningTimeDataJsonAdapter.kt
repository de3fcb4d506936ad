/*
 * Converts OpeningTimeData to and from a JSON object with "name" and "value" fields. Unlike
 * NoteDataJsonAdapter, it accepts null or missing fields and leaves them null. It skips unknown
 * keys. Writing emits both names in a fixed order.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OpeningTimeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OpeningTimeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): OpeningTimeData {
    var name: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null stores null without error, and an absent key keeps the initial null, so {}
        // reads as OpeningTimeData(null, null).
        0 -> name = stringAdapter.fromJson(reader)
        // A later duplicate of a key overwrites the earlier value.
        1 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key along with its whole value,
          // including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpeningTimeData(
        name = name,
        value = value
    )
  }

  /**
   * Only a null object throws here, since its fields are allowed to be null.
   */
  override fun toJson(writer: JsonWriter, value: OpeningTimeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OpeningTimeData").append(')')
    }
}
