/*
 * Reads and writes CodData as a JSON object with the keys recipient_country, currency and
 * total_price. fromJson collects each known key into a nullable local and skips every other key.
 * After the object closes, it builds CodData and throws if any key was absent. Both string fields
 * share one String adapter, and the total uses a Double adapter. toJson writes all three keys in a
 * fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CodData>() {
  /**
   * selectName returns the position of a name in this list, so the 0, 1 and 2 branches in fromJson
   * must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipient_country",
      "currency",
      "total_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientCountry")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "total")

  public override fun fromJson(reader: JsonReader): CodData {
    // These locals stay null until their key is read; if a key repeats, the last value wins.
    var recipientCountry: String? = null
    var currency: String? = null
    var total: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            // An explicit JSON null for a non-null field is rejected at once with an exception
            // naming both the property and the key.
            throw Util.unexpectedNull("recipientCountry", "recipient_country", reader)
          } else {
            recipientCountry = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          } else {
            currency = _value
          }
        }
        2 -> {
          val _value = doubleAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("total", "total_price", reader)
          } else {
            total = _value
          }
        }
        -1 -> {
          // The name and value of an unknown key are both skipped, so extra fields in the payload
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key is only detected here, after the whole object has been consumed.
    return CodData(
      recipientCountry = recipientCountry ?: throw Util.missingProperty("recipientCountry",
          "recipient_country", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      total = total ?: throw Util.missingProperty("total", "total_price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CodData?): Unit {
    if (value_ == null) {
      // Only non-null values are accepted, so callers needing null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipient_country")
    stringAdapter.toJson(writer, value_.recipientCountry)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("total_price")
    doubleAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * The initial capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for
   * CodData and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("CodData").append(')') }
}
