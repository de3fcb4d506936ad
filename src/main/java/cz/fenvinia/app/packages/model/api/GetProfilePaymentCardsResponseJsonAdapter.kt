/*
 * Reads and writes GetProfilePaymentCardsResponse as a JSON object with "success" and "data".
 * While reading, fromJson records in mask0 whether success was supplied. If it was, fromJson calls
 * the constructor directly. Otherwise it reflectively calls the class's defaults constructor with
 * the mask, so the declared default of true applies. That constructor is looked up once and cached
 * in constructorRef, and data is required on both paths.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetProfilePaymentCardsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetProfilePaymentCardsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val profilePaymentCardsDataAdapter: JsonAdapter<ProfilePaymentCardsData> =
      moshi.adapter(ProfilePaymentCardsData::class.java, emptySet(), "data")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two concurrent first
   * calls may each look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<GetProfilePaymentCardsResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetProfilePaymentCardsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): GetProfilePaymentCardsResponse {
    // False is only a placeholder: if the key is absent, bit 0 stays set and the defaults
    // constructor ignores this argument.
    var success: Boolean? = false
    var data: ProfilePaymentCardsData? = null
    // -1 has every bit set, meaning "use the default" for each parameter; only bit 0, for success,
    // is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                "success", reader)
            // Clearing bit 0 marks success as supplied: -1 and the inverse of 1 gives 0xfffffffe.
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            // data has no default and so no mask bit; its absence is checked after the loop.
            data = profilePaymentCardsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "data_", "data", reader)
        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means the only defaulted parameter was read, so success!! cannot fail; e.g.
    // {"success":false,"data":{}} gives 0xfffffffe and a direct call with false.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetProfilePaymentCardsResponse(
          success = success!!,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetProfilePaymentCardsResponse> =
          this.constructorRef ?:
          GetProfilePaymentCardsResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          ProfilePaymentCardsData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the signature looked up above: the values, the Int mask, then null
      // for the marker; e.g. {"data":{}} keeps mask0 at -1, so success becomes true.
      return localConstructor.newInstance(
          success,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetProfilePaymentCardsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written whenever the value is non-null, with success written as its stored
    // value.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    profilePaymentCardsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
