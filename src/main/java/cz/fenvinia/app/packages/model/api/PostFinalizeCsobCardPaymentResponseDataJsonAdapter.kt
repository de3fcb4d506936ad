/*
 * Converts PostFinalizeCsobCardPaymentResponseData to and from a one-key JSON object with Moshi,
 * passing the number through a Long adapter.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFinalizeCsobCardPaymentResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostFinalizeCsobCardPaymentResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("package_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "packageId")

  /**
   * The capacity of 61 is the exact length: a 21-character prefix, a 39-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PostFinalizeCsobCardPaymentResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): PostFinalizeCsobCardPaymentResponseData {
    var packageId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is package_id. A result of -1 means the key is not in options, so the key and its
      // value are skipped and extra fields are tolerated.
      when (reader.selectName(options)) {
        0 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
            "package_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // packageId is null here only if package_id never appeared, and that case raises a
    // missing-property error.
    return PostFinalizeCsobCardPaymentResponseData(
      packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostFinalizeCsobCardPaymentResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_id")
    longAdapter.toJson(writer, value_.packageId)
    writer.endObject()
  }
}
