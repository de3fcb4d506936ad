/*
 * Converts between JSON objects and WarningMessageData. Separate adapters for text and url let
 * fromJson reject a null or missing text while accepting a null or missing url. toJson always
 * emits the text key and then the url key.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarningMessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<WarningMessageData>() {
  /**
   * Index 0 is text and index 1 is url, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Capacity 40 equals 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WarningMessageData").append(')') }

  override fun fromJson(reader: JsonReader): WarningMessageData {
    reader.beginObject()
    var text: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"text":null} fails here, during reading, with unexpectedNull.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // A null or absent url simply stays null.
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"url":"x"} reaches this point with text still null and throws missingProperty.
    return WarningMessageData(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: WarningMessageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
