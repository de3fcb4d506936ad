package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

@StabilityInferred(parameters = 0)
public class GetActivePackageListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetActivePackageListResponse>() {
  /**
   * Keep this order: the `when` in fromJson treats index 0 as "data", 1 as "error" and 2 as
   * "success".
   */
  private val options: JsonReader.Options = JsonReader.Options.a("data", "error", "success")

  private val listOfPackageDataAdapter: JsonAdapter<List<PackageData>> =
      moshi.f(Types.j(List::class.java, PackageData::class.java), emptySet(), "dataList")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.f(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.f(Boolean::class.java, emptySet(), "success")

  /**
   * Capacity 50 is the exact length: 21 for "GeneratedJsonAdapter(", 28 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetActivePackageListResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetActivePackageListResponse {
      var _flag_0 = 0
      var dataList: List<PackageData>? = null
      var error: ErrorResponse? = null
      var success: Boolean? = null
      reader.b()
      while (reader.hasNext()) {
          // A result of -1 means a key outside options; nothing is stored for it.
          when (reader.t(options)) {
              -1 -> {
                  reader.y()
                  reader.a0()
              }
              // An explicit JSON null for "data" throws here; a missing "data" key is caught after
              // the loop.
              0 -> dataList = listOfPackageDataAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("dataList", "data", reader)
              1 -> {
                  // Marks that "error" was present, even as null, so a missing key leaves the
                  // default untouched.
                  _flag_0 = _flag_0 or 0x1
                  error = nullableErrorResponseAdapter.fromJson(reader)
              }
              2 -> success = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("success", "success", reader)
              else -> continue
          }
      }

      reader.h()
      // Only dataList is a constructor parameter, so error and success are set on the built
      // object.
      val result: GetActivePackageListResponse = GetActivePackageListResponse(
          dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader)
      )
      if (_flag_0 != 0) {
          result.error = error
      }
      // A missing "success" keeps the default; an explicit null already threw in the loop.
      result.success = success ?: result.success
      return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetActivePackageListResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.g()
      writer.p("data")
      listOfPackageDataAdapter.toJson(writer, value_.dataList)
      writer.p("error")
      nullableErrorResponseAdapter.toJson(writer, value_.error)
      writer.p("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.k()
  }
}
