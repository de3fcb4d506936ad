/*
 * Reads and writes AddressData as a JSON object with five optional string keys. fromJson starts
 * every field as null, fills only the keys it finds and never raises a missing-key error, so a
 * partial object such as {"zip":"12345"} yields four nulls. toJson writes all five keys in a fixed
 * order, and one String adapter serves every field.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AddressDataJsonAdapter(moshi: Moshi,
) : JsonAdapter<AddressData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "name",
        "street", "zip")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "city")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("AddressData").append(')') }

    override fun fromJson(reader: JsonReader): AddressData {
        var city: String? = null
        var country: String? = null
        var name: String? = null
        var street: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Results 0 to 4 follow the order of the options table, so adding a field means
            // extending both lists in step.
            when (reader.selectName(this.options)) {
                0 -> city = this.nullableStringAdapter.fromJson(reader)
                1 -> country = this.nullableStringAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> street = this.nullableStringAdapter.fromJson(reader)
                4 -> zip = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit JSON null both end up as null here, so callers cannot tell
        // the two apart.
        return AddressData(city, country, name, street, zip)
    }

    override fun toJson(writer: JsonWriter, value_: AddressData?) {
        @Suppress("SENSELESS_COMPARISON", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        // Null parts are passed straight to the writer; whether a null key then appears in the
        // output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("street")
        this.nullableStringAdapter.toJson(writer, value_.street)
        writer.name("zip")
        this.nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
