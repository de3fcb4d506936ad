/*
 * Converts GetActivePackageListResponse to and from JSON. The response's own data list is
 * required, while error and success belong to BaseResponse and are set after construction. Reading
 * builds the object from data alone. It then overwrites error only when that key was present and
 * success only when it was non-null, so absent keys keep the defaults from BaseResponse. Writing
 * always emits all three keys.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse
import cz.fenvinia.packets_domain.model.api.PackageData

public class GetActivePackageListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetActivePackageListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  private val dataListAdapter: JsonAdapter<List<PackageData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PackageData::class.java),
      emptySet(), "dataList")

  private val errorAdapter: JsonAdapter<ErrorResponse> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): GetActivePackageListResponse {
    var dataList: List<PackageData>? = null
    var error: ErrorResponse? = null
    // errorSet tells a key that is absent apart from an explicit "error": null; only the latter
    // replaces the default error with null.
    var errorSet: Boolean = false
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data fails here, and the error names the Kotlin property dataList
        // and the JSON key data.
        0 -> dataList = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList",
            "data", reader)
        1 -> {
          error = errorAdapter.fromJson(reader)
          errorSet = true
        }
        2 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only dataList goes through the constructor, so a missing data key throws even when error and
    // success were read.
    val result: GetActivePackageListResponse = GetActivePackageListResponse(
        dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader)
    )
    result.error = if (errorSet) error else result.error
    result.success = success ?: result.success
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetActivePackageListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataListAdapter.toJson(writer, value_.dataList)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetActivePackageListResponse").append(')') }
}
