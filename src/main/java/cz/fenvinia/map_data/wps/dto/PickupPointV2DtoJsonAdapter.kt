/*
 * Converts pickup-point JSON objects to and from PickupPointV2Dto, with Moshi supplying the Int,
 * String and Boolean adapters that read and write each value. fromJson walks the object once and
 * matches each key by index against the options table into a nullable local. After the closing
 * brace it checks that id and all nine flag_ fields were seen before building the DTO, while the
 * seven string fields may be absent or null. toJson writes the same seventeen JSON names in a
 * fixed order, so its output is readable by fromJson.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapters are looked up from the given Moshi once, at construction, and reused for every read and
 * write.
 */
class PickupPointV2DtoJsonAdapter(moshi: Moshi) : JsonAdapter<PickupPointV2Dto>() {
    /**
     * selectName returns the position of the key in this list, or -1 if it is not listed. The when
     * branches in fromJson depend on these positions, so adding, removing or reordering a name
     * means renumbering them. The underscored JSON names such as flag_IsOnHoliday_PickUp are
     * mapped to camelCase constructor arguments only inside fromJson and toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "externalId",
        "exchangePointId",
        "carrierId",
        "carrierPickupPointId",
        "name",
        "place",
        "flag_IsFull",
        "flag_IsOnHoliday",
        "flag_IsOnHoliday_PickUpOrder",
        "flag_IsOnHoliday_PickUp",
        "flag_IsOnHoliday_DropOff",
        "flag_IsClosing",
        "flag_IsOpened",
        "flag_IsToBeClosed",
        "flag_IsBox",
        "boxType",
    )

    /**
     * Int::class.java is the primitive int type. The trailing "id" only labels this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )

    /**
     * A single instance serves all seven string properties, even though its label names
     * externalId. Its type is nullable, so a JSON null comes back as a Kotlin null instead of
     * failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalId",
    )

    /**
     * Shared by all nine flag properties. A null result from it is turned into an error by each
     * flag branch.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "flagIsFull",
    )

    override fun fromJson(reader: JsonReader): PickupPointV2Dto {
        // A local that is still null after the loop means that key never appeared. The required
        // ones are checked for this in the constructor call below.
        var id: Int? = null
        var externalId: String? = null
        var exchangePointId: String? = null
        var carrierId: String? = null
        var carrierPickupPointId: String? = null
        var name: String? = null
        var place: String? = null
        var flagIsFull: Boolean? = null
        var flagIsOnHoliday: Boolean? = null
        var flagIsOnHolidayPickUpOrder: Boolean? = null
        var flagIsOnHolidayPickUp: Boolean? = null
        var flagIsOnHolidayDropOff: Boolean? = null
        var flagIsClosing: Boolean? = null
        var flagIsOpened: Boolean? = null
        var flagIsToBeClosed: Boolean? = null
        var flagIsBox: Boolean? = null
        var boxType: String? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails here, at once, with unexpectedNull naming
                    // the property, the JSON key and the reader's path. An absent id is caught
                    // only later by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    // For every string field, an absent key and a JSON null both leave the local
                    // null. Both cases reach the DTO as null.
                    externalId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    exchangePointId = stringAdapter.fromJson(reader)
                }
                3 -> {
                    carrierId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    carrierPickupPointId = stringAdapter.fromJson(reader)
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                }
                6 -> {
                    place = stringAdapter.fromJson(reader)
                }
                7 -> {
                    // Each flag follows the same pattern as id: a JSON null throws immediately,
                    // and an absent flag throws after the loop.
                    flagIsFull = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flagIsFull",
                        "flag_IsFull",
                        reader
                    )
                }
                8 -> {
                    flagIsOnHoliday =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flagIsOnHoliday",
                            "flag_IsOnHoliday",
                            reader
                        )
                }
                9 -> {
                    flagIsOnHolidayPickUpOrder =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flagIsOnHolidayPickUpOrder",
                            "flag_IsOnHoliday_PickUpOrder",
                            reader
                        )
                }
                10 -> {
                    flagIsOnHolidayPickUp =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flagIsOnHolidayPickUp",
                            "flag_IsOnHoliday_PickUp",
                            reader
                        )
                }
                11 -> {
                    flagIsOnHolidayDropOff =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flagIsOnHolidayDropOff",
                            "flag_IsOnHoliday_DropOff",
                            reader
                        )
                }
                12 -> {
                    flagIsClosing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flagIsClosing",
                        "flag_IsClosing",
                        reader
                    )
                }
                13 -> {
                    flagIsOpened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flagIsOpened",
                        "flag_IsOpened",
                        reader
                    )
                }
                14 -> {
                    flagIsToBeClosed =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flagIsToBeClosed",
                            "flag_IsToBeClosed",
                            reader
                        )
                }
                15 -> {
                    flagIsBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flagIsBox",
                        "flag_IsBox",
                        reader
                    )
                }
                16 -> {
                    boxType = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // For a key outside the options table, the name and its whole value are
                    // skipped, including nested objects or arrays. Extra fields in the payload are
                    // therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any missing-property check. As a result, the reader
        // has moved past the whole object even when construction then throws.
        reader.endObject()

        // Arguments are evaluated in the order listed, so the first missing required property in
        // that order is reported. For example, {"id":7,"flag_IsFull":true} fails on
        // flagIsOnHoliday, not on any later flag.
        return PickupPointV2Dto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            externalId = externalId,
            exchangePointId = exchangePointId,
            carrierId = carrierId,
            carrierPickupPointId = carrierPickupPointId,
            name = name,
            place = place,
            flagIsFull = flagIsFull ?: throw Util.missingProperty(
                "flagIsFull",
                "flag_IsFull",
                reader
            ),
            flagIsOnHoliday = flagIsOnHoliday ?: throw Util.missingProperty(
                "flagIsOnHoliday",
                "flag_IsOnHoliday",
                reader
            ),
            flagIsOnHolidayPickUpOrder = flagIsOnHolidayPickUpOrder ?: throw Util.missingProperty(
                "flagIsOnHolidayPickUpOrder",
                "flag_IsOnHoliday_PickUpOrder",
                reader
            ),
            flagIsOnHolidayPickUp = flagIsOnHolidayPickUp ?: throw Util.missingProperty(
                "flagIsOnHolidayPickUp",
                "flag_IsOnHoliday_PickUp",
                reader
            ),
            flagIsOnHolidayDropOff = flagIsOnHolidayDropOff ?: throw Util.missingProperty(
                "flagIsOnHolidayDropOff",
                "flag_IsOnHoliday_DropOff",
                reader
            ),
            flagIsClosing = flagIsClosing ?: throw Util.missingProperty(
                "flagIsClosing",
                "flag_IsClosing",
                reader
            ),
            flagIsOpened = flagIsOpened ?: throw Util.missingProperty(
                "flagIsOpened",
                "flag_IsOpened",
                reader
            ),
            flagIsToBeClosed = flagIsToBeClosed ?: throw Util.missingProperty(
                "flagIsToBeClosed",
                "flag_IsToBeClosed",
                reader
            ),
            flagIsBox = flagIsBox ?: throw Util.missingProperty("flagIsBox", "flag_IsBox", reader),
            boxType = boxType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickupPointV2Dto?) {
        // A null value is rejected here. A nullSafe() wrapper writes JSON null before this method
        // is ever called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed by its value. With Moshi's default serializeNulls off, a null
        // string value causes its pending name to be dropped too, so absent keys stand for null
        // strings.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("exchangePointId")
        stringAdapter.toJson(writer, value_.exchangePointId)
        writer.name("carrierId")
        stringAdapter.toJson(writer, value_.carrierId)
        writer.name("carrierPickupPointId")
        stringAdapter.toJson(writer, value_.carrierPickupPointId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("place")
        stringAdapter.toJson(writer, value_.place)
        writer.name("flag_IsFull")
        booleanAdapter.toJson(writer, value_.flagIsFull)
        writer.name("flag_IsOnHoliday")
        booleanAdapter.toJson(writer, value_.flagIsOnHoliday)
        writer.name("flag_IsOnHoliday_PickUpOrder")
        booleanAdapter.toJson(writer, value_.flagIsOnHolidayPickUpOrder)
        writer.name("flag_IsOnHoliday_PickUp")
        booleanAdapter.toJson(writer, value_.flagIsOnHolidayPickUp)
        writer.name("flag_IsOnHoliday_DropOff")
        booleanAdapter.toJson(writer, value_.flagIsOnHolidayDropOff)
        writer.name("flag_IsClosing")
        booleanAdapter.toJson(writer, value_.flagIsClosing)
        writer.name("flag_IsOpened")
        booleanAdapter.toJson(writer, value_.flagIsOpened)
        writer.name("flag_IsToBeClosed")
        booleanAdapter.toJson(writer, value_.flagIsToBeClosed)
        writer.name("flag_IsBox")
        booleanAdapter.toJson(writer, value_.flagIsBox)
        writer.name("boxType")
        stringAdapter.toJson(writer, value_.boxType)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: 21 characters for the prefix and opening
     * parenthesis, 16 for PickupPointV2Dto, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PickupPointV2Dto").append(')')
    }
}
