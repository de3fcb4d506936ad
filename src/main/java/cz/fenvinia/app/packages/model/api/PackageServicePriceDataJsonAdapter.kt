/*
 * Converts PackageServicePriceData to and from a JSON object with one optional "price" field.
 * Reading goes through the object's names, keeps the last price seen, and skips any other name
 * together with its value. Writing passes the price, null included, to the nullable string
 * adapter.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PackageServicePriceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageServicePriceData>() {
    /**
     * selectName returns index 0 for "price" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "price")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PackageServicePriceData").append(')')
    }

    /**
     * A missing key and a JSON null both leave price null, so no field is required.
     */
    override fun fromJson(reader: JsonReader): PackageServicePriceData {
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PackageServicePriceData(price = price)
    }

    override fun toJson(writer: JsonWriter, value_: PackageServicePriceData?) {
        // Null values are refused here; wrapping the adapter with nullSafe() handles null before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
