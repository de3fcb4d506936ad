/*
 * Converts TreeItemV2Dto to and from JSON objects. fromJson matches each key against a fixed name
 * table and passes its value to a per-type delegate adapter obtained from moshi at construction.
 * It collects the results in local nullable variables and builds the DTO only after the closing
 * brace, rejecting absent or null values for the non-null properties. toJson writes the same
 * thirteen keys, in table order, through the same delegates. Children go through a list adapter,
 * so a whole tree is read and written recursively.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TreeItemV2DtoJsonAdapter(moshi: Moshi) : JsonAdapter<TreeItemV2Dto>() {
    /**
     * The order of these keys fixes the indexes that selectName returns and that the when branches
     * in fromJson match on, so inserting or reordering a name shifts every branch after it; for
     * example, "epsilon" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isData", "id", "path", "children",
        "dataNodesCount", "childrenCount", "externalId", "averageChildrenDistance", "medianChildrenDistance",
        "epsilon", "canBeSelected", "coordinates", "data")

    /**
     * One delegate per value type is shared by every field of that type, here isData and
     * canBeSelected; the trailing name only labels the moshi lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isData")

    /**
     * Shared by id, path and externalId, and typed nullable because all three accept JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List type so that moshi reads each element with its adapter for
     * TreeItemV2Dto, which gives the recursive descent into child nodes.
     */
    private val childrenAdapter: JsonAdapter<List<TreeItemV2Dto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TreeItemV2Dto::class.java), emptySet(),
            "children")

    /**
     * Shared by dataNodesCount and childrenCount, while the double delegate below serves both
     * distances and epsilon.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dataNodesCount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "averageChildrenDistance")

    private val coordinatesAdapter: JsonAdapter<CoordinatesDto?> = moshi.adapter(CoordinatesDto::class.java,
        emptySet(), "coordinates")

    private val pickupPointAdapter: JsonAdapter<PickupPointV2Dto?> = moshi.adapter(PickupPointV2Dto::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"TreeItemV2Dto"})"

    override fun fromJson(reader: JsonReader): TreeItemV2Dto {
        // Each local stays null until its key is seen, which is how the constructor call at the
        // end tells a missing required key apart from a present one.
        var isData: Boolean? = null
        var id: String? = null
        var path: String? = null
        var children: List<TreeItemV2Dto>? = null
        var dataNodesCount: Int? = null
        var childrenCount: Int? = null
        var externalId: String? = null
        var averageChildrenDistance: Double? = null
        var medianChildrenDistance: Double? = null
        var epsilon: Double? = null
        var canBeSelected: Boolean? = null
        var coordinates: CoordinatesDto? = null
        var data: PickupPointV2Dto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats in the object, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here at once via
                // unexpectedNull, while the same key left out fails only later, via
                // missingProperty.
                0 -> isData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isData", "isData",
                    reader)
                // Nullable properties keep null whether the key is absent or set to null.
                1 -> id = stringAdapter.fromJson(reader)
                2 -> path = stringAdapter.fromJson(reader)
                3 -> children = childrenAdapter.fromJson(reader)
                4 -> dataNodesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataNodesCount",
                    "dataNodesCount", reader)
                5 -> childrenCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childrenCount",
                    "childrenCount", reader)
                6 -> externalId = stringAdapter.fromJson(reader)
                7 -> averageChildrenDistance = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("averageChildrenDistance", "averageChildrenDistance", reader)
                8 -> medianChildrenDistance = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("medianChildrenDistance", "medianChildrenDistance", reader)
                9 -> epsilon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epsilon", "epsilon",
                    reader)
                10 -> canBeSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeSelected",
                    "canBeSelected", reader)
                11 -> coordinates = coordinatesAdapter.fromJson(reader)
                12 -> data = pickupPointAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName leaves the name unconsumed, so both the name
                    // and its whole value, nested objects included, are skipped; for example,
                    // "foo":{"a":1} is passed over.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with every key except epsilon gets through the loop and then
        // throws missingProperty for epsilon here.
        return TreeItemV2Dto(
            isData = isData ?: throw Util.missingProperty("isData", "isData", reader),
            id = id,
            path = path,
            children = children,
            dataNodesCount = dataNodesCount ?: throw Util.missingProperty("dataNodesCount", "dataNodesCount",
                reader),
            childrenCount = childrenCount ?: throw Util.missingProperty("childrenCount", "childrenCount",
                reader),
            externalId = externalId,
            averageChildrenDistance = averageChildrenDistance ?: throw
                Util.missingProperty("averageChildrenDistance", "averageChildrenDistance", reader),
            medianChildrenDistance = medianChildrenDistance ?: throw
                Util.missingProperty("medianChildrenDistance", "medianChildrenDistance", reader),
            epsilon = epsilon ?: throw Util.missingProperty("epsilon", "epsilon", reader),
            canBeSelected = canBeSelected ?: throw Util.missingProperty("canBeSelected", "canBeSelected",
                reader),
            coordinates = coordinates,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: TreeItemV2Dto?) {
        // A null value is rejected rather than written, so callers that need null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to its delegate, nullable ones included, in the same order as
        // the name table.
        writer.beginObject()
        writer.name("isData")
        booleanAdapter.toJson(writer, value.isData)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("children")
        childrenAdapter.toJson(writer, value.children)
        writer.name("dataNodesCount")
        intAdapter.toJson(writer, value.dataNodesCount)
        writer.name("childrenCount")
        intAdapter.toJson(writer, value.childrenCount)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("averageChildrenDistance")
        doubleAdapter.toJson(writer, value.averageChildrenDistance)
        writer.name("medianChildrenDistance")
        doubleAdapter.toJson(writer, value.medianChildrenDistance)
        writer.name("epsilon")
        doubleAdapter.toJson(writer, value.epsilon)
        writer.name("canBeSelected")
        booleanAdapter.toJson(writer, value.canBeSelected)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("data")
        pickupPointAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
