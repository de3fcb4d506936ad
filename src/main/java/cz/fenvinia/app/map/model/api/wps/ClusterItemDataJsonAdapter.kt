/*
 * Converts ClusterItemData to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table, reads string keys through one shared String adapter
 * and flag keys through one Boolean adapter, and keeps the values in locals. Only after the
 * closing brace does it build the data object, checking the required flags there. toJson writes
 * the same sixteen keys in the table's order.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClusterItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClusterItemData>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * depend on it: index 0 is id and index 15 is vendorCode, so reordering or inserting a name
     * shifts every branch after it.
     */
    private val options = JsonReader.Options.of(
        "id",
        "externalId",
        "exchangePointId",
        "name",
        "place",
        "flag_IsFull",
        "flag_IsOnHoliday",
        "isOnHoliday_PickUpOrder",
        "isOnHoliday_PickUp",
        "isOnHoliday_DropOff",
        "flag_IsClosing",
        "flag_IsOpened",
        "flag_IsToBeClosed",
        "flag_IsBox",
        "boxType",
        "vendorCode"
    )

    /**
     * One String adapter serves all seven string fields; a null result is accepted because each of
     * those properties is nullable.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    /**
     * One Boolean adapter serves all nine flags; the trailing field name is what Moshi uses to
     * label lookup errors.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "flag_IsFull")

    /**
     * Capacity 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ClusterItemData").append(')') }

    /**
     * A repeated key overwrites its local, so the last value wins. A string key that never appears
     * stays null, while a flag that never appears makes construction fail. For example,
     * {"id":"a","extra":1} plus all nine flags yields id "a", the other strings null, and "extra"
     * discarded.
     */
    override fun fromJson(reader: JsonReader): ClusterItemData {
        // Flags are nullable locals so that null can mean "key not seen yet", which the
        // constructor call below tests.
        var flag_IsFull: Boolean? = null
        var flag_IsOnHoliday: Boolean? = null

        reader.beginObject()
        var id: String? = null
        var externalId: String? = null
        var exchangePointId: String? = null
        var name: String? = null
        var place: String? = null

        var isOnHoliday_PickUpOrder: Boolean? = null
        var isOnHoliday_PickUp: Boolean? = null
        var isOnHoliday_DropOff: Boolean? = null
        var flag_IsClosing: Boolean? = null
        var flag_IsOpened: Boolean? = null
        var flag_IsToBeClosed: Boolean? = null
        var flag_IsBox: Boolean? = null

        var boxType: String? = null
        var vendorCode: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options, and that key is then discarded
            // instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> externalId = nullableStringAdapter.fromJson(reader)
                2 -> exchangePointId = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> place = nullableStringAdapter.fromJson(reader)
                // A flag key whose value reads as null fails here with unexpectedNull, a different
                // error from the key being absent altogether.
                5 -> flag_IsFull = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag_IsFull", "flag_IsFull", reader)

                6 -> flag_IsOnHoliday = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag_IsOnHoliday", "flag_IsOnHoliday", reader)

                7 -> isOnHoliday_PickUpOrder = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isOnHoliday_PickUpOrder", "isOnHoliday_PickUpOrder", reader)

                8 -> isOnHoliday_PickUp = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isOnHoliday_PickUp", "isOnHoliday_PickUp", reader)

                9 -> isOnHoliday_DropOff = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isOnHoliday_DropOff", "isOnHoliday_DropOff", reader)

                10 -> flag_IsClosing = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag_IsClosing", "flag_IsClosing", reader)

                11 -> flag_IsOpened = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag_IsOpened", "flag_IsOpened", reader)

                12 -> flag_IsToBeClosed = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag_IsToBeClosed", "flag_IsToBeClosed", reader)

                13 -> flag_IsBox = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag_IsBox", "flag_IsBox", reader)

                14 -> boxType = nullableStringAdapter.fromJson(reader)
                15 -> vendorCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is not consumed by selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so a missing-property error below is raised
        // with the reader already past the closing brace.
        reader.endObject()
        // Arguments are evaluated in order, so when several flags are missing the error names the
        // first one, flag_IsFull before flag_IsOnHoliday.
        return ClusterItemData(
            id = id, externalId = externalId, exchangePointId = exchangePointId, name = name,
            place = place,
            flag_IsFull = flag_IsFull ?: throw Util.missingProperty("flag_IsFull", "flag_IsFull",
                reader),
            flag_IsOnHoliday = flag_IsOnHoliday ?: throw Util.missingProperty("flag_IsOnHoliday",
                "flag_IsOnHoliday", reader),
            isOnHoliday_PickUpOrder = isOnHoliday_PickUpOrder ?: throw Util.missingProperty(
                "isOnHoliday_PickUpOrder", "isOnHoliday_PickUpOrder", reader),
            isOnHoliday_PickUp = isOnHoliday_PickUp ?: throw Util.missingProperty(
                "isOnHoliday_PickUp", "isOnHoliday_PickUp", reader),
            isOnHoliday_DropOff = isOnHoliday_DropOff ?: throw Util.missingProperty(
                "isOnHoliday_DropOff", "isOnHoliday_DropOff", reader),
            flag_IsClosing = flag_IsClosing ?: throw Util.missingProperty("flag_IsClosing",
                "flag_IsClosing", reader),
            flag_IsOpened = flag_IsOpened ?: throw Util.missingProperty("flag_IsOpened",
                "flag_IsOpened", reader),
            flag_IsToBeClosed = flag_IsToBeClosed ?: throw Util.missingProperty(
                "flag_IsToBeClosed", "flag_IsToBeClosed", reader),
            flag_IsBox = flag_IsBox ?: throw Util.missingProperty("flag_IsBox", "flag_IsBox",
                reader),
            boxType = boxType,
            vendorCode = vendorCode
        )
    }

    /**
     * Writes all sixteen keys every time. A null object is rejected rather than written, so
     * callers that may pass null need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ClusterItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("id")
            nullableStringAdapter.toJson(writer, value_.id)
            name("externalId")
            nullableStringAdapter.toJson(writer, value_.externalId)
            name("exchangePointId")
            nullableStringAdapter.toJson(writer, value_.exchangePointId)
            name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            name("place")
            nullableStringAdapter.toJson(writer, value_.place)

            // The flags are non-null, so each one always produces true or false.
            name("flag_IsFull")
            booleanAdapter.toJson(writer, value_.flag_IsFull)
            name("flag_IsOnHoliday")
            booleanAdapter.toJson(writer, value_.flag_IsOnHoliday)
            name("isOnHoliday_PickUpOrder")
            booleanAdapter.toJson(writer, value_.isOnHoliday_PickUpOrder)
            name("isOnHoliday_PickUp")
            booleanAdapter.toJson(writer, value_.isOnHoliday_PickUp)
            name("isOnHoliday_DropOff")
            booleanAdapter.toJson(writer, value_.isOnHoliday_DropOff)
            name("flag_IsClosing")
            booleanAdapter.toJson(writer, value_.flag_IsClosing)
            name("flag_IsOpened")
            booleanAdapter.toJson(writer, value_.flag_IsOpened)
            name("flag_IsToBeClosed")
            booleanAdapter.toJson(writer, value_.flag_IsToBeClosed)
            name("flag_IsBox")
            booleanAdapter.toJson(writer, value_.flag_IsBox)

            name("boxType")
            nullableStringAdapter.toJson(writer, value_.boxType)
            name("vendorCode")
            nullableStringAdapter.toJson(writer, value_.vendorCode)

            endObject()
        }
    }
}
