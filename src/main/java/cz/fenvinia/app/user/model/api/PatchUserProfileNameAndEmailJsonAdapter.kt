/*
 * Converts PatchUserProfileNameAndEmail to and from JSON with the same rules as the full
 * profile-info adapter, limited to two keys. A JSON null for either key throws while it is being
 * read, and a missing key throws after endObject. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchUserProfileNameAndEmailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchUserProfileNameAndEmail>() {
  /**
   * Index 0 is full_name and index 1 is email, which must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_name", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 50 equals the label length: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PatchUserProfileNameAndEmail").append(')')
  }

  override fun fromJson(reader: JsonReader): PatchUserProfileNameAndEmail {
    var name: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "full_name",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatchUserProfileNameAndEmail(
        name = name ?: throw Util.missingProperty("name", "full_name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * Writes full_name before email; a null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PatchUserProfileNameAndEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
