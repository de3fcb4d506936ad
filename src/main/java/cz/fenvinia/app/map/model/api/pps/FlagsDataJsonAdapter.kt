/*
 * Converts FlagsData to and from a JSON object of seventeen optional boolean keys. fromJson walks
 * the object's keys, matches each against the options table and hands its value to one shared
 * nullable Boolean adapter; toJson writes every key back in the same table order. No key is
 * required, so an absent key and an explicit JSON null both end as a null property, and
 * unrecognised keys are skipped.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlagsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlagsData>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson; e.g. "isOnHoliday_PickUp" is index 10 and lands in isOnHolidayPickUp.
     * The underscored JSON keys map to property names without the underscore.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAlmostFull", "isBox",
            "isClaimAssistant", "isClosing", "isCreditCardPayment", "isDepot", "isFull", "isInternal",
            "isNew", "isOnHoliday_PickUpOrder", "isOnHoliday_PickUp", "isOnHoliday_DropOff",
            "isOpened", "isPacketConsignment", "isRecommended", "isToBeClosed",
            "isWheelChairAccessible")

    /**
     * One adapter serves all seventeen fields because they share the Boolean? type; asking for the
     * boxed Java type gives an adapter that accepts JSON null. The "isAlmostFull" argument only
     * labels the adapter in Moshi's error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAlmostFull")

    /**
     * The capacity of 31 is the exact length of the result, "GeneratedJsonAdapter(FlagsData)": 21
     * + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("FlagsData").append(')') }

    override fun fromJson(reader: JsonReader): FlagsData {
        // Each local starts null and stays null if its key never appears, and the constructor call
        // below takes the locals as they are, with no presence check.
        var isAlmostFull: Boolean? = null
        var isBox: Boolean? = null
        var isClaimAssistant: Boolean? = null
        var isClosing: Boolean? = null
        var isCreditCardPayment: Boolean? = null
        var isDepot: Boolean? = null
        var isFull: Boolean? = null
        var isInternal: Boolean? = null
        var isNew: Boolean? = null
        var isOnHolidayPickUpOrder: Boolean? = null
        var isOnHolidayPickUp: Boolean? = null
        var isOnHolidayDropOff: Boolean? = null
        var isOpened: Boolean? = null
        var isPacketConsignment: Boolean? = null
        var isRecommended: Boolean? = null
        var isToBeClosed: Boolean? = null
        var isWheelChairAccessible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> isAlmostFull = nullableBooleanAdapter.fromJson(reader)
                1 -> isBox = nullableBooleanAdapter.fromJson(reader)
                2 -> isClaimAssistant = nullableBooleanAdapter.fromJson(reader)
                3 -> isClosing = nullableBooleanAdapter.fromJson(reader)
                4 -> isCreditCardPayment = nullableBooleanAdapter.fromJson(reader)
                5 -> isDepot = nullableBooleanAdapter.fromJson(reader)
                6 -> isFull = nullableBooleanAdapter.fromJson(reader)
                7 -> isInternal = nullableBooleanAdapter.fromJson(reader)
                8 -> isNew = nullableBooleanAdapter.fromJson(reader)
                9 -> isOnHolidayPickUpOrder = nullableBooleanAdapter.fromJson(reader)
                10 -> isOnHolidayPickUp = nullableBooleanAdapter.fromJson(reader)
                11 -> isOnHolidayDropOff = nullableBooleanAdapter.fromJson(reader)
                12 -> isOpened = nullableBooleanAdapter.fromJson(reader)
                13 -> isPacketConsignment = nullableBooleanAdapter.fromJson(reader)
                14 -> isRecommended = nullableBooleanAdapter.fromJson(reader)
                15 -> isToBeClosed = nullableBooleanAdapter.fromJson(reader)
                16 -> isWheelChairAccessible = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // A return of -1 means the name matched none of the options; skipName consumes
                    // the name and skipValue the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlagsData(
            isAlmostFull = isAlmostFull,
            isBox = isBox,
            isClaimAssistant = isClaimAssistant,
            isClosing = isClosing,
            isCreditCardPayment = isCreditCardPayment,
            isDepot = isDepot,
            isFull = isFull,
            isInternal = isInternal,
            isNew = isNew,
            isOnHolidayPickUpOrder = isOnHolidayPickUpOrder,
            isOnHolidayPickUp = isOnHolidayPickUp,
            isOnHolidayDropOff = isOnHolidayDropOff,
            isOpened = isOpened,
            isPacketConsignment = isPacketConsignment,
            isRecommended = isRecommended,
            isToBeClosed = isToBeClosed,
            isWheelChairAccessible = isWheelChairAccessible
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlagsData?) {
        // Null input is rejected here; callers that must write null wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null; whether the null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("isAlmostFull")
        nullableBooleanAdapter.toJson(writer, value_.isAlmostFull)
        writer.name("isBox")
        nullableBooleanAdapter.toJson(writer, value_.isBox)
        writer.name("isClaimAssistant")
        nullableBooleanAdapter.toJson(writer, value_.isClaimAssistant)
        writer.name("isClosing")
        nullableBooleanAdapter.toJson(writer, value_.isClosing)
        writer.name("isCreditCardPayment")
        nullableBooleanAdapter.toJson(writer, value_.isCreditCardPayment)
        writer.name("isDepot")
        nullableBooleanAdapter.toJson(writer, value_.isDepot)
        writer.name("isFull")
        nullableBooleanAdapter.toJson(writer, value_.isFull)
        writer.name("isInternal")
        nullableBooleanAdapter.toJson(writer, value_.isInternal)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value_.isNew)
        writer.name("isOnHoliday_PickUpOrder")
        nullableBooleanAdapter.toJson(writer, value_.isOnHolidayPickUpOrder)
        writer.name("isOnHoliday_PickUp")
        nullableBooleanAdapter.toJson(writer, value_.isOnHolidayPickUp)
        writer.name("isOnHoliday_DropOff")
        nullableBooleanAdapter.toJson(writer, value_.isOnHolidayDropOff)
        writer.name("isOpened")
        nullableBooleanAdapter.toJson(writer, value_.isOpened)
        writer.name("isPacketConsignment")
        nullableBooleanAdapter.toJson(writer, value_.isPacketConsignment)
        writer.name("isRecommended")
        nullableBooleanAdapter.toJson(writer, value_.isRecommended)
        writer.name("isToBeClosed")
        nullableBooleanAdapter.toJson(writer, value_.isToBeClosed)
        writer.name("isWheelChairAccessible")
        nullableBooleanAdapter.toJson(writer, value_.isWheelChairAccessible)
        writer.endObject()
    }
}
