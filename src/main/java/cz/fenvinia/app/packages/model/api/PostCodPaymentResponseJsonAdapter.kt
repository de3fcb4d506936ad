/*
 * Converts PostCodPaymentResponse to and from a JSON object with Moshi, mapping snake_case keys to
 * the Kotlin properties. The constructor looks up one delegate adapter per value type, and both
 * fromJson and toJson send every field through those delegates. Reading collects fields into
 * nullable locals and builds the object only after the closing brace.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCodPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCodPaymentResponse>() {
  /**
   * The position of each key in this list sets the index that selectName returns in fromJson, so
   * success is 0 and total_price is 4. Reordering the list requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "payment_id",
      "recipient_country", "currency", "total_price")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * The boxed Long type lets payment_id be read as null, unlike the other fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "paymentId")

  /**
   * The recipient_country and currency fields share this adapter, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "recipientCountry")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "totalPrice")

  /**
   * The capacity of 44 matches the text exactly: 21 characters of prefix, 22 for the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostCodPaymentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PostCodPaymentResponse {
    var success: Boolean? = null
    var paymentId: Long? = null
    var recipientCountry: String? = null
    var currency: String? = null
    var totalPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        // An explicit null and an absent payment_id both leave paymentId null, and no error is
        // raised.
        1 -> paymentId = nullableLongAdapter.fromJson(reader)
        2 -> recipientCountry = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipientCountry", "recipient_country", reader)
        3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        4 -> totalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "total_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null at this point was absent from the object. Each one raises a
    // missing-property error that names both the Kotlin and the JSON names, and they are checked
    // in declaration order, so success is reported first.
    return PostCodPaymentResponse(
      success = success ?: throw Util.missingProperty("success", "success", reader),
      paymentId = paymentId,
      recipientCountry = recipientCountry ?: throw
          Util.missingProperty("recipientCountry", "recipient_country", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader)
    )
  }

  /**
   * Writes all five keys in a fixed order, including payment_id when its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: PostCodPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("payment_id")
    nullableLongAdapter.toJson(writer, value_.paymentId)
    writer.name("recipient_country")
    stringAdapter.toJson(writer, value_.recipientCountry)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("total_price")
    doubleAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }
}
