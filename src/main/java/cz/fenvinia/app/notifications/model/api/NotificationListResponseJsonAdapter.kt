/*
 * Reads and writes the list response object with Moshi. fromJson scans the keys and passes success
 * to a Boolean adapter and data to a nullable PageData adapter. It skips unknown keys and builds
 * the response only after the object closes. toJson writes success, then data.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationListResponse>() {
    /**
     * selectName returns 0 for success and 1 for data, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val nullablePageDataAdapter: JsonAdapter<PageData?> = moshi.adapter(PageData::class.java,
        emptySet(), "data")

    /**
     * The capacity of 46 equals the length of GeneratedJsonAdapter(NotificationListResponse).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationListResponse").append(')') }

    override fun fromJson(reader: JsonReader): NotificationListResponse {
        var success: Boolean? = null
        var data: PageData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // A null or absent data leaves the local null, and no error is raised.
                1 -> data = nullablePageDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only success is required, so {"data":null} throws missingProperty for success.
        return NotificationListResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullablePageDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
