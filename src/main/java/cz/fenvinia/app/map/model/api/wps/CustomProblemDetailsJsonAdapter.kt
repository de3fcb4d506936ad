/*
 * Reads and writes the CustomProblemDetails JSON object through Moshi. fromJson walks the object's
 * names once and matches each against the options list by index. It then hands the value to a
 * delegate adapter fetched from the Moshi instance at construction. toJson writes all seven names
 * in the same fixed order. Every field is nullable, so missing keys leave null and no key is
 * required.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UncheckedCast")
class CustomProblemDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomProblemDetails>() {
    /**
     * Positions here are the branch numbers in fromJson's when, so reordering names without
     * changing those branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "type",
        "title",
        "status",
        "detail",
        "instance",
        "errors",
        "traceId"
    )
    /**
     * Shared by the five string fields; Moshi's String adapter fetched this way returns null for a
     * JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The boxed Integer class is requested so that a JSON null status reads as null rather than
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
    /**
     * Built as Map<String, List<String>>, so a body such as {"name":["required","too short"]} maps
     * each key to its list of messages.
     */
    private val nullableMapOfStringListOfStringAdapter = moshi.adapter<Map<String, List<String>>?>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            )
        ),
        emptySet(),
        "errors"
    )

    override fun toString() = "GeneratedJsonAdapter(CustomProblemDetails)"
    override fun fromJson(reader: JsonReader): CustomProblemDetails {
        reader.beginObject()
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var instance: String? = null
        var errors: Map<String, List<String>>? = null
        var traceId: String? = null
        // If a key appears twice, the later value overwrites the earlier one, since each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    status = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    instance = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                }
                6 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for
        // whatever reads next.
        reader.endObject()
        return CustomProblemDetails(
            type = type,
            title = title,
            status = status,
            detail = detail,
            instance = instance,
            errors = errors,
            traceId = traceId,
        )
    }

    /**
     * Only a null value itself is rejected; null fields go through the nullable adapters, and the
     * writer's serializeNulls setting decides whether they appear as JSON null or are dropped.
     */
    override fun toJson(writer: JsonWriter, value_: CustomProblemDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("instance")
        nullableStringAdapter.toJson(writer, value_.instance)
        writer.name("errors")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.errors)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.endObject()
    }
}
