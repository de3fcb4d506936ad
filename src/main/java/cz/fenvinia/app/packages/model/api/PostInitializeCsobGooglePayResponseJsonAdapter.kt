package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class PostInitializeCsobGooglePayResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostInitializeCsobGooglePayResponse>() {
  /**
   * Indices 0, 1 and 2 map to data, error and success in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  private val nullablePostInitializeCsobGooglePayResponseDataAdapter:
      JsonAdapter<PostInitializeCsobGooglePayResponseData?> = moshi.adapter(
      PostInitializeCsobGooglePayResponseData::class.java, emptySet(), "data")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
      ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "success")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PostInitializeCsobGooglePayResponse")
      append(')')
      }

  override fun fromJson(reader: JsonReader): PostInitializeCsobGooglePayResponse {
    var data: PostInitializeCsobGooglePayResponseData? = null
    var error: ErrorResponse? = null
    var success: Boolean? = null
    // Records that the error key appeared at all, because an explicit "error": null and a missing
    // key both leave error null and must be told apart.
    var error_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Absent and explicit null data both reach the constructor as null.
        0 -> data = nullablePostInitializeCsobGooglePayResponseDataAdapter.fromJson(reader)
        1 -> {
          error = nullableErrorResponseAdapter.fromJson(reader)
          error_set = true
        }
        // "success": null throws, but a missing success key just leaves the local null.
        2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostInitializeCsobGooglePayResponse(
        data = data,
    ).run {
      // With "error": null the property is set to null; with no error key the default is kept.
      if (error_set) {
        this.error = error
      }
      // A missing success key keeps whatever value the constructor gave the property.
      this.success = success ?: this.success
      this
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostInitializeCsobGooglePayResponse?) {
    // Null values are rejected, as in the other adapter; wrap in nullSafe to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePostInitializeCsobGooglePayResponseDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableErrorResponseAdapter.toJson(writer, value_.error)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
