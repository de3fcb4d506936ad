/*
 * Converts between JSON objects and ClusterItemData using Moshi, over the same eighteen keys, in
 * the same order, as the ClusterItemDataDto adapter. fromJson collects each value into a nullable
 * local, chosen by the key's index in the options table, and builds the object after the closing
 * brace. toJson writes every key back in that order. Unlike the DTO adapter, id is required here
 * and has its own adapter. Error messages name the underscored property, such as flag_IsFull,
 * because ClusterItemData uses the JSON key as its property name.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClusterItemDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClusterItemData>() {
  /**
   * selectName returns a key's position in this list, and the when branches below switch on it.
   * Reordering the list without the branches would send values into the wrong fields. For example,
   * id is 0 and boxType is 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId",
      "exchangePointId", "carrierId", "carrierPickupPointId", "name", "place", "flag_IsFull",
      "flag_IsOnHoliday", "isOnHoliday_PickUpOrder", "isOnHoliday_PickUp", "isOnHoliday_DropOff",
      "flag_IsClosing", "flag_IsOpened", "flag_IsToBeClosed", "flag_IsBox", "boxType", "vendorCode")


  /**
   * id gets its own adapter, typed non-null because ClusterItemData requires an id. It is looked
   * up for the same String type as stringAdapter, so the only difference is the null checks in
   * fromJson.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


  /**
   * The eight optional string properties share this adapter. The last argument is only a field
   * name for lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "externalId")


  /**
   * All nine flags share this adapter, which is looked up for the primitive boolean type. A null
   * result is turned into an error where it is used.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "flag_IsFull")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ClusterItemData {
    // Every local starts as null, so after the loop a null id or flag means its key was absent.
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
    // Keys may come in any order. A repeated key is assigned again, so its last value is the one
    // kept.
    while (reader.hasNext()) {
      // An unlisted key gives -1. For example, {"id":"7","zone":2} produces 0 for id and then -1
      // for zone.
      when (reader.selectName(options)) {
        // id is checked in two places. A null parsed value fails here with unexpectedNull, and a
        // key that never appears fails after endObject with missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> externalId =
          stringAdapter.fromJson(reader)
        2 -> exchangePointId = stringAdapter.fromJson(reader)
        3 -> carrierId = stringAdapter.fromJson(reader)
        4 -> carrierPickupPointId = stringAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader)
        6 -> place = stringAdapter.fromJson(reader)
        // Both arguments to unexpectedNull are the JSON key, because the ClusterItemData property
        // has the same name.
        7 -> flagIsFull = booleanAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("flag_IsFull", "flag_IsFull", reader)
        8 -> flagIsOnHoliday =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag_IsOnHoliday",
              "flag_IsOnHoliday", reader)
        9 -> isOnHolidayPickUpOrder =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHoliday_PickUpOrder",
              "isOnHoliday_PickUpOrder", reader)
        10 -> isOnHolidayPickUp =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHoliday_PickUp",
              "isOnHoliday_PickUp", reader)
        11 -> isOnHolidayDropOff =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHoliday_DropOff",
              "isOnHoliday_DropOff", reader)
        12 -> flagIsClosing =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag_IsClosing",
              "flag_IsClosing", reader)
        13 -> flagIsOpened =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag_IsOpened",
              "flag_IsOpened", reader)
        14 -> flagIsToBeClosed =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag_IsToBeClosed",
              "flag_IsToBeClosed", reader)
        15 -> flagIsBox =
          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag_IsBox",
              "flag_IsBox", reader)
        16 -> boxType = stringAdapter.fromJson(reader)
        17 -> vendorCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name. Otherwise the next selectName call
          // would meet a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the caller's reader moves past this object. The
    // required-value checks run only after this point.
    reader.endObject()
    // The constructor receives id and the nine flags as non-null values. If any is missing,
    // missingProperty throws for the first absent one in argument order. For example, an object
    // lacking both id and flag_IsOpened fails on id.
    return ClusterItemData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        externalId = externalId,
        exchangePointId = exchangePointId,
        carrierId = carrierId,
        carrierPickupPointId = carrierPickupPointId,
        name = name,
        place = place,
        flag_IsFull = flagIsFull ?: throw Util.missingProperty("flag_IsFull", "flag_IsFull", reader),
        flag_IsOnHoliday = flagIsOnHoliday ?: throw Util.missingProperty("flag_IsOnHoliday",
            "flag_IsOnHoliday", reader),
        isOnHoliday_PickUpOrder = isOnHolidayPickUpOrder ?: throw
            Util.missingProperty("isOnHoliday_PickUpOrder", "isOnHoliday_PickUpOrder", reader),
        isOnHoliday_PickUp = isOnHolidayPickUp ?: throw Util.missingProperty("isOnHoliday_PickUp",
            "isOnHoliday_PickUp", reader),
        isOnHoliday_DropOff = isOnHolidayDropOff ?: throw Util.missingProperty("isOnHoliday_DropOff",
            "isOnHoliday_DropOff", reader),
        flag_IsClosing = flagIsClosing ?: throw Util.missingProperty("flag_IsClosing",
            "flag_IsClosing", reader),
        flag_IsOpened = flagIsOpened ?: throw Util.missingProperty("flag_IsOpened",
            "flag_IsOpened", reader),
        flag_IsToBeClosed = flagIsToBeClosed ?: throw Util.missingProperty("flag_IsToBeClosed",
            "flag_IsToBeClosed", reader),
        flag_IsBox = flagIsBox ?: throw Util.missingProperty("flag_IsBox", "flag_IsBox", reader),
        boxType = boxType,
        vendorCode = vendorCode
    )
  }

  /**
   * A null value is refused rather than written as JSON null, so callers with a nullable value
   * need the nullSafe() wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: ClusterItemData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id is written through idAdapter, and the other keys follow in the options order. Every
    // output therefore holds the ten keys (id plus the nine flags) that fromJson requires.
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("externalId")
    // A null optional string is passed to stringAdapter like any other value, so whether its key
    // shows up depends on that adapter and the writer's settings.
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
    writer.name("flag_IsFull")
    booleanAdapter.toJson(writer, value.flag_IsFull)
    writer.name("flag_IsOnHoliday")
    booleanAdapter.toJson(writer, value.flag_IsOnHoliday)
    writer.name("isOnHoliday_PickUpOrder")
    booleanAdapter.toJson(writer, value.isOnHoliday_PickUpOrder)
    writer.name("isOnHoliday_PickUp")
    booleanAdapter.toJson(writer, value.isOnHoliday_PickUp)
    writer.name("isOnHoliday_DropOff")
    booleanAdapter.toJson(writer, value.isOnHoliday_DropOff)
    writer.name("flag_IsClosing")
    booleanAdapter.toJson(writer, value.flag_IsClosing)
    writer.name("flag_IsOpened")
    booleanAdapter.toJson(writer, value.flag_IsOpened)
    writer.name("flag_IsToBeClosed")
    booleanAdapter.toJson(writer, value.flag_IsToBeClosed)
    writer.name("flag_IsBox")
    booleanAdapter.toJson(writer, value.flag_IsBox)
    writer.name("boxType")
    stringAdapter.toJson(writer, value.boxType)
    writer.name("vendorCode")
    stringAdapter.toJson(writer, value.vendorCode)
    writer.endObject()
  }

  /**
   * This is only a readable label for the adapter and has no effect on parsing or writing.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ClusterItemData" + ")"
  }
}
