/*
 * Converts NoteData to and from a JSON object with the string fields "text" and "title". Reading
 * walks the object once, stores each known field and skips any other key. It then builds NoteData
 * only if both fields were present and non-null. Writing emits both fields in a fixed order.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NoteDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NoteData>() {
  /**
   * The order here sets the branch numbers in fromJson: 0 is "text" and 1 is "title".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): NoteData {
    var text: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, and a repeated key overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        0 ->
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

        1 ->
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field never seen stays null and triggers missingProperty, so {"text":"a"} fails on
    // "title".
    return NoteData(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NoteData?) {
    // A null NoteData cannot be written as an object.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NoteData").append(')')
    }
}
