/*
 * Maps a package JSON object to NotificationPackageInfo and back through Moshi. fromJson reads the
 * keys in any order into nullable locals, using the NotificationPackageStatus adapter from Moshi
 * for status. All three fields are then required once the object ends. toJson writes direction, id
 * and status in that fixed order.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationPackageInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationPackageInfo>() {
    /**
     * Indices 0, 1 and 2 select direction, id and status in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("direction", "id", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "direction")

    /**
     * The JSON key id feeds packageId, so errors for this field name both packageId and id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "packageId")

    private val notificationPackageStatusAdapter: JsonAdapter<NotificationPackageStatus> =
        moshi.adapter(NotificationPackageStatus::class.java, emptySet(), "status")

    /**
     * The capacity of 45 equals the length of GeneratedJsonAdapter(NotificationPackageInfo).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NotificationPackageInfo").append(')') }

    override fun fromJson(reader: JsonReader): NotificationPackageInfo {
        var direction: String? = null
        var packageId: Long? = null
        var status: NotificationPackageStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
                1 -> packageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId", "id", reader)
                // A JSON null status fails immediately instead of producing a missing nested
                // object.
                2 -> status = notificationPackageStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. For example, {"direction":"x","id":5} reads to the end and then
        // throws missingProperty for status.
        return NotificationPackageInfo(
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            packageId = packageId ?: throw Util.missingProperty("packageId", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationPackageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("id")
        longAdapter.toJson(writer, value_.packageId)
        writer.name("status")
        notificationPackageStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
