/*
 * Converts InfoData to and from a JSON object with Moshi. fromJson matches keys in any order
 * against a name table by index and collects values into nullable locals. It builds InfoData only
 * after the closing brace, while toJson writes all twelve keys in one fixed order. The four value
 * adapters are fetched from Moshi once, at construction, and reused on every call. A required
 * field fails on an explicit JSON null while it is read and on absence when the object is built.
 * exchangePointId and boxType accept both.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoData>() {
    /**
     * The position of each key here is the number fromJson switches on, so 0 is externalId, 7 is
     * id and 11 is boxType. Inserting a key shifts every later index, and the when branches must
     * move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId",
            "flag_IsBox", "flag_IsClosing", "flag_IsFull", "flag_IsOnHoliday", "flag_IsOpened",
            "flag_IsToBeClosed", "id", "name", "place", "exchangePointId", "boxType")

    /**
     * Shared by externalId, name and place. It can still yield null for a JSON null, which is why
     * each of those branches checks its result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "externalId")

    /**
     * javaPrimitiveType asks for the primitive boolean type. One adapter serves all six flag
     * fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "flagIsBox")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null for the two optional
     * fields is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "exchangePointId")

    /**
     * The capacity 30 is the exact length of the result: 21 characters for the prefix, 8 for
     * InfoData and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("InfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): InfoData {
        // In these locals, null means "not seen yet". An explicit JSON null on a required key is
        // caught separately inside its branch.
        var externalId: String? = null
        var flagIsBox: Boolean? = null
        var flagIsClosing: Boolean? = null
        var flagIsFull: Boolean? = null
        var flagIsOnHoliday: Boolean? = null
        var flagIsOpened: Boolean? = null
        var flagIsToBeClosed: Boolean? = null
        var id: Int? = null
        var name: String? = null
        var place: String? = null
        var exchangePointId: String? = null
        var boxType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "distance" is dropped together with its value. Both
                    // skips are needed so that the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    externalId = stringAdapter.fromJson(reader)
                    // This rejects {"externalId": null} at once and reports both the property name
                    // and the JSON name. The other required branches follow the same pattern.
                    if (externalId == null) {
                        throw Util.unexpectedNull("externalId", "externalId", reader)
                    }
                }
                1 -> {
                    flagIsBox = booleanAdapter.fromJson(reader)
                    if (flagIsBox == null) {
                        throw Util.unexpectedNull("flagIsBox", "flag_IsBox", reader)
                    }
                }
                2 -> {
                    flagIsClosing = booleanAdapter.fromJson(reader)
                    if (flagIsClosing == null) {
                        throw Util.unexpectedNull("flagIsClosing", "flag_IsClosing", reader)
                    }
                }
                3 -> {
                    flagIsFull = booleanAdapter.fromJson(reader)
                    if (flagIsFull == null) {
                        throw Util.unexpectedNull("flagIsFull", "flag_IsFull", reader)
                    }
                }
                4 -> {
                    flagIsOnHoliday = booleanAdapter.fromJson(reader)
                    if (flagIsOnHoliday == null) {
                        throw Util.unexpectedNull("flagIsOnHoliday", "flag_IsOnHoliday", reader)
                    }
                }
                5 -> {
                    flagIsOpened = booleanAdapter.fromJson(reader)
                    if (flagIsOpened == null) {
                        throw Util.unexpectedNull("flagIsOpened", "flag_IsOpened", reader)
                    }
                }
                6 -> {
                    flagIsToBeClosed = booleanAdapter.fromJson(reader)
                    if (flagIsToBeClosed == null) {
                        throw Util.unexpectedNull("flagIsToBeClosed", "flag_IsToBeClosed", reader)
                    }
                }
                7 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                9 -> {
                    place = stringAdapter.fromJson(reader)
                    if (place == null) {
                        throw Util.unexpectedNull("place", "place", reader)
                    }
                }
                // When the key is absent or null, the field stays null. As with every branch, a
                // repeated key overwrites the earlier value, so the last one wins.
                10 -> exchangePointId = nullableStringAdapter.fromJson(reader)
                11 -> boxType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs only after the whole object is consumed. An object lacking "place" but otherwise
        // complete throws missingProperty naming place here, not during the loop.
        return InfoData(
                externalId = externalId ?: throw Util.missingProperty("externalId", "externalId",
                    reader),
                flagIsBox = flagIsBox ?: throw Util.missingProperty("flagIsBox", "flag_IsBox",
                    reader),
                flagIsClosing = flagIsClosing ?: throw Util.missingProperty("flagIsClosing",
                    "flag_IsClosing", reader),
                flagIsFull = flagIsFull ?: throw Util.missingProperty("flagIsFull", "flag_IsFull",
                    reader),
                flagIsOnHoliday = flagIsOnHoliday ?: throw Util.missingProperty("flagIsOnHoliday",
                    "flag_IsOnHoliday", reader),
                flagIsOpened = flagIsOpened ?: throw Util.missingProperty("flagIsOpened", "flag_IsOpened",
                    reader),
                flagIsToBeClosed = flagIsToBeClosed ?: throw Util.missingProperty("flagIsToBeClosed",
                    "flag_IsToBeClosed", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                place = place ?: throw Util.missingProperty("place", "place", reader),
                exchangePointId = exchangePointId,
                boxType = boxType
        )
    }

    /**
     * A null InfoData is refused outright. Callers that need null support wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: InfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Reading does not depend on that order.
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("flag_IsBox")
        booleanAdapter.toJson(writer, value_.flagIsBox)
        writer.name("flag_IsClosing")
        booleanAdapter.toJson(writer, value_.flagIsClosing)
        writer.name("flag_IsFull")
        booleanAdapter.toJson(writer, value_.flagIsFull)
        writer.name("flag_IsOnHoliday")
        booleanAdapter.toJson(writer, value_.flagIsOnHoliday)
        writer.name("flag_IsOpened")
        booleanAdapter.toJson(writer, value_.flagIsOpened)
        writer.name("flag_IsToBeClosed")
        booleanAdapter.toJson(writer, value_.flagIsToBeClosed)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("place")
        stringAdapter.toJson(writer, value_.place)
        // Both optional fields are always named. With a null value, a Moshi JsonWriter emits the
        // pair only when serializeNulls is enabled.
        writer.name("exchangePointId")
        nullableStringAdapter.toJson(writer, value_.exchangePointId)
        writer.name("boxType")
        nullableStringAdapter.toJson(writer, value_.boxType)
        writer.endObject()
    }
}
