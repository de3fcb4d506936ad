/*
 * Reads and writes PostInitializeCsobCardPaymentResponseData as a JSON object whose one key,
 * "payment_link", fills paymentLink; a null or absent link is rejected and any other key is
 * ignored.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInitializeCsobCardPaymentResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostInitializeCsobCardPaymentResponseData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("payment_link")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentLink")

  override fun fromJson(reader: JsonReader): PostInitializeCsobCardPaymentResponseData {
    var paymentLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "payment_link" and -1 for any other name, whose name and value are
      // then both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null throws here, and a repeated key keeps the last value read.
        0 -> paymentLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentLink", "payment_link", reader)
      }
    }
    reader.endObject()
    // Getting here without the key leaves paymentLink null, so missingProperty throws instead of
    // building the object.
    return PostInitializeCsobCardPaymentResponseData(
      paymentLink = paymentLink ?: throw Util.missingProperty("paymentLink", "payment_link", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostInitializeCsobCardPaymentResponseData?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("payment_link")
    stringAdapter.toJson(writer, value_.paymentLink)
    writer.endObject()
  }

  /**
   * Capacity 63 is the exact label length: 21 for "GeneratedJsonAdapter(", 41 for the class name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("PostInitializeCsobCardPaymentResponseData").append(')')
  }
}
