/*
 * Converts GetApiDataVersionResponse to and from JSON. The inherited error and success fields are
 * assigned as properties after construction instead of being passed to the constructor. fromJson
 * records which keys it saw: a bit mask tracks whether version arrived so its default can apply,
 * and errorSet tells an absent error from an explicit null. When version is missing, the object is
 * built through a reflective constructor that takes the mask, and that constructor is cached in
 * constructorRef.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

import java.lang.reflect.Constructor

@Suppress("UncheckedCast")
class GetApiDataVersionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetApiDataVersionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "error", "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<GetApiDataVersionResponse>? = null

    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(").append("GetApiDataVersionResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): GetApiDataVersionResponse {
        var version: String? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null

        reader.beginObject()
        var errorSet = false
        // All bits set means every defaulted parameter is still missing; bit 0 stands for version.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null version throws instead of falling back to the empty default;
                    // only an absent key gets the default.
                    version = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)).also {
                        // Clearing bit 0 turns -1 into 0xFFFFFFFE (-2), marking version as
                        // supplied.
                        mask = mask and 0xFFFFFFFE.toInt()
                    }
                }

                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    // Lets an explicit "error": null overwrite the constructed value, while an
                    // absent key leaves it untouched.
                    errorSet = true
                }

                2 -> {
                    // A JSON null throws, but an absent key leaves success null, which is handled
                    // after construction.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                }
            }
        }

        reader.endObject()
        // For {"version":"3"} the mask is -2 and the plain constructor runs; for {} the mask stays
        // -1 and the mask-taking constructor supplies "" for version.
        val result = if (mask == 0xFFFFFFFE.toInt()) {
            GetApiDataVersionResponse(
                version = version as String
            )
        } else {
            // Concurrent first calls may each do the lookup; @Volatile makes the stored
            // constructor visible to other threads.
            val localConstructor: Constructor<GetApiDataVersionResponse> =
                this.constructorRef ?: GetApiDataVersionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(version, mask, null)
        }

        if (errorSet) {
            result.error = error
        }
        // Keeps the value set at construction when the key was absent.
        result.success = success ?: result.success

        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetApiDataVersionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
