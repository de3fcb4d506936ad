/*
 * Reads and writes RatingData with Moshi, using separate adapters for the string note, the int
 * points and the list of tag strings. fromJson fails in two ways: a key whose value is JSON null
 * throws as soon as it is read, and a key that never appears throws once the object is closed. As
 * a result, a RatingData is built only when all three keys are present with non-null values.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RatingDataJsonAdapter(moshi: Moshi) : JsonAdapter<RatingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note", "points", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "note")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

  /**
   * The parameterized type List<String> makes Moshi adapt each element of the array as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RatingData").append(')')
      }

  override fun fromJson(reader: JsonReader): RatingData {
    // These locals start as null so that a key missing from the input can be detected after the
    // loop.
    var note: String? = null
    var points: Int? = null
    var tags: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"note":null} throws here, naming the field, before the rest of the object is read.
        0 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note",
            reader)
        1 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
        2 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
            "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"note":"ok","points":3} the loop ends with tags still null, so missingProperty throws
    // for tags. The checks run in the order note, points, tags, so only the first missing key is
    // reported.
    return RatingData(
        note = note ?: throw Util.missingProperty("note", "note", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  /**
   * Writes note, points and tags in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: RatingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)

    writer.name("points")
    intAdapter.toJson(writer, value_.points)

    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
