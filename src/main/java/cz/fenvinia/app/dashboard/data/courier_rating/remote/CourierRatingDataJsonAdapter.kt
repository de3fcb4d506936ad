/*
 * Reads and writes CourierRatingData through Moshi. fromJson walks the object's names, hands each
 * known value to a delegate adapter, skips unknown names and builds the data class once the object
 * ends. toJson writes both fields in a fixed order.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CourierRatingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourierRatingData>() {

    /**
     * selectName returns the index in this list, which is 0 for success, 1 for data and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "success")

    /**
     * This adapter is built from a parameterized List type, so each element is read by the
     * PackageRating adapter that Moshi supplies.
     */
    private val dataAdapter: JsonAdapter<List<PackageRating>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PackageRating::class.java
            ), setOf(), "data"
        )

    override fun fromJson(reader: JsonReader): CourierRatingData? {
        reader.beginObject()
        var boolean: Boolean? = null
        var data: List<PackageRating>? = null

        // A duplicate name overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a required field fails at once instead of being
                    // treated as missing.
                    boolean = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success",
                        reader
                    )
                }

                1 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field that is absent from the object throws here, only after the whole object has been
        // consumed.
        return CourierRatingData(
            success = boolean ?: throw Util.missingProperty("success", "success", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CourierRatingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter(")
            append("CourierRatingData")
            append(')')
        }.toString()
    }
}
