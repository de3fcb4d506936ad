/*
 * Converts ComplaintFormUrlData to and from a JSON object with a single url key. fromJson reads
 * that key through a String adapter, rejects an explicit null and skips every other key. After the
 * object closes, it throws if url never appeared. toJson writes only the url key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComplaintFormUrlDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComplaintFormUrlData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): ComplaintFormUrlData {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is url; -1 marks any other name.
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("url", "url", reader)
          } else {
            url = _value
          }
        }
        -1 -> {
          // Unknown keys are dropped with their values, whatever their type.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing url throws here, after endObject.
    return ComplaintFormUrlData(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComplaintFormUrlData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 42 is the result length: 21 for the prefix, 20 for ComplaintFormUrlData and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ComplaintFormUrlData").append(')') }
}
