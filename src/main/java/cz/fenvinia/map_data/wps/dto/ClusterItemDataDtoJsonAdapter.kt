/*
 * Converts between JSON objects and ClusterItemDataDto using Moshi, over eighteen JSON keys.
 * fromJson reads the object once. It matches each key to its index in the options table and parses
 * the value with one of two shared adapters, one for strings and one for booleans. Each value goes
 * into a local variable, and the DTO is built only after the closing brace, so a missing required
 * flag is reported after the whole object has been consumed. toJson writes the same eighteen keys
 * in the same order, so its output can be read back by fromJson.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClusterItemDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClusterItemDataDto>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson switch on
   * that number, so the order here and the branch numbers must change together. For example,
   * flag_IsFull is 7 and vendorCode is 17; inserting a key earlier shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId",
      "exchangePointId", "carrierId", "carrierPickupPointId", "name", "place", "flag_IsFull",
      "flag_IsOnHoliday", "isOnHoliday_PickUpOrder", "isOnHoliday_PickUp", "isOnHoliday_DropOff",
      "flag_IsClosing", "flag_IsOpened", "flag_IsToBeClosed", "flag_IsBox", "boxType", "vendorCode")


  /**
   * All nine string properties share this one adapter. Its type is declared nullable to match the
   * DTO, where every string property may be null. The last argument is only a field name that
   * Moshi uses in lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")


  /**
   * All nine flags share this adapter, which is looked up for the primitive boolean type. A null
   * result is turned into an error at each call site in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "flagIsFull")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ClusterItemDataDto {
    // Every local starts as null, so after the loop a null flag can only mean its key never
    // appeared. The flags are held as Boolean? for that reason.
    var id: String? = null
    var externalId: String? = null
    var exchangePointId: String? = null
    var carrierId: String? = null
    var carrierPickupPointId: String? = null
    var name: String? = null
    var place: String? = null
    var flagIsFull: Boolean? = null
    var flagIsOnHoliday: Boolean? = null
    var isOnHolidayPickUpOrder: Boolean? = null
    var isOnHolidayPickUp: Boolean? = null
    var isOnHolidayDropOff: Boolean? = null
    var flagIsClosing: Boolean? = null
    var flagIsOpened: Boolean? = null
    var flagIsToBeClosed: Boolean? = null
    var flagIsBox: Boolean? = null
    var boxType: String? = null
    var vendorCode: String? = null
    reader.beginObject()
    // Keys may arrive in any order. A key that appears twice is simply assigned again, so its last
    // value wins.
    while (reader.hasNext()) {
      // An unlisted key gives -1. For example, {"place":"x","foo":1} produces 6 and then -1.
      when (reader.selectName(options)) {
        // String fields take whatever the adapter returns, null included, and need no check here.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> externalId =
          stringAdapter.fromJson(reader)
        2 -> exchangePointId = stringAdapter.fromJson(reader)
        3 -> carrierId = stringAdapter.fromJson(reader)
        4 -> carrierPickupPointId = stringAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader)
        6 -> place = stringAdapter.fromJson(reader)
        // For each flag, a null result fails at once through unexpectedNull, which names both the
        // Kotlin property and the JSON key, here flagIsFull and flag_IsFull.
        7 -> flagIsFull =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIsFull",
              "flag_IsFull", reader)
        8 -> flagIsOnHoliday =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIsOnHoliday",
              "flag_IsOnHoliday", reader)
        9 -> isOnHolidayPickUpOrder =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHolidayPickUpOrder",
              "isOnHoliday_PickUpOrder", reader)
        10 -> isOnHolidayPickUp =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHolidayPickUp",
              "isOnHoliday_PickUp", reader)
        11 -> isOnHolidayDropOff =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHolidayDropOff",
              "isOnHoliday_DropOff", reader)
        12 -> flagIsClosing =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIsClosing",
              "flag_IsClosing", reader)
        13 -> flagIsOpened =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIsOpened",
              "flag_IsOpened", reader)
        14 -> flagIsToBeClosed =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIsToBeClosed",
              "flag_IsToBeClosed", reader)
        15 -> flagIsBox =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIsBox",
              "flag_IsBox", reader)
        16 -> boxType = stringAdapter.fromJson(reader)
        17 -> vendorCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name. Otherwise the next selectName call
          // would find a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the caller's reader moves past this object. The checks
    // for missing flags run only after this point.
    reader.endObject()
    // Strings pass through as they are, possibly null. Each flag must have been seen, or
    // missingProperty throws. For example, an object without flag_IsBox gets through the loop and
    // fails here on flagIsBox.
    return ClusterItemDataDto(
        id = id,
        externalId = externalId,
        exchangePointId = exchangePointId,
        carrierId = carrierId,
        carrierPickupPointId = carrierPickupPointId,
        name = name,
        place = place,
        flagIsFull = flagIsFull ?: throw Util.missingProperty("flagIsFull", "flag_IsFull", reader),
        flagIsOnHoliday = flagIsOnHoliday ?: throw Util.missingProperty("flagIsOnHoliday",
            "flag_IsOnHoliday", reader),
        isOnHolidayPickUpOrder = isOnHolidayPickUpOrder ?: throw
            Util.missingProperty("isOnHolidayPickUpOrder", "isOnHoliday_PickUpOrder", reader),
        isOnHolidayPickUp = isOnHolidayPickUp ?: throw Util.missingProperty("isOnHolidayPickUp",
            "isOnHoliday_PickUp", reader),
        isOnHolidayDropOff = isOnHolidayDropOff ?: throw Util.missingProperty("isOnHolidayDropOff",
            "isOnHoliday_DropOff", reader),
        flagIsClosing = flagIsClosing ?: throw Util.missingProperty("flagIsClosing",
            "flag_IsClosing", reader),
        flagIsOpened = flagIsOpened ?: throw Util.missingProperty("flagIsOpened",
            "flag_IsOpened", reader),
        flagIsToBeClosed = flagIsToBeClosed ?: throw Util.missingProperty("flagIsToBeClosed",
            "flag_IsToBeClosed", reader),
        flagIsBox = flagIsBox ?: throw Util.missingProperty("flagIsBox", "flag_IsBox", reader),
        boxType = boxType,
        vendorCode = vendorCode
    )
  }

  /**
   * A null value is refused rather than written as JSON null, so a caller with a nullable DTO
   * needs the nullSafe() wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: ClusterItemDataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null string property is passed to stringAdapter like any other value, so how it shows in
    // the output depends on that adapter and on the writer's settings.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)
    writer.name("exchangePointId")
    stringAdapter.toJson(writer, value.exchangePointId)
    writer.name("carrierId")
    stringAdapter.toJson(writer, value.carrierId)
    writer.name("carrierPickupPointId")
    stringAdapter.toJson(writer, value.carrierPickupPointId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("place")
    stringAdapter.toJson(writer, value.place)
    // The flags are written from non-null properties, so every serialized object carries all nine
    // flag keys that fromJson requires.
    writer.name("flag_IsFull")
    booleanAdapter.toJson(writer, value.flagIsFull)
    writer.name("flag_IsOnHoliday")
    booleanAdapter.toJson(writer, value.flagIsOnHoliday)
    writer.name("isOnHoliday_PickUpOrder")
    booleanAdapter.toJson(writer, value.isOnHolidayPickUpOrder)
    writer.name("isOnHoliday_PickUp")
    booleanAdapter.toJson(writer, value.isOnHolidayPickUp)
    writer.name("isOnHoliday_DropOff")
    booleanAdapter.toJson(writer, value.isOnHolidayDropOff)
    writer.name("flag_IsClosing")
    booleanAdapter.toJson(writer, value.flagIsClosing)
    writer.name("flag_IsOpened")
    booleanAdapter.toJson(writer, value.flagIsOpened)
    writer.name("flag_IsToBeClosed")
    booleanAdapter.toJson(writer, value.flagIsToBeClosed)
    writer.name("flag_IsBox")
    booleanAdapter.toJson(writer, value.flagIsBox)
    writer.name("boxType")
    stringAdapter.toJson(writer, value.boxType)
    writer.name("vendorCode")
    stringAdapter.toJson(writer, value.vendorCode)
    writer.endObject()
  }

  /**
   * This is only a readable label for the adapter and plays no part in reading or writing.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ClusterItemDataDto" + ")"
  }
}
