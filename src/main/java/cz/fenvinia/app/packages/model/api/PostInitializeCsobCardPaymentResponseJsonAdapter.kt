/*
 * Converts PostInitializeCsobCardPaymentResponse to and from a JSON object with keys "data",
 * "error" and "success". Reading fills three locals in one pass, builds the object from data
 * alone, then assigns error and success afterwards, so the values the object holds after
 * construction stand when those keys are missing. Writing emits all three keys in that order, and
 * unknown keys are skipped.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class PostInitializeCsobCardPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostInitializeCsobCardPaymentResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")
  private val nullablePostInitializeCsobCardPaymentResponseDataAdapter: JsonAdapter<PostInitializeCsobCardPaymentResponseData?> =
    moshi.adapter(PostInitializeCsobCardPaymentResponseData::class.java, emptySet(), "data")
  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(ErrorResponse::class.java, emptySet(), "error")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  override fun fromJson(reader: JsonReader): PostInitializeCsobCardPaymentResponse {
    var data: PostInitializeCsobCardPaymentResponseData? = null
    var error: ErrorResponse? = null
    var success: Boolean? = null

    // Only overwrite the default error when the key was present, even if its value was null
    var errorSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // A null or absent data stays null without an exception.
        0 -> data = nullablePostInitializeCsobCardPaymentResponseDataAdapter.fromJson(reader)
        1 -> error = nullableErrorResponseAdapter.fromJson(reader).also { errorSet = true }
        // success may be absent but not null; an explicit null throws.
        2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
      }
    }
    reader.endObject()

    // Only data is a constructor argument; error and success are set on the built object.
    return PostInitializeCsobCardPaymentResponse(data = data).apply {
      if (errorSet) this.error = error
      // If "success" was absent the local is null and the object's own value is kept.
      this.success = success ?: this.success
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostInitializeCsobCardPaymentResponse?) {
    // This adapter throws on a null object, so nullable values must go through nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    nullablePostInitializeCsobCardPaymentResponseDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableErrorResponseAdapter.toJson(writer, value_.error)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  /**
   * 59 is 21 for the prefix, 37 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("PostInitializeCsobCardPaymentResponse").append(')')
  }
}
