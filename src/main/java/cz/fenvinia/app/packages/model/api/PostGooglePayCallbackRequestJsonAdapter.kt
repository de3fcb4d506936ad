/*
 * Converts PostGooglePayCallbackRequest to and from JSON with Moshi, reading and writing
 * package_id, payment_id and google_pay_payload. Both IDs share one Long adapter and the payload
 * uses a String adapter, so reading and writing follow the same path for each field.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostGooglePayCallbackRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostGooglePayCallbackRequest>() {
  /**
   * The position of each key in this list gives its selectName index: package_id is 0, payment_id
   * is 1 and google_pay_payload is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package_id", "payment_id",
      "google_pay_payload")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "packageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googlePayPayload")

  /**
   * The capacity of 50 equals the text length: 21 prefix characters, 28 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PostGooglePayCallbackRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PostGooglePayCallbackRequest {
    var packageId: Long? = null
    var paymentId: Long? = null
    var googlePayPayload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys fails immediately here. An absent key is
        // caught only after endObject.
        0 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
            "package_id", reader)
        1 -> paymentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
            "payment_id", reader)
        2 -> googlePayPayload = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("googlePayPayload", "google_pay_payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the result is built, so missing-field errors are raised
    // only after the whole object has been read.
    reader.endObject()
    return PostGooglePayCallbackRequest(
      packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
      paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
      googlePayPayload = googlePayPayload ?: throw Util.missingProperty("googlePayPayload",
          "google_pay_payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostGooglePayCallbackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_id")
    longAdapter.toJson(writer, value_.packageId)
    writer.name("payment_id")
    longAdapter.toJson(writer, value_.paymentId)
    writer.name("google_pay_payload")
    stringAdapter.toJson(writer, value_.googlePayPayload)
    writer.endObject()
  }
}
