/*
 * Converts NotificationSettingsResponse to and from JSON with the keys data, error and success.
 * data is required and is passed through the constructor. error and success are properties set
 * after construction inside apply, so they change only when the input supplies them. Nested values
 * go through adapters obtained from Moshi, and toJson writes all three keys in a fixed order.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class NotificationSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationSettingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error",
        "success",
    )

    private val notificationSettingsDataAdapter: JsonAdapter<NotificationSettingsData> =
        moshi.adapter(NotificationSettingsData::class.java, emptySet(), "data")

    /**
     * This adapter is typed as nullable, so an explicit JSON null for error is accepted rather
     * than rejected.
     */
    private val errorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettingsResponse)"

    override fun fromJson(reader: JsonReader): NotificationSettingsResponse {
        reader.beginObject()
        var data_: NotificationSettingsData? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // errorSet tells an explicit "error":null apart from an absent key, which the null local
        // alone cannot do.
        var errorSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = notificationSettingsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    error = errorResponseAdapter.fromJson(reader)
                    errorSet = true
                }
                // Unlike error, success throws on an explicit JSON null.
                2 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key throws here even when error and success were read.
        return NotificationSettingsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        ).apply {
            // error is assigned only if the key appeared, so an absent key leaves the property at
            // its initial value.
            if (errorSet) this.error = error
            // An absent success keeps the current value; for example, input with only data leaves
            // success unchanged.
            this.success = success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsResponse?) {
        // A null response is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        notificationSettingsDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
