/*
 * Reads and writes Card as a JSON object with six keys, mapping the JSON key value onto the token
 * property. fromJson walks the object once. It routes each recognised key, by its index in
 * options, into a nullable local, skips unknown keys together with their values, and constructs
 * Card only after endObject. A required key that is absent or explicitly null throws, so a partial
 * Card is never built. toJson rejects a null Card and otherwise writes all six keys in declaration
 * order.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Card>() {
  /**
   * Positions here are the selectName indices used in fromJson, from 0 cardNumberMasked through 5
   * status. The third entry is value, whose string lands in token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumberMasked", "cardBrand",
      "value", "brandImageUrl", "preferred", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumberMasked")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "preferred")

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Card")
      .append(')') }

  override fun fromJson(reader: JsonReader): Card {
    var cardNumberMasked: String? = null
    var cardBrand: String? = null
    var token: String? = null
    var brandImageUrl: String? = null
    var preferred: Boolean? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cardNumberMasked = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardNumberMasked", "cardNumberMasked", reader)
        1 -> cardBrand = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardBrand",
            "cardBrand", reader)
        // The error names token as the property and value as the JSON key, so the message points
        // to both.
        2 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "value", reader)
        3 -> brandImageUrl = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("brandImageUrl", "brandImageUrl", reader)
        4 -> preferred = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferred",
            "preferred", reader)
        5 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        else -> Unit
      }
    }
    reader.endObject()
    // For example, a payload with every key except status gets through the loop and fails here on
    // status via missingProperty.
    return Card(
        cardNumberMasked = cardNumberMasked ?: throw Util.missingProperty("cardNumberMasked", "cardNumberMasked",
            reader),
        cardBrand = cardBrand ?: throw Util.missingProperty("cardBrand", "cardBrand", reader),
        token = token ?: throw Util.missingProperty("token", "value", reader),
        brandImageUrl = brandImageUrl ?: throw Util.missingProperty("brandImageUrl", "brandImageUrl", reader),
        preferred = preferred ?: throw Util.missingProperty("preferred", "preferred", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumberMasked")
    this.stringAdapter.toJson(writer, value_.cardNumberMasked)
    writer.name("cardBrand")
    this.stringAdapter.toJson(writer, value_.cardBrand)
    // Written under value, not token, so the output reads back through fromJson into the same
    // property.
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.token)
    writer.name("brandImageUrl")
    this.stringAdapter.toJson(writer, value_.brandImageUrl)
    writer.name("preferred")
    this.booleanAdapter.toJson(writer, value_.preferred)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
