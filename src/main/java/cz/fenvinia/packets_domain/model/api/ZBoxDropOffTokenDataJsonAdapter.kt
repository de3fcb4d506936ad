/*
 * Converts ZBoxDropOffTokenData to and from a JSON object whose three fields are all required.
 * fromJson reads keys in any order into nullable locals, skips unknown keys, and constructs the
 * token after closing the object. toJson writes version, payload and expireIn in that fixed order,
 * using one Long adapter and one String adapter.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZBoxDropOffTokenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZBoxDropOffTokenData>() {
  /**
   * The indices 0, 1 and 2 returned by selectName follow this order and must stay aligned with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "payload", "expireIn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "version")

  /**
   * Shared by payload and expireIn, so both are read and written as plain strings; expireIn is not
   * parsed into a time here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  override fun toString(): String = "GeneratedJsonAdapter(ZBoxDropOffTokenData)"

  override fun fromJson(reader: JsonReader): ZBoxDropOffTokenData {
    var version: Long? = null
    var payload: String? = null
    var expireIn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null value for any field throws immediately, naming the field and the reader's path.
        0 -> version = longAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("version", "version", reader)
        1 -> payload = stringAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("payload", "payload", reader)
        2 -> expireIn = stringAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("expireIn", "expireIn", reader)
      }
    }
    reader.endObject()
    // Keys that were never seen leave their locals null; for example, an object with only version
    // and payload fails here with missingProperty for expireIn.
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
