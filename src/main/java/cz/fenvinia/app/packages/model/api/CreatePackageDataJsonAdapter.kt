/*
 * Converts CreatePackageData to and from a JSON object with six snake_case keys. fromJson sends
 * each key to its adapter by position in options. The four nullable fields accept an explicit null
 * or an absent key, and either way they stay null. total_price and currency reject null at once
 * and throw at the end if absent. Unknown keys are skipped. toJson always names all six keys in a
 * fixed order and passes null fields to the nullable adapters.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePackageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePackageData>() {
  /**
   * The position of each name here is the branch number in fromJson, so reordering this list
   * requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deep_link",
      "package_id",
      "total_price",
      "currency",
      "payment_link",
      "google_pay_info")

  /**
   * This one nullable String adapter serves both deep_link and payment_link.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deepLink")

  /**
   * The boxed Long type is used so that a JSON null can be held as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "packageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalPrice")

  /**
   * Nested pay info is read and written by whatever adapter the Moshi instance supplies for
   * GooglePayInfo.
   */
  private val nullableGooglePayInfoAdapter: JsonAdapter<GooglePayInfo?> =
      moshi.adapter(GooglePayInfo::class.java, emptySet(), "googlePayInfo")

  public override fun fromJson(reader: JsonReader): CreatePackageData {
    var deepLink: String? = null
    var packageId: Long? = null
    var totalPrice: String? = null
    var currency: String? = null
    var paymentLink: String? = null
    var googlePayInfo: GooglePayInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Nullable fields take whatever the adapter returns, null included, with no check.
        0 -> deepLink = nullableStringAdapter.fromJson(reader)
        1 -> packageId = nullableLongAdapter.fromJson(reader)
        // A JSON null for total_price or currency throws immediately, naming the property and the
        // key.
        2 -> totalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "total_price", reader)
        3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        4 -> paymentLink = nullableStringAdapter.fromJson(reader)
        5 -> googlePayInfo = nullableGooglePayInfoAdapter.fromJson(reader)
        -1 -> {
          // Any key outside options is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys throw here; absent optional keys leave their fields null.
    return CreatePackageData(
        deepLink = deepLink,
        packageId = packageId,
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        paymentLink = paymentLink,
        googlePayInfo = googlePayInfo
    )
  }

  /**
   * Every key is written even when its value is null, so whether nulls appear in the output
   * depends on the writer's null handling.
   */
  public override fun toJson(writer: JsonWriter, value_: CreatePackageData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("package_id")
    nullableLongAdapter.toJson(writer, value_.packageId)
    writer.name("total_price")
    stringAdapter.toJson(writer, value_.totalPrice)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("payment_link")
    nullableStringAdapter.toJson(writer, value_.paymentLink)
    writer.name("google_pay_info")
    nullableGooglePayInfoAdapter.toJson(writer, value_.googlePayInfo)
    writer.endObject()
  }

  /**
   * 39 is the exact result length: 21 for the prefix, 17 for CreatePackageData and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreatePackageData").append(')') }
}
