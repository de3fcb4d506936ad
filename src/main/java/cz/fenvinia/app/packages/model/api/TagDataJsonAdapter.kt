/*
 * Converts TagData to and from a JSON object with string fields tag and text, routing every value
 * through one String adapter from the given Moshi; reading keys on the options index and writing
 * emits the same two names.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagDataJsonAdapter(moshi: Moshi) : JsonAdapter<TagData>() {
  /**
   * The position of each name sets what selectName returns: tag gives 0 and text gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

  /**
   * Capacity 29 matches the 21 + 7 + 1 characters appended.
   */
  override fun toString(): String = StringBuilder(29)
      .append("GeneratedJsonAdapter(").append("TagData").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): TagData {
    var tag: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given as JSON null throws unexpectedNull at once, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, only after the whole object is
    // consumed.
    return TagData(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
