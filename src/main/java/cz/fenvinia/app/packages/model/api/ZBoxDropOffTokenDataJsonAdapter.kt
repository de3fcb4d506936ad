/*
 * Converts ZBoxDropOffTokenData to and from a JSON object. fromJson gathers version, payload and
 * expireIn in any order into nullable locals, ignores unknown keys, and constructs the object once
 * the object closes; toJson emits the three fields in declaration order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZBoxDropOffTokenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZBoxDropOffTokenData>() {
  /**
   * Positions 0, 1 and 2 are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "payload",
      "expireIn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "version")

  /**
   * Reads and writes both payload and expireIn; expireIn stays a raw string with no parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  /**
   * 42 equals 21 + 20 + 1, the length of the finished GeneratedJsonAdapter(ZBoxDropOffTokenData)
   * text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ZBoxDropOffTokenData").append(')')
  }

  override fun fromJson(reader: JsonReader): ZBoxDropOffTokenData {
    var version: Long? = null
    var payload: String? = null
    var expireIn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        1 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
        // A JSON null in any field throws at once; a duplicated key keeps its last value.
        2 -> expireIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireIn", "expireIn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported here, after endObject, checking version, then payload, then
    // expireIn.
    return ZBoxDropOffTokenData(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        expireIn = expireIn ?: throw Util.missingProperty("expireIn", "expireIn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffTokenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    longAdapter.toJson(writer, value_.version)
    writer.name("payload")
    stringAdapter.toJson(writer, value_.payload)
    writer.name("expireIn")
    stringAdapter.toJson(writer, value_.expireIn)
    writer.endObject()
  }
}
