/*
 * Converts between JSON objects and LocationData values using Moshi's streaming reader and writer.
 * fromJson walks the object's keys, matching each against the fixed option list by index, and
 * keeps each value in a local until the object is closed; only then are the five required strings
 * checked and the instance built. toJson writes the same seven keys in a fixed order, with the
 * shared string and nullable-double adapters doing the per-value work in both directions.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocationData>() {
    /**
     * The index order of these keys is what the when branches in fromJson match on, so reordering
     * or inserting a key must be mirrored there.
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

    /**
     * One string adapter serves city, country, name, street and zip; a JSON null reaching it comes
     * back as null and is then rejected by the branches below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "city"
    )

    /**
     * Shared by latitude and longitude, the only two fields that accept JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"LocationData"})"

    override fun fromJson(reader: JsonReader): LocationData {
        var city: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        var street: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for keys outside the options list, and those are skipped along
            // with their whole value; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "city": null fails here at once, unlike an absent key, which fails
                // only after endObject.
                0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "city",
                    "city",
                    reader
                )
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country",
                    "country",
                    reader
                )
                // Null and absence both leave latitude null, so neither raises an error.
                2 -> latitude = nullableDoubleAdapter.fromJson(reader)
                3 -> longitude = nullableDoubleAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                   "name",
                   "name",
                   reader
                )
                5 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                   "street",
                   "street",
                   reader
                )
                6 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                   "zip",
                   "zip",
                   reader
                )
            }
        }
        reader.endObject()
        // Example: an object with all five strings and no coordinates yields LocationData with
        // latitude and longitude null, while dropping zip throws missingProperty for zip.
        return LocationData(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            latitude = latitude,
            longitude = longitude,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            street = street ?: throw Util.missingProperty("street", "street", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationData?) {
        // A null value is refused here; callers must use nullSafe() to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
