/*
 * This Moshi adapter reads and writes NewNotificationsData as a JSON object with a single
 * "notifications" boolean. fromJson reads that key and skips every other key. When the key is
 * present, it calls the ordinary constructor. When the key is absent, it calls the synthetic
 * default-arguments constructor reflectively so the Kotlin default of false applies. That
 * constructor is looked up once and cached.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewNotificationsDataJsonAdapter(moshi: Moshi) : JsonAdapter<NewNotificationsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notifications")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "newNotifications")

    /**
     * The field is volatile so a cached constructor is visible across threads. A race costs only a
     * repeated lookup that returns the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NewNotificationsData>? = null

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(").append("NewNotificationsData").append(')') }
    }

    override fun fromJson(reader: JsonReader): NewNotificationsData {
        var newNotifications_: Boolean? = false
        // Bit mask of parameters left to their defaults; -1 means none was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "notifications" throws instead of falling back to
                    // the default.
                    newNotifications_ = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newNotifications", "notifications", reader)
                    // Setting the mask to -2 clears bit 0, which marks the one parameter as
                    // supplied.
                    mask0 = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the value was read, the reflective path is not needed.
        if (mask0 == -2) {
            return NewNotificationsData(
                newNotifications = newNotifications_ as Boolean
            )
        }
        // Missing properties are filled in by the synthetic default-arguments constructor
        val localConstructor: Constructor<NewNotificationsData> = this.constructorRef
            ?: NewNotificationsData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 0 is set and the constructor ignores the passed value and
        // uses the default, false.
        return localConstructor.newInstance(newNotifications_, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NewNotificationsData?) {
        if (value_ == null) {
            // Null values are rejected, so callers needing null support must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notifications")
        booleanAdapter.toJson(writer, value_.newNotifications)
        writer.endObject()
    }
}
