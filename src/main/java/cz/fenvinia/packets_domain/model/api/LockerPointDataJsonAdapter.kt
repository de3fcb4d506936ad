package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LockerPointDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LockerPointData>() {

    /**
     * Order matters: index 0 fills lockerId and index 1 fills pointId in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("locker_id", "point_id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.f<Long?>(Long::class.javaObjectType, emptySet(), "lockerId")

    override fun toString(): String {
        // Capacity 37 is the exact result length: 21 + 15 + 1 characters.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("LockerPointData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): LockerPointData {
        // Both start null, so a key absent from the input yields null rather than an error.
        var lockerId: Long? = null
        var pointId: Long? = null

        reader.c()

        while (reader.hasNext()) {
            val token = reader.s(options)
            when (token) {
                -1 -> {
                    reader.K()
                    reader.Z()
                }

                 0 -> lockerId = nullableLongAdapter.fromJson(reader)

                 1 -> pointId = nullableLongAdapter.fromJson(reader)
            }
        }

        reader.f()

        return LockerPointData(lockerId = lockerId, pointId = pointId)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LockerPointData?
    ) {
        // Only a null top-level value throws; null fields are still written through the nullable
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("locker_id")
        nullableLongAdapter.toJson(writer, value_.lockerId)
        writer.o("point_id")
        nullableLongAdapter.toJson(writer, value_.pointId)
        writer.j()
    }
}
