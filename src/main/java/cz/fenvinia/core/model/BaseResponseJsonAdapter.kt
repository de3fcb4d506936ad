/*
 * Moshi adapter that reads and writes BaseResponse as a JSON object with "error" and "success"
 * keys. fromJson accepts the keys in any order and skips unknown ones. It records which known keys
 * appeared in a bitmask, then calls either the plain constructor or a reflected default-argument
 * constructor, so absent keys take the class defaults. toJson always writes both keys.
 */
package cz.fenvinia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "success")
    private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
        ErrorResponse::class.java,
        emptySet(),
        "error"
    )
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "success"
    )

    /**
     * Volatile so a constructor looked up on one thread is seen by other threads; two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<BaseResponse>? = null

    override fun fromJson(reader: JsonReader): BaseResponse {
        var error: ErrorResponse? = null
        var success: Boolean? = false
        // All bits start set, and reading a key clears its bit (bit 0 for error, bit 1 for
        // success); any bit still set tells the default constructor to use that parameter's
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    success = successAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }

        reader.endObject()

        // When both keys were seen, the mask is -1 with its two low bits cleared. For example,
        // {"error":null} clears only bit 0, so the mask is 0xfffffffe, the else branch runs and
        // success defaults to true despite the false placeholder.
        return if (mask == 0xffff_fffc.toInt()) {
            BaseResponse(
                error = error,
                success = success!!
            )
        } else {
            val localConstructor: Constructor<BaseResponse> = cachedConstructor
                ?: BaseResponse::class.java.getDeclaredConstructor(
                    ErrorResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { ct -> cachedConstructor = ct }

            // Call the synthetic constructor with positional arguments & mask
            localConstructor.newInstance(error, success, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("error")
        errorAdapter.toJson(writer, value_.error)

        writer.name("success")
        successAdapter.toJson(writer, value_.success)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseResponse)"
    }
}
