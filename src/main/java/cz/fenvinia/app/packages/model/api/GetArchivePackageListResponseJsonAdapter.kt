/*
 * Moshi adapter that reads and writes GetArchivePackageListResponse as an object keyed "data",
 * "error" and "success". fromJson gathers the three values in local variables, skips any other
 * key, then constructs the response with the required page data. Afterwards it sets error only if
 * that key appeared, and success only if a value was read. toJson emits the keys in the same
 * order, each through its own child adapter.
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
public class GetArchivePackageListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetArchivePackageListResponse>() {
  /**
   * The position of each name is the number selectName returns, and the when branches below depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  private val archivePageDataAdapter: JsonAdapter<ArchivePageData> =
      moshi.adapter(ArchivePageData::class.java, emptySet(), "data")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * 51 equals 21 prefix characters plus the 29-character type name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetArchivePackageListResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetArchivePackageListResponse {
      // Set only when "error" is present, so `{"error": null}` clears error but an object without
      // the key does not touch it.
      var _flag_0 = 0
      var `data_`: ArchivePageData? = null
      var error: ErrorResponse? = null
      var success: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              // Later duplicates replace earlier ones; a literal null for "data" is rejected here
              // rather than later.
              0 -> `data_` = archivePageDataAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("data_", "data", reader)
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
      // Throws when "data" never appeared; this runs after endObject, so the reader has consumed
      // the whole object.
      val result: GetArchivePackageListResponse = GetArchivePackageListResponse(
          `data` = `data_` ?: throw Util.missingProperty("data_", "data", reader)
      )
      if (_flag_0 != 0) {
          result.error = error
      }
      // A null success only arises when the key is absent, since a JSON null throws while reading.
      result.success = success ?: result.success
      return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetArchivePackageListResponse?) {
      // A null response cannot be written; callers needing that must wrap the adapter with
      // nullSafe.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      archivePageDataAdapter.toJson(writer, value_.`data`)
      writer.name("error")
      nullableErrorResponseAdapter.toJson(writer, value_.error)
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.endObject()
  }
}
