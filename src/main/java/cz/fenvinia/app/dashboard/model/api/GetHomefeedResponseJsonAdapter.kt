/*
 * Reads and writes GetHomefeedResponse as a JSON object with a required "homefeed" object and an
 * optional "error" string, skipping unknown keys. Decoding can fail on homefeed in two distinct
 * ways: a present null value throws at once, and a missing key throws after the object is closed.
 * The response is built from homefeed first. Error is then set only if its key appeared, so an
 * absent key keeps the base default. Encoding writes both names and rejects a null root value.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class GetHomefeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetHomefeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("homefeed", "error")

    private val homefeedDataAdapter: JsonAdapter<HomefeedData> =
        moshi.adapter(HomefeedData::class.java, emptySet(), "homefeed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetHomefeedResponse {
        var homefeed: HomefeedData? = null
        var error: String? = null
        var error_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites an earlier value. "homefeed": null fails here
                // rather than falling through to the missing-key check.
                0 -> homefeed = homefeedDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("homefeed", "homefeed", reader)
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    error_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared; for example, {"error":"x"} throws
        // missingProperty.
        return GetHomefeedResponse(
            homefeed = homefeed ?: throw Util.missingProperty("homefeed", "homefeed", reader)
        ).also {
            if (error_set) {
                it.error = error
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetHomefeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homefeed")
        homefeedDataAdapter.toJson(writer, value_.homefeed)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetHomefeedResponse" + ")"
    }
}
