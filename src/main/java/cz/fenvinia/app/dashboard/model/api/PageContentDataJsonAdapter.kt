/*
 * Converts between JSON objects and PageContentData using Moshi's streaming reader and writer. The
 * options table fixes the order of ten JSON keys. fromJson maps each index that selectName returns
 * to one local variable, and one shared nullable string adapter decodes all of them. toJson writes
 * the same ten keys in the same order, so the two directions stay symmetric.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<PageContentData>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson must
   * match this order; adding or reordering a key means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "button_type",
      "caption",
      "image_url",
      "size_title",
      "size_value",
      "text",
      "type",
      "url",
      "weight_title",
      "weight_value"
  )

  /**
   * One adapter serves all ten fields because each is read and written as a String that may be
   * null; the last argument only names the property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "buttonType")

  /**
   * Capacity 37 is exactly the result's length: 21 for the prefix, 15 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PageContentData").append(')') }

  override fun fromJson(reader: JsonReader): PageContentData {
    reader.beginObject()
    var buttonType: String? = null
    var caption: String? = null
    var imageUrl: String? = null
    var sizeTitle: String? = null
    var sizeValue: String? = null
    var text: String? = null
    var type: String? = null
    var url: String? = null
    var weightTitle: String? = null
    var weightValue: String? = null
    // A missing key leaves its variable null, and a key given twice keeps its last value, so no
    // input key is required.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buttonType = nullableStringAdapter.fromJson(reader)
        1 -> caption = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> sizeTitle = nullableStringAdapter.fromJson(reader)
        4 -> sizeValue = nullableStringAdapter.fromJson(reader)
        5 -> text = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> url = nullableStringAdapter.fromJson(reader)
        8 -> weightTitle = nullableStringAdapter.fromJson(reader)
        9 -> weightValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's value whatever its type, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, ready for any enclosing
    // adapter.
    reader.endObject()
    return PageContentData(
        buttonType = buttonType,
        caption = caption,
        imageUrl = imageUrl,
        sizeTitle = sizeTitle,
        sizeValue = sizeValue,
        text = text,
        type = type,
        url = url,
        weightTitle = weightTitle,
        weightValue = weightValue
    )
  }

  /**
   * Null fields go to the nullable string adapter unchanged; whether their keys appear with null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PageContentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button_type")
    nullableStringAdapter.toJson(writer, value_.buttonType)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("size_title")
    nullableStringAdapter.toJson(writer, value_.sizeTitle)
    writer.name("size_value")
    nullableStringAdapter.toJson(writer, value_.sizeValue)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("weight_title")
    nullableStringAdapter.toJson(writer, value_.weightTitle)
    writer.name("weight_value")
    nullableStringAdapter.toJson(writer, value_.weightValue)
    writer.endObject()
  }
}
