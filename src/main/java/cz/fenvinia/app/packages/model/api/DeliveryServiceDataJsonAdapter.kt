/*
 * Reads and writes DeliveryServiceData as a JSON object for Moshi. fromJson matches each key by
 * its index in the options table, keeps the values in locals and builds the object only after
 * endObject. toJson writes "title" and then "price". A title must be present and non-null, while
 * price may be null or missing.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryServiceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryServiceData>() {
  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeliveryServiceData").append(')') }

  public override fun fromJson(reader: JsonReader): DeliveryServiceData {
    reader.beginObject()
    var title: String? = null
    var price: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for title fails here, while a title that never appears fails
          // later with missingProperty.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          price = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "note" is dropped along with its value, even when that value is
          // a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryServiceData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        price = price
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryServiceData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
