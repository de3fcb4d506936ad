/*
 * Reads and writes PostAuthorizeGooglePaymentResponse as a JSON object with the keys data, error
 * and success. Only data goes through the constructor, while error and success are assigned
 * afterwards as mutable properties. data and error accept JSON null, but success must be a
 * non-null boolean when present. An absent key leaves that property at the value the newly
 * constructed object already holds. Unknown keys are skipped.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

@StabilityInferred(parameters = 0)
class PostAuthorizeGooglePaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostAuthorizeGooglePaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  /**
   * Typed as nullable, so a null read here is stored as-is, whereas a null success is rejected.
   */
  private val dataAdapter: JsonAdapter<PostAuthorizeGooglePaymentData?> =
      moshi.adapter(PostAuthorizeGooglePaymentData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "success")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PostAuthorizeGooglePaymentResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PostAuthorizeGooglePaymentResponse {
    var data: PostAuthorizeGooglePaymentData? = null
    var error: ErrorResponse? = null
    // Records whether the error key appeared at all, so that an explicit null can be told apart
    // from a missing key.
    var error_set = false
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the value is null, we call `fromJson` at least once to allow the adapter to read the
          // null if it's an object
          data = dataAdapter.fromJson(reader)
        }
        1 -> {
          // If the value is null, we call `fromJson` at least once to allow the adapter to read the
          // null if it's an object
          error = errorAdapter.fromJson(reader)
          error_set = true
        }
        2 -> {
          // success
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            throw Util.unexpectedNull("success", "success", reader)
          } else {
            success = result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so all keys are known before any property is set.
    return PostAuthorizeGooglePaymentResponse(
        data = data,
    ).apply {
          // Overwrite error only when its key was present: {"error":null} sets it to null, while
          // leaving the key out keeps the constructed default.
          if (error_set) {
            this.error = error
          }
          // No flag is needed for success because a JSON null throws above, so a null here means
          // the key was missing, and the current value is kept.
          this.success = success ?: this.success
        }
  }

  override fun toJson(writer: JsonWriter, value_: PostAuthorizeGooglePaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
