/*
 * Reads and writes ZBoxDropOffShipmentData as a JSON object with the keys id and externalId, using
 * a long adapter and a string adapter. fromJson accepts the keys in any order and skips any other
 * keys. It fails on an explicit null or a missing key. toJson writes id and then externalId.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZBoxDropOffShipmentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZBoxDropOffShipmentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId")

  /**
   * This requests the adapter for primitive long, but the value is still read into a nullable Long
   * local so that a missing id can be detected.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ZBoxDropOffShipmentData").append(')') }

  override fun fromJson(reader: JsonReader): ZBoxDropOffShipmentData {
    var id: Long? = null
    var externalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "externalId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here. For example, input {"id": 5} reaches this point with
    // externalId still null and fails naming externalId.
    return ZBoxDropOffShipmentData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZBoxDropOffShipmentData?) {
    // A null value is rejected; writing JSON null needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.endObject()
  }
}
