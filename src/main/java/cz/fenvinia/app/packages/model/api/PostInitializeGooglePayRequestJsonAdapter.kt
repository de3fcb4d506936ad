/*
 * Reads and writes PostInitializeGooglePayRequest as a JSON object with "package_id" and
 * "payload"; when reading, both keys must be present and non-null, and any other key is skipped.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInitializeGooglePayRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostInitializeGooglePayRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("package_id", "payload")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "packageId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): PostInitializeGooglePayRequest {
    var packageId: Long? = null
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "package_id" and 1 is "payload", matching the order given to options.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // Null values are rejected per key here; absence is only checked once the whole object has
        // been read.
        0 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId", "package_id", reader)
        1 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
      }
    }
    reader.endObject()
    // packageId is checked before payload, so an object missing both reports packageId.
    return PostInitializeGooglePayRequest(
      packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
    )
  }

  /**
   * Both keys are always written, package_id first.
   */
  override fun toJson(writer: JsonWriter, value_: PostInitializeGooglePayRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("package_id")
    longAdapter.toJson(writer, value_.packageId)
    writer.name("payload")
    stringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  /**
   * 52 is 21 for the prefix, 30 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("PostInitializeGooglePayRequest").append(')')
  }
}
