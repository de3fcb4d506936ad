/*
 * Converts CodFinalizeCsobGooglePayData to and from a JSON object with one numeric field,
 * package_id. fromJson matches member names against the prepared options, reads the value through
 * the Long adapter and skips every other member. toJson writes only that one field.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodFinalizeCsobGooglePayDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CodFinalizeCsobGooglePayData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("package_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "packageId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CodFinalizeCsobGooglePayData").append(')') }

  override fun fromJson(reader: JsonReader): CodFinalizeCsobGooglePayData {
    var packageId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of package_id in options. An explicit JSON null fails here and
        // does not reach the missing-property check below.
        0 -> packageId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("packageId", "package_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If package_id appears twice, the last value wins. If it never appears, construction fails
    // with a missing-property error.
    return CodFinalizeCsobGooglePayData(
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CodFinalizeCsobGooglePayData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_id")
    longAdapter.toJson(writer, value_.packageId)
    writer.endObject()
  }
}
