/*
 * Turns a JSON object into a GetAlertsResponse and back, using Moshi's streaming reader and
 * writer. Only the "warning_message" and "error" keys are read. Any other key is skipped together
 * with its value. Nested values go to adapters fetched once from the Moshi instance when this
 * adapter is built. The response is constructed from the warning message alone, and error is
 * assigned afterwards only if its key was present.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class GetAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAlertsResponse>() {
    /**
     * The positions here are the indices that selectName returns: 0 for warning_message and 1 for
     * error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warning_message", "error")

    private val nullableWarningMessageDataAdapter: JsonAdapter<WarningMessageData?> =
        moshi.adapter(WarningMessageData::class.java, emptySet(), "warningMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetAlertsResponse {
        var warningMessage: WarningMessageData? = null
        var error: String? = null
        // Tells an explicit "error": null apart from an absent key. An absent key leaves the
        // constructed object's own error value in place.
        var error_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> warningMessage = nullableWarningMessageDataAdapter.fromJson(reader)
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    error_set = true
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetAlertsResponse(
            warningMessage = warningMessage
        ).also {
            if (error_set) {
                it.error = error
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warning_message")
        nullableWarningMessageDataAdapter.toJson(writer, value_.warningMessage)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetAlertsResponse" + ")"
    }
}
