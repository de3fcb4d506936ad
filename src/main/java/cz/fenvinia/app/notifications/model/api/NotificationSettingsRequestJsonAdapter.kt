/*
 * Converts NotificationSettingsRequest to and from a JSON object that holds one notifications key.
 * The nested object is handled by the NotificationSettingsData adapter obtained from Moshi, so
 * that adapter's rule requiring all three keys applies inside. This adapter handles only the
 * wrapper object around it.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationSettingsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationSettingsRequest>() {

    /**
     * Only index 0 exists, so any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifications")

    private val notificationSettingsDataAdapter: JsonAdapter<NotificationSettingsData> =
        moshi.adapter(NotificationSettingsData::class.java, emptySet(), "notifications")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettingsRequest)"

    override fun fromJson(reader: JsonReader): NotificationSettingsRequest {
        reader.beginObject()
        var notifications: NotificationSettingsData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the nested object throws here; a missing key is caught after the
                // loop by missingProperty.
                0 -> notifications = notificationSettingsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notifications", "notifications", reader)
                -1 -> {
                    // Unrecognized wrapper keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationSettingsRequest(
            notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsRequest?) {
        // Writing a null request throws; wrap the adapter with nullSafe() to allow nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        notificationSettingsDataAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
