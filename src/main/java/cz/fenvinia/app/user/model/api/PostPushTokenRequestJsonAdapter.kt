/*
 * Moshi adapter for PostPushTokenRequest that lets platform fall back to its Kotlin default when
 * the key is absent. fromJson clears a mask bit when it reads platform. If platform was read, the
 * plain constructor is called. Otherwise the Kotlin defaults constructor is found by reflection,
 * cached, and given the mask so it fills in the default.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostPushTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPushTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("push_token", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushToken")

    @Volatile
    private var constructorRef: Constructor<PostPushTokenRequest>? = null

    override fun fromJson(reader: JsonReader): PostPushTokenRequest {
        reader.beginObject()
        var pushToken: String? = null
        var platform: String? = null
        // Bit set for each defaulted parameter that was not read from JSON
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken",
                    "push_token", reader)

                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
                        reader)
                    // Parameter index 1 maps to bit 0x2; for example, -1 and the inverse of 0x2
                    // gives 0xFFFFFFFD, which is exactly the value tested below.
                    mask1 = mask1 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when platform came from JSON, so no default is needed and platform!!
        // cannot fail.
        if (mask1 == 0x00000002.inv()) {
            return PostPushTokenRequest(
                pushToken = pushToken ?: throw Util.missingProperty("pushToken", "push_token", reader),
                platform = platform!!
            )
        }
        // The constructor is looked up once and stored in the volatile field, so later calls skip
        // the reflection. Its signature is the two Strings, the int mask and the defaults marker.
        val localConstructor: Constructor<PostPushTokenRequest> = this.constructorRef ?:
            PostPushTokenRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // pushToken is still checked for absence. platform goes in as null and becomes android
        // because its mask bit is still set. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            pushToken ?: throw Util.missingProperty("pushToken", "push_token", reader),
            platform,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PostPushTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push_token")
        stringAdapter.toJson(writer, value.pushToken)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostPushTokenRequest").append(')')
    }
}
