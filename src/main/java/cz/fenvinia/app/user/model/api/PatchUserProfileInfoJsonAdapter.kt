/*
 * Converts PatchUserProfileInfo to and from a JSON object, using one shared String adapter for all
 * five fields. fromJson reads the object key by key and matches each name to a branch by its index
 * in the options table. A repeated key keeps the last value read, and unknown keys are skipped.
 * The object is built only after endObject, so a missing key throws at that point, while a JSON
 * null throws as soon as it is read. toJson writes all five keys in a fixed order.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchUserProfileInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchUserProfileInfo>() {
  /**
   * The order of these names sets the indices 0 to 4 that selectName returns in fromJson, so
   * reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_name", "email", "street",
      "city", "zip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 42 is the label's exact length: 21 for the prefix, 20 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PatchUserProfileInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PatchUserProfileInfo {
    var name: String? = null
    var email: String? = null
    var street: String? = null
    var city: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both the Kotlin property and its JSON key, for example name and
        // full_name.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "full_name",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
            "street", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        4 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatchUserProfileInfo(
        name = name ?: throw Util.missingProperty("name", "full_name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PatchUserProfileInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
