/*
 * Reads and writes PayByLink as a JSON object whose keys match the property names, using delegate
 * adapters built once from Moshi at construction. fromJson matches each key to its index in
 * options, reads the value through the delegate for that type and stores it in a local variable.
 * After the object ends, it requires name, brandImageUrl, minAmount and maxAmount, then builds the
 * model. toJson writes all six keys in the same order as options.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayByLinkJsonAdapter(moshi: Moshi) : JsonAdapter<PayByLink>() {
  /**
   * The index of each name here is the number that the when branches in fromJson switch on, so the
   * order must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "name", "status",
      "brandImageUrl", "minAmount", "maxAmount")

  private val nullablePayByLinkTypeAdapter: JsonAdapter<PayByLinkType?> =
      moshi.adapter(PayByLinkType::class.java, emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullablePayByLinkStatusAdapter: JsonAdapter<PayByLinkStatus?> =
      moshi.adapter(PayByLinkStatus::class.java, emptySet(), "status")

  /**
   * Shared by minAmount and maxAmount; a number that does not fit an Int fails to read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minAmount")

  /**
   * Capacity 31 is the label length: 21 for "GeneratedJsonAdapter(", 9 for "PayByLink" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PayByLink").append(')') }

  override fun fromJson(reader: JsonReader): PayByLink {
    reader.beginObject()
    var `value`: PayByLinkType? = null
    var name: String? = null
    var status: PayByLinkStatus? = null
    var brandImageUrl: String? = null
    var minAmount: Int? = null
    var maxAmount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional: if the key is absent or null, the field stays null and no check follows.
        0 -> `value` = nullablePayByLinkTypeAdapter.fromJson(reader)
        1 -> {
          name = stringAdapter.fromJson(reader)
          // A present key with a null value fails right away, naming both the property and the
          // JSON key.
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }

        2 -> status = nullablePayByLinkStatusAdapter.fromJson(reader)
        3 -> {
          brandImageUrl = stringAdapter.fromJson(reader)
          if (brandImageUrl == null) {
              throw Util.unexpectedNull("brandImageUrl", "brandImageUrl", reader)
          }
        }

        4 -> {
          minAmount = intAdapter.fromJson(reader)
          if (minAmount == null) {
              throw Util.unexpectedNull("minAmount", "minAmount", reader)
          }
        }

        5 -> {
          maxAmount = intAdapter.fromJson(reader)
          if (maxAmount == null) {
              throw Util.unexpectedNull("maxAmount", "maxAmount", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in this order, so an object with none of the required keys reports name first.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (brandImageUrl == null) {
      throw Util.missingProperty("brandImageUrl", "brandImageUrl", reader)
    }
    if (minAmount == null) {
      throw Util.missingProperty("minAmount", "minAmount", reader)
    }
    if (maxAmount == null) {
      throw Util.missingProperty("maxAmount", "maxAmount", reader)
    }
    return PayByLink(
        value = `value`,
        name = name,
        status = status,
        brandImageUrl = brandImageUrl,
        minAmount = minAmount,
        maxAmount = maxAmount
    )
  }

  /**
   * A null model throws; wrap the adapter with nullSafe() to write null. A null value or status
   * reaches the writer as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PayByLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullablePayByLinkTypeAdapter.toJson(writer, value_.value)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullablePayByLinkStatusAdapter.toJson(writer, value_.status)
    writer.name("brandImageUrl")
    stringAdapter.toJson(writer, value_.brandImageUrl)
    writer.name("minAmount")
    intAdapter.toJson(writer, value_.minAmount)
    writer.name("maxAmount")
    intAdapter.toJson(writer, value_.maxAmount)
    writer.endObject()
  }
}
