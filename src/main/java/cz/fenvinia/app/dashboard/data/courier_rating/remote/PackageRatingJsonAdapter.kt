/*
 * Converts PackageRating to and from JSON through Moshi. fromJson reads names one by one, fills
 * nullable locals and builds the data class once the object ends, and toJson writes all five
 * fields in a fixed order. Id and packet id share one Long adapter, and store and pickup date
 * share one String adapter.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PackageRatingJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PackageRating>() {

    /**
     * selectName returns the position in this list, so the when branches 0 to 4 must keep the same
     * order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "packet_id", "carrier", "store", "picked_up_on")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(), "id")

    private val carrierAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "carrier")

    /**
     * This adapter is also used for picked_up_on, and its fromJson result may be null for a JSON
     * null, which the optional fields keep as it is.
     */
    private val storeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "store")

    override fun fromJson(reader: JsonReader): PackageRating? {
        reader.beginObject()
        var id: Long? = null
        var packetId: Long? = null
        var carrier: String? = null
        var store: String? = null
        var pickedUpOn: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }

                // This reuses longAdapter, and only the names passed to the error differ.
                1 -> packetId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "packetId",
                    "packet_id",
                    reader
                )

                2 -> carrier = this.carrierAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carrier", "carrier",
                    reader
                )

                // There is no null check here, so a JSON null and a missing key both leave store
                // as null.
                3 -> {
                    store = this.storeAdapter.fromJson(reader)
                }

                4 -> {
                    pickedUpOn = this.storeAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array, not just a single token.
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // For {"id":1,"packet_id":2,"carrier":"x"}, the result has store and pickedUpOn set to
        // null, while dropping carrier instead throws the missing-property error.
        return PackageRating(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            packetId = packetId ?: throw Util.missingProperty("packetId", "packet_id", reader),
            carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
            store = store,
            pickedUpOn = pickedUpOn
        )
    }

    override fun toJson(writer: JsonWriter, value: PackageRating?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("packet_id")
        this.longAdapter.toJson(writer, value.packetId)
        writer.name("carrier")
        this.carrierAdapter.toJson(writer, value.carrier)
        writer.name("store")
        this.storeAdapter.toJson(writer, value.store)
        writer.name("picked_up_on")
        this.storeAdapter.toJson(writer, value.pickedUpOn)
        writer.endObject()
    }
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString (35) {
        append("GeneratedJsonAdapter(")
        append("PackageRating")
        append(')')
    }
}
