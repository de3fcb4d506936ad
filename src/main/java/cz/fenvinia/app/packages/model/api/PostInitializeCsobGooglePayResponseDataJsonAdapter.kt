/*
 * Converts between PostInitializeCsobGooglePayResponseData and a JSON object with the keys
 * package_id, total_price and currency. fromJson reads keys in any order into nullable locals and
 * builds the object only after the whole JSON object is consumed, so every key is required and
 * none may be null. toJson writes the same three keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class PostInitializeCsobGooglePayResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostInitializeCsobGooglePayResponseData>() {
  /**
   * The position of each name here is the index selectName returns (0 package_id, 1 total_price, 2
   * currency), so the order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package_id", "total_price",
      "currency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "packageId")

  /**
   * One String adapter serves both total_price and currency.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalPrice")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PostInitializeCsobGooglePayResponseData")
      append(')')
      }

  override fun fromJson(reader: JsonReader): PostInitializeCsobGooglePayResponseData {
    var packageId: Long? = null
    var totalPrice: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, reporting both the Kotlin and the JSON name; a
        // repeated key simply overwrites the earlier value.
        0 -> packageId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("packageId", "package_id", reader)
        1 -> totalPrice = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPrice", "total_price", reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here, e.g. an object without
    // currency throws missingProperty for currency.
    return PostInitializeCsobGooglePayResponseData(
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostInitializeCsobGooglePayResponseData?) {
    // A null value is rejected; callers needing null output must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_id")
    longAdapter.toJson(writer, value_.packageId)
    writer.name("total_price")
    stringAdapter.toJson(writer, value_.totalPrice)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
