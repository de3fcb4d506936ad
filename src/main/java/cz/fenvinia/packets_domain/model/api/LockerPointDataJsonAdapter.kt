/*
 * Converts LockerPointData to and from a JSON object keyed "locker_id" and "point_id". fromJson
 * maps each field name to an index through the options table and reads the values with one
 * nullable Long adapter taken from Moshi at construction. toJson writes both keys in a fixed order
 * through that same adapter.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LockerPointDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LockerPointData>() {

    /**
     * Indices must match the when branches in fromJson: 0 is locker_id, 1 is point_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locker_id", "point_id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "lockerId")

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("LockerPointData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): LockerPointData {
        var lockerId: Long? = null
        var pointId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val token = reader.selectName(options)
            when (token) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                 0 -> lockerId = nullableLongAdapter.fromJson(reader)

                 1 -> pointId = nullableLongAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // A missing key leaves its property null, and a repeated key keeps its last value.
        return LockerPointData(lockerId = lockerId, pointId = pointId)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LockerPointData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locker_id")
        nullableLongAdapter.toJson(writer, value_.lockerId)
        writer.name("point_id")
        nullableLongAdapter.toJson(writer, value_.pointId)
        writer.endObject()
    }
}
