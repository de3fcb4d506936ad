/*
 * Converts LocationData to and from a JSON object with seven keys. fromJson reads the object in
 * one pass, storing each recognised value in a local variable and skipping unknown keys. After the
 * loop it builds LocationData, which fails if any required text field is missing. A single string
 * adapter serves all five text fields, and one nullable double adapter serves both coordinates.
 * toJson writes the seven keys in the same order as options.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "BooleanMethodIsAlwaysInverted")
class LocationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationData>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson rely
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "country",
        "latitude",
        "longitude",
        "name",
        "street",
        "zip"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "city")

    /**
     * Built for the boxed Double type, so a JSON null comes back as null; latitude and longitude
     * accept it without the null check the strings have.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LocationData {
        reader.beginObject()

        var city: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        var street: String? = null
        var zip: String? = null
        // A key repeated in the object overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country",
                    "country",
                    reader
                )
                2 -> latitude = doubleAdapter.fromJson(reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> street =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                6 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is read. For example, an
        // object without zip parses every other key and then fails with a missing-property error
        // for zip, whereas "zip": null fails as soon as that value is read.
        return LocationData(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            latitude = latitude,
            longitude = longitude,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            street = street ?: throw Util.missingProperty("street", "street", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationData?) {
        // A null input is rejected here rather than written out as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LocationData"})"
}
