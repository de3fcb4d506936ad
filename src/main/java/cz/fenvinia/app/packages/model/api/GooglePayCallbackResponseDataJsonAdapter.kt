/*
 * Converts between JSON objects and GooglePayCallbackResponseData for Moshi. It reads and writes a
 * single package_id field through a Long adapter obtained from the Moshi instance. fromJson
 * matches names against the options table, skips unknown ones, and requires package_id to be both
 * present and non-null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePayCallbackResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayCallbackResponseData>() {
    /**
     * In selectName, index 0 matches package_id and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "packageId")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("GooglePayCallbackResponseData").append(')') }

    override fun fromJson(reader: JsonReader): GooglePayCallbackResponseData {
        var packageId1: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is reported only after
                // the loop ends.
                0 -> packageId1 = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("packageId", "package_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips other, leaves packageId1 null and throws a missing-property
        // error.
        return GooglePayCallbackResponseData(
            packageId1 ?: throw Util.missingProperty("packageId", "package_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePayCallbackResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        longAdapter.toJson(writer, value.packageId)
        writer.endObject()
    }
}
