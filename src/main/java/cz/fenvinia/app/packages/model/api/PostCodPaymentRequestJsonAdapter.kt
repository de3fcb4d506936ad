/*
 * Reads and writes PostCodPaymentRequest as JSON through Moshi. fromJson walks the object once,
 * matching keys by their index in options. The required package_id is read through a non-null
 * String adapter, and the other three keys through a nullable one. A bit mask notes whether
 * payment_method appeared. That choice sends construction either to the direct constructor or to a
 * cached reflective one that applies the "card" default.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostCodPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostCodPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("package_id",
      "payment_method", "return_url_success", "return_url_error")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "packageId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentMethod")

  @Volatile
  private var constructorRef: Constructor<PostCodPaymentRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PostCodPaymentRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): PostCodPaymentRequest {
    var packageId: String? = null
    var paymentMethod: String? = null
    var returnUrlSuccess: String? = null
    var returnUrlError: String? = null
    // Bit 1 stands for payment_method, the only parameter here with a default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // package_id
          packageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
              "package_id", reader)
        }
        1 -> {
          // payment_method
          paymentMethod = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept and
          // does not become "card".
          mask0 = mask0 and 0x2.inv()
        }
        // An absent key and a null value both leave the URL null, since these parameters have no
        // default.
        2 -> returnUrlSuccess = nullableStringAdapter.fromJson(reader)
        3 -> returnUrlError = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With payment_method present, mask0 is -1 with bit 1 cleared, which is -3. Without it, mask0
    // stays -1 and the reflective path applies "card".
    return if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      PostCodPaymentRequest(
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        paymentMethod = paymentMethod,
        returnUrlSuccess = returnUrlSuccess,
        returnUrlError = returnUrlError
      )
    } else {
      // The constructor is stored in constructorRef after the first lookup. Its signature is the
      // four Strings, then the Int mask and a marker slot passed as null.
      val localConstructor =
          constructorRef ?: PostCodPaymentRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
          paymentMethod,
          returnUrlSuccess,
          returnUrlError,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostCodPaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_id")
    stringAdapter.toJson(writer, value_.packageId)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("return_url_success")
    nullableStringAdapter.toJson(writer, value_.returnUrlSuccess)
    writer.name("return_url_error")
    nullableStringAdapter.toJson(writer, value_.returnUrlError)
    writer.endObject()
  }
}
