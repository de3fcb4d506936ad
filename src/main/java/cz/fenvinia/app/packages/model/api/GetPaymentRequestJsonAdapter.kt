/*
 * Converts GetPaymentRequest to and from a JSON object with three required string fields. fromJson
 * matches each key against options by index, skips any other key, and keeps the values in locals.
 * It builds the request only after the object ends, so a key that never appeared throws
 * missingProperty. toJson writes the three keys in a fixed order, and one shared String adapter
 * handles every value.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPaymentRequest>() {
  /**
   * The when branches in fromJson match on this index order (0, 1, 2), so reordering these names
   * would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package_id", "return_url_success",
      "return_url_error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "packageId")

  /**
   * The capacity equals the result length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetPaymentRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): GetPaymentRequest {
    // Null here means the key was never seen, which the constructor call turns into
    // missingProperty; an explicit JSON null throws unexpectedNull inside the loop instead.
    var packageId: String? = null
    var returnUrlSuccess: String? = null
    var returnUrlError: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for any other name; a repeated key
      // re-enters its branch and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            packageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
                "package_id", reader)
        }
        1 -> {
            returnUrlSuccess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "returnUrlSuccess", "return_url_success", reader)
        }
        2 -> {
            returnUrlError = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "returnUrlError", "return_url_error", reader)
        }
        -1 -> {
                // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so unknown keys with structured
          // values are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPaymentRequest(
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        returnUrlSuccess = returnUrlSuccess ?: throw Util.missingProperty("returnUrlSuccess",
            "return_url_success", reader),
        returnUrlError = returnUrlError ?: throw Util.missingProperty("returnUrlError",
            "return_url_error", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: GetPaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and each value passed to stringAdapter is a non-null
    // String property.
    writer.beginObject()
    writer.name("package_id")
    stringAdapter.toJson(writer, value_.packageId)
    writer.name("return_url_success")
    stringAdapter.toJson(writer, value_.returnUrlSuccess)
    writer.name("return_url_error")
    stringAdapter.toJson(writer, value_.returnUrlError)
    writer.endObject()
  }
}
