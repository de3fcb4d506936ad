/*
 * Reads and writes GetOrderOptionsResponse as a JSON object. Its data key holds the
 * OrderProcessData, and its error and success keys feed the properties BaseResponse supplies. Each
 * value goes through its own Moshi adapter. fromJson tolerates any key order and unknown keys,
 * constructs the response from data and only afterwards overrides error and success when they are
 * present.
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
public class GetOrderOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOrderOptionsResponse>() {
  /**
   * The when in fromJson matches on positions in this list: 0 is data, 1 is error, 2 is success.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

  private val orderProcessDataAdapter: JsonAdapter<OrderProcessData> =
      moshi.adapter(OrderProcessData::class.java, emptySet(), "data")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetOrderOptionsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetOrderOptionsResponse {
      // Set to 0x1 once an error key is read, even if its value is null.
      var _flag_0 = 0
      var `data_`: OrderProcessData? = null
      var error: ErrorResponse? = null
      var success: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              // data may not be null. A null value throws here, and a missing key throws after the
              // loop.
              0 -> `data_` = orderProcessDataAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("data_", "data", reader)
              1 -> {
                  _flag_0 = _flag_0 or 0x1
                  error = nullableErrorResponseAdapter.fromJson(reader)
              }
              // A null success throws JsonDataException; only a real boolean is kept.
              2 -> success = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("success", "success", reader)
              else -> continue
          }
      }

      reader.endObject()
      val result: GetOrderOptionsResponse = GetOrderOptionsResponse(
          `data` = `data_` ?: throw Util.missingProperty("data_", "data", reader)
      )
      if (_flag_0 != 0) {
          result.error = error
      }
      // Example: {"data":{…}} leaves success as the constructor set it, while
      // {"data":{…},"success":false} stores false.
      result.success = success ?: result.success
      return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetOrderOptionsResponse?) {
      // Writing a null response needs nullSafe(), which handles null before this adapter is
      // reached.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      orderProcessDataAdapter.toJson(writer, value_.`data`)
      writer.name("error")
      nullableErrorResponseAdapter.toJson(writer, value_.error)
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.endObject()
  }
}
