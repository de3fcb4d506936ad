/*
 * Converts AccessTokenMetadata to and from JSON by hand, with one Long adapter serving both
 * fields. Reading matches each key against a fixed option list, keeps the two values and skips
 * anything else. Writing emits both fields in a fixed order.
 */
package cz.fenvinia.core.util.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessTokenMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exp", "user")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "expiresIn")

  override fun fromJson(reader: JsonReader): AccessTokenMetadata {
    var expiration0: Long? = null
    var userId1: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for exp, 1 for user) or -1 for any other
      // key. A repeated key overwrites the earlier value, and an explicit JSON null throws.
      when (reader.selectName(options)) {
        0 -> expiration0 = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expiresIn", "exp", reader)
        1 -> userId1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileUserId",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which becomes a missing-property error
    // naming both the Kotlin and the JSON name.
    return AccessTokenMetadata(
        expiresIn = expiration0 ?: throw Util.missingProperty("expiresIn", "exp", reader),
        mobileUserId = userId1 ?: throw Util.missingProperty("mobileUserId", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessTokenMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exp")
    longAdapter.toJson(writer, value.expiresIn)
    writer.name("user")
    longAdapter.toJson(writer, value.mobileUserId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccessTokenMetadata").append(')')
  }
}
