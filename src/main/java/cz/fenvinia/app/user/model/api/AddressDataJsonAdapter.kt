/*
 * Reads and writes AddressData as a JSON object with three string fields through Moshi's streaming
 * reader and writer. While reading, each field goes into a nullable local and unknown names are
 * skipped. The object is built only after the closing brace, so a missing field or a null field
 * throws. Writing emits street, city and zip in that fixed order.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddressData>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow the order of these names, and the `when`
   * below relies on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "zip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "street")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressData").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressData {
    reader.beginObject()
    var street: String? = null
    var city: String? = null
    var zip: String? = null
    while (reader.hasNext()) {
      // A name outside the options gives -1. If a name appears twice, the later value replaces the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
            "street", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        2 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"street":"A","city":"B"} passes the loop and then throws missingProperty for
    // zip.
    return AddressData(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressData?) {
    // A null value is rejected here, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
