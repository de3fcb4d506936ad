/*
 * Reads and writes PropertyData as a JSON object with the keys "icon" and "text", using one
 * nullable string adapter for both values. A missing key or a JSON null leaves the field null, and
 * unknown keys are skipped, so parsing never fails because a field is absent.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyDataJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PropertyData").append(')')
      }

  override fun fromJson(reader: JsonReader): PropertyData {
    var icon: String? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is icon and 1 is text. -1 means the key is not in options, and that branch drops both
      // the key and its value.
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed after its name, or the next hasNext and selectName would
          // see a value where a name is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read is the one passed here.
    return PropertyData(
        icon = icon,
        text = text
    )
  }

  /**
   * Writes icon, then text, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: PropertyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)

    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
