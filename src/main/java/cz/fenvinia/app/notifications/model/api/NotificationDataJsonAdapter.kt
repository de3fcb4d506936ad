/*
 * Converts notification JSON objects to NotificationData and back using Moshi. fromJson walks the
 * object's keys once and matches each against the options table by index. It hands each value to a
 * per-type adapter and collects the results in nullable locals. After the object closes, it builds
 * NotificationData and throws if a required field never appeared. toJson writes all eight keys in
 * a fixed order. The four delegate adapters are obtained from the supplied Moshi when the adapter
 * is constructed and are reused on every call.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationData>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: 0 is created_at and 7 is deepLink. Reordering or inserting a name
     * means renumbering those branches. Two JSON keys differ from the property names: created_at
     * becomes createdAt and package becomes packageInfo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("created_at",
            "id",
            "message",
            "package",
            "read",
            "title",
            "type",
            "deepLink")

    /**
     * One non-null String adapter serves all five required text fields. The last argument only
     * names the property for Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")

    private val nullableNotificationPackageInfoAdapter:
            JsonAdapter<NotificationPackageInfo?> = moshi.adapter(NotificationPackageInfo::class.java,
        emptySet(), "packageInfo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "read")

    /**
     * The nullable variant lets deepLink pass a JSON null through instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deepLink")

    /**
     * The capacity of 38 is the exact length of GeneratedJsonAdapter(NotificationData): 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationData").append(')') }

    override fun fromJson(reader: JsonReader): NotificationData {
        // Every local starts as null so that an absent key can be told apart from a present one. A
        // key that appears twice simply overwrites the earlier value.
        var createdAt: String? = null
        var id: String? = null
        var message: String? = null
        var packageInfo: NotificationPackageInfo? = null
        var read: Boolean? = null
        var title: String? = null
        var type: String? = null
        var deepLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null fails at once, and the error names
                    // both createdAt and created_at.
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                3 -> {
                    // A null or missing package leaves packageInfo null without any error.
                    packageInfo = nullableNotificationPackageInfoAdapter.fromJson(reader)
                }
                4 -> {
                    read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read",
                        "read", reader)
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                7 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both skips are needed. For
                    // example, {"extra":1} skips the name and then the value 1 before the loop
                    // checks hasNext again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order after endObject. For example, {"id":"1"}
        // throws missingProperty for createdAt first, because createdAt is checked first.
        return NotificationData(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            packageInfo = packageInfo,
            read = read ?: throw Util.missingProperty("read", "read", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            deepLink = deepLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationData?) {
        if (value_ == null) {
            // The check runs before beginObject, so nothing is written to the writer when the
            // value is null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        // packageInfo is written under the JSON name package, mirroring fromJson, so a round trip
        // keeps the same key.
        writer.name("package")
        nullableNotificationPackageInfoAdapter.toJson(writer, value_.packageInfo)
        writer.name("read")
        booleanAdapter.toJson(writer, value_.read)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }
}
