/*
 * Converts PatchUserProfileLanguageSettingsRequest to and from JSON and never rejects a null. In
 * fromJson, a field stays null when its key is absent or holds JSON null, so those two cases give
 * the same object. Unknown keys are skipped. toJson names all three keys in order. With a Moshi
 * writer whose serializeNulls is off, a null value drops its key from the output.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PatchUserProfileLanguageSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchUserProfileLanguageSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "preferred_country",
      "default_branch")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "defaultBranch")

  /**
   * 61 is the label's exact length: 21 + 39 + 1.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PatchUserProfileLanguageSettingsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PatchUserProfileLanguageSettingsRequest {
    var language: String? = null
    var preferredCountry: String? = null
    var defaultBranch: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = nullableStringAdapter.fromJson(reader)
        1 -> preferredCountry = nullableStringAdapter.fromJson(reader)
        2 -> defaultBranch = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatchUserProfileLanguageSettingsRequest(
        language = language,
        preferredCountry = preferredCountry,
        defaultBranch = defaultBranch
    )
  }

  override fun toJson(writer: JsonWriter, value_: PatchUserProfileLanguageSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("preferred_country")
    nullableStringAdapter.toJson(writer, value_.preferredCountry)
    writer.name("default_branch")
    nullableIntAdapter.toJson(writer, value_.defaultBranch)
    writer.endObject()
  }
}
