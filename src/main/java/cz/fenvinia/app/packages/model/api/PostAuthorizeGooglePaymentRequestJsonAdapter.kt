/*
 * Converts PostAuthorizeGooglePaymentRequest to and from a JSON object with the keys package_id
 * and payload. It uses a Long adapter and a String adapter taken from the Moshi instance given at
 * construction. Reading stores each known key in a nullable local, skips unknown keys, and builds
 * the request only after the object closes, so both keys must be present and non-null. Writing
 * always emits both keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PostAuthorizeGooglePaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostAuthorizeGooglePaymentRequest>() {
  /**
   * The order of the names sets the indexes: selectName returns 0 for package_id and 1 for
   * payload, which match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package_id", "payload")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "packageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PostAuthorizeGooglePaymentRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): PostAuthorizeGooglePaymentRequest {
    var packageId: Long? = null
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // package_id
          val result = longAdapter.fromJson(reader)
          // An explicit JSON null for package_id fails here at once instead of being treated as an
          // absent key.
          if (result == null) {
            throw Util.unexpectedNull("packageId", "package_id", reader)
          } else {
            packageId = result
          }
        }
        1 -> {
          // payload
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          } else {
            payload = result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only after the whole object has been read; for example
    // {"payload":"x"} gets here with packageId still null, and the constructor call throws
    // missingProperty for package_id.
    reader.endObject()
    return PostAuthorizeGooglePaymentRequest(
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostAuthorizeGooglePaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and both are always written.
    writer.beginObject()
    writer.name("package_id")
    longAdapter.toJson(writer, value_.packageId)
    writer.name("payload")
    stringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
