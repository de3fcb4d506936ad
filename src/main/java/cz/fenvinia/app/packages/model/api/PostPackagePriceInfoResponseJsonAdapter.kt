/*
 * Converts PostPackagePriceInfoResponse to and from a JSON object with the keys "data", "error"
 * and "success", passing each value to a nested adapter taken from the given Moshi. fromJson
 * collects values into locals, builds the response from data only, then assigns error and success
 * afterwards, so a key missing from the input leaves the object's own default in place. toJson
 * writes the three fields in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class PostPackagePriceInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostPackagePriceInfoResponse>() {
  /**
   * selectName returns the index of the matching key here, so 0 is data, 1 is error, 2 is success,
   * and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  private val nullablePackagePriceDataAdapter: JsonAdapter<PackagePriceData?> =
      moshi.adapter(PackagePriceData::class.java, emptySet(), "data")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PostPackagePriceInfoResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): PostPackagePriceInfoResponse {
    var data: PackagePriceData? = null
    var error: ErrorResponse? = null
    var success: Boolean? = null
    // Both an absent "error" key and {"error":null} leave error null, so this flag tells them
    // apart: only the second one overwrites the default.
    var seenError: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullablePackagePriceDataAdapter.fromJson(reader)
        1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    seenError = true}
        // An explicit JSON null for success throws here, so success stays null only when the key
        // is absent.
        2 -> success = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PostPackagePriceInfoResponse(
        data = data
    )

    if (seenError) {
      result.error = error
    }
    // A null here means the key never appeared, so the value set by the constructor is kept.
    result.success = success ?: result.success
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PostPackagePriceInfoResponse?) {
    // Nullable input must go through nullSafe(), which handles null before this adapter is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePackagePriceDataAdapter.toJson(writer, value_.data)

    writer.name("error")
    nullableErrorResponseAdapter.toJson(writer, value_.error)

    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
