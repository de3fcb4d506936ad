/*
 * Reads and writes HomefeedBaseResponse, whose single "error" parameter has a Kotlin default.
 * Decoding tracks in a bit mask whether the key arrived. When it did, the normal constructor is
 * called. When it did not, the Kotlin-generated default-arguments constructor is looked up
 * reflectively, cached, and handed the mask so it fills in the default.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class HomefeedBaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomefeedBaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * Filled on first use and reused afterwards. Volatile publishes it to other threads, and a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomefeedBaseResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomefeedBaseResponse {
        var error: String? = null
        // Each set bit marks a constructor parameter that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, which belongs to the error parameter, so {"error":"x"} leaves
                    // mask0 at 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter was supplied, so no default is needed and reflection is avoided.
        if (mask0 == 0xfffffffe.toInt()) {
            return HomefeedBaseResponse(
                error = error
            )
        }
        val localConstructor: Constructor<HomefeedBaseResponse> = this.constructorRef
            ?: HomefeedBaseResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For {} the mask is still -1, so the constructor substitutes the default for error; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(error, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomefeedBaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "HomefeedBaseResponse" + ")"
    }
}
