/*
 * Converts between JSON objects and LockerPointData, mapping the locker_id and point_id keys onto
 * two nullable Long fields. fromJson collects both values in locals while scanning the object and
 * builds the instance after endObject, and toJson always writes both keys in the same order.
 * Because both fields are nullable nothing is required, so an empty object {} yields
 * LockerPointData(null, null).
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LockerPointDataJsonAdapter(moshi: Moshi) : JsonAdapter<LockerPointData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locker_id",
        "point_id"
    )

    /**
     * One nullable Long adapter serves both ids, and JSON null decodes to null rather than an
     * error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "lockerId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"LockerPointData"})"

    override fun fromJson(reader: JsonReader): LockerPointData {
        var lockerId: Long? = null
        var pointId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (index -1) are skipped with their value, and a duplicate key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lockerId = nullableLongAdapter.fromJson(reader)
                1 -> pointId = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LockerPointData(
            lockerId = lockerId,
            pointId = pointId
        )
    }

    override fun toJson(writer: JsonWriter, value_: LockerPointData?) {
        // Null values are refused; wrap the adapter in nullSafe() to write them.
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
