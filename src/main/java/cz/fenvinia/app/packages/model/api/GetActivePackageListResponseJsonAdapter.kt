/*
 * Moshi adapter that turns a JSON object with "data", "error" and "success" keys into a
 * GetActivePackageListResponse and back. fromJson matches each key against a prebuilt options
 * table and hands the value to one of three child adapters, which the Moshi instance supplies at
 * construction. It builds the response from the required list, then sets the inherited error and
 * success fields. toJson writes the same three keys in a fixed order through the same child
 * adapters.
 */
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
   * Index order here matches the when branches in fromJson: 0 is "data", 1 is "error", 2 is
   * "success".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  private val listOfPackageDataAdapter: JsonAdapter<List<PackageData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PackageData::class.java), emptySet(), "dataList")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * Capacity 50 is the exact result length: 21 characters of prefix, 28 of type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetActivePackageListResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetActivePackageListResponse {
      // Bit 0x1 records that an "error" key was seen, so an explicit JSON null overwrites the
      // field while an absent key leaves the constructor's value.
      var _flag_0 = 0
      var dataList: List<PackageData>? = null
      var error: ErrorResponse? = null
      var success: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are dropped together with their values, so extra payload fields
                  // do not fail parsing.
                  reader.skipName()
                  reader.skipValue()
              }
              // A repeated key overwrites the earlier value, and a null "data" throws at once.
              0 -> dataList = listOfPackageDataAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("dataList", "data", reader)
              1 -> {
                  _flag_0 = _flag_0 or 0x1
                  error = nullableErrorResponseAdapter.fromJson(reader)
              }
              2 -> success = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("success", "success", reader)
              else -> continue
          }
      }

      reader.endObject()
      // A missing "data" key throws here, after the whole object has been read.
      val result: GetActivePackageListResponse = GetActivePackageListResponse(
          dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader)
      )
      if (_flag_0 != 0) {
          result.error = error
      }
      // An absent "success" keeps the value the constructor set; a JSON null has already thrown
      // above.
      result.success = success ?: result.success
      return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetActivePackageListResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      listOfPackageDataAdapter.toJson(writer, value_.dataList)
      writer.name("error")
      nullableErrorResponseAdapter.toJson(writer, value_.error)
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.endObject()
  }
}
