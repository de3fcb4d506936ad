/*
 * Converts GetRatingTagListResponse to and from JSON with the keys "data", "error" and "success".
 * Only dataList goes through the constructor; error and success are assigned on the built object
 * afterwards. fromJson assigns error only if its key appeared, so a missing key leaves the value
 * the object started with. An explicit null for error is still applied. A missing success likewise
 * keeps the object's existing value, and toJson writes all three keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

class GetRatingTagListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetRatingTagListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  /**
   * The parameterized List<TagData> type lets Moshi pick an adapter that decodes each element as
   * TagData.
   */
  private val listOfTagDataAdapter: JsonAdapter<List<TagData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagData::class.java), emptySet(),
      "dataList")

  /**
   * The nullable adapter lets "error" accept JSON null, unlike the other two keys, which throw on
   * null.
   */
  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetRatingTagListResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): GetRatingTagListResponse {
    var dataList: List<TagData>? = null
    var error: ErrorResponse? = null
    // A separate flag is needed because error being null cannot tell an absent key apart from an
    // explicit JSON null.
    var errorPresent = false
    // Null after the loop means the key was absent; an explicit JSON null throws inside the loop
    // instead.
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            dataList = listOfTagDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList",
                "data", reader)
        }
        1 -> {
            error = nullableErrorResponseAdapter.fromJson(reader)
            errorPresent = true
        }
        2 -> {
            success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                "success", reader)
        }
        -1 -> {
                // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetRatingTagListResponse(
        dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader)
      ).apply {
      // Example: {"data":[],"error":null} sets error to null, while {"data":[]} skips this
      // assignment entirely.
      if (errorPresent) {
        this.error = error
      }
      // A missing key falls back to this.success, the value the object held right after
      // construction.
      this.success = success ?: this.success
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetRatingTagListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTagDataAdapter.toJson(writer, value_.dataList)
    writer.name("error")
    // error may be null here, and the nullable adapter writes it as JSON null.
    nullableErrorResponseAdapter.toJson(writer, value_.error)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
