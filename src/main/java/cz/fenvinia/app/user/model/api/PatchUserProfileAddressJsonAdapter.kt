/*
 * Reads and writes PatchUserProfileAddress as a JSON object with the string keys street, city and
 * zip. A single string adapter serves all three fields. fromJson collects each value into a
 * nullable local as the names arrive, in any order, and builds the object only after the object
 * ends. toJson always emits the three keys in the order street, city, zip. Every key is required
 * and must hold a non-null string.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchUserProfileAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatchUserProfileAddress>() {
    /**
     * The positions 0, 1 and 2 are what selectName returns and what fromJson branches on, so
     * reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "zip")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "street")

    /**
     * 45 = 21 prefix characters + 23 for the class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PatchUserProfileAddress").append(')')
    }

    public override fun fromJson(reader: JsonReader): PatchUserProfileAddress {
        var street: String? = null
        var city: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                        "street", reader)
                }
                1 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                }
                2 -> {
                    zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                        "zip", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object missing both city and zip reports city
        // first.
        return PatchUserProfileAddress(
            street = street ?: throw Util.missingProperty("street", "street", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PatchUserProfileAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
