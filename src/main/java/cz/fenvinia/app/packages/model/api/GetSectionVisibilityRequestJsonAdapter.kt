/*
 * Converts GetSectionVisibilityRequest to and from a one-field JSON object. fromJson matches
 * "section_key" through options, skips any other key, and builds the request after the object
 * ends. A missing key throws missingProperty, and an explicit null throws unexpectedNull. toJson
 * writes that single key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSectionVisibilityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSectionVisibilityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("section_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sectionKey")

  /**
   * The capacity equals the result length: 21 for the prefix, 27 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetSectionVisibilityRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): GetSectionVisibilityRequest {
    var sectionKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If "section_key" repeats, each occurrence overwrites the last, so the final value
            // wins.
            sectionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionKey",
                "section_key", reader)
        }
        -1 -> {
                // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSectionVisibilityRequest(
        sectionKey = sectionKey ?: throw Util.missingProperty("sectionKey", "section_key", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: GetSectionVisibilityRequest?) {
    // A null value throws before anything is written, so no partial object reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section_key")
    stringAdapter.toJson(writer, value_.sectionKey)
    writer.endObject()
  }
}
