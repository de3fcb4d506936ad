/*
 * Decodes and encodes CustomProblemDetails as a flat JSON object of seven members. It uses three
 * Moshi adapters created once from the constructor's Moshi: one for strings shared by five fields,
 * one for the integer status and one for the errors map. fromJson assigns each recognised key by
 * its option index, skips the rest and leaves anything absent null. toJson writes all seven names
 * in declaration order.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomProblemDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomProblemDetails>() {

    /**
     * Indices 0 to 6 follow this order and drive the when branches in fromJson, so inserting a
     * name here means shifting every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "status", "detail", "instance", "errors", "traceId")

    /**
     * One adapter serves type, title, detail, instance and traceId, since all of them are nullable
     * strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType requests the boxed Integer class rather than the primitive int, matching the
     * nullable Int? field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    // Map<String, List<String>?>?
    private val errorsAdapter: JsonAdapter<Map<String, List<String>?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            ),
            emptySet(),
            "errors"
        )

    override fun fromJson(reader: JsonReader): CustomProblemDetails {
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var instance: String? = null
        var errors: Map<String, List<String>?>? = null
        var traceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> status = integerAdapter.fromJson(reader)
                3 -> detail = stringAdapter.fromJson(reader)
                4 -> instance = stringAdapter.fromJson(reader)
                5 -> errors = errorsAdapter.fromJson(reader)
                6 -> traceId = stringAdapter.fromJson(reader)
                else -> {
                    // Unrecognised members are dropped, so they are lost when a value is read and
                    // then written back.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CustomProblemDetails(
            type = type,
            title = title,
            status = status,
            detail = detail,
            instance = instance,
            errors = errors,
            traceId = traceId
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomProblemDetails?) {
        val v = value ?: throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, v.type)
        writer.name("title")
        stringAdapter.toJson(writer, v.title)
        writer.name("status")
        integerAdapter.toJson(writer, v.status)
        writer.name("detail")
        stringAdapter.toJson(writer, v.detail)
        writer.name("instance")
        stringAdapter.toJson(writer, v.instance)
        writer.name("errors")
        errorsAdapter.toJson(writer, v.errors)
        writer.name("traceId")
        stringAdapter.toJson(writer, v.traceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomProblemDetails)"
}
