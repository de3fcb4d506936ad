/*
 * Converts PostCodInitializeCsobCardPaymentResponse to and from JSON with Moshi. fromJson matches
 * each key by its index in options and reads values through the Boolean or String adapter. It
 * records in a bit mask whether success appeared, which picks either the plain constructor or a
 * cached reflective one that applies the default. toJson writes both keys back out.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostCodInitializeCsobCardPaymentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<PostCodInitializeCsobCardPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "payment_link")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paymentLink")

  @Volatile
  private var constructorRef: Constructor<PostCodInitializeCsobCardPaymentResponse>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PostCodInitializeCsobCardPaymentResponse").append(')')
    }

  override
      fun fromJson(reader: JsonReader): PostCodInitializeCsobCardPaymentResponse {
    var success: Boolean? = false
    var paymentLink: String? = null
    // Every bit starts set, and reading success clears bit 0. A bit that is still set tells the
    // defaults constructor to use the class's own default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0x1.inv()
        }
        // An explicit JSON null fails here through unexpectedNull, while a missing payment_link
        // fails later through missingProperty.
        1 -> {
          // payment_link
          paymentLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentLink",
              "payment_link", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If success was read, mask0 is -1 with bit 0 cleared, which is -2, and the constructor is
    // called directly. If success never appeared, mask0 stays -1 and the reflective branch below
    // is taken.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      PostCodInitializeCsobCardPaymentResponse(
        success = success as Boolean,
        paymentLink = paymentLink ?: throw Util.missingProperty("paymentLink", "payment_link",
            reader)
      )
    } else {
      // The lookup runs only while constructorRef is empty, and later calls reuse the stored
      // result. The trailing Int receives the mask, and the marker slot is passed as null.
      val localConstructor =
          constructorRef ?:
              PostCodInitializeCsobCardPaymentResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
          success,
          paymentLink ?: throw Util.missingProperty("paymentLink", "payment_link", reader),
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: PostCodInitializeCsobCardPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in this fixed order for every value.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("payment_link")
    stringAdapter.toJson(writer, value_.paymentLink)
    writer.endObject()
  }
}
