/*
 * Maps package records between JSON objects with snake_case keys and PackageData instances using
 * Moshi. Each value type gets one delegate adapter, looked up from the Moshi instance once at
 * construction and shared by every key of that type. fromJson reads keys in any order and matches
 * each one by its index in the options table. It stores each value in a local variable, skips keys
 * it does not know, and builds PackageData only after the closing brace. toJson writes every
 * property under its JSON key in the table's order, so the table, the when branches and the writes
 * must stay aligned when a field is added.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.packets_domain.model.BranchData

class PackageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PackageData>() {
  /**
   * selectName returns the index of the matched key, so "id" is 0 and "is_delete_enabled" is 39.
   * Inserting or reordering a key here shifts every later index, and the numbered branches in
   * fromJson must shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "packet_id",
      "direction", "store", "delivery_type", "recipient", "rating", "can_be_rated",
      "pickup_point_use_ppa", "cod", "can_pay_cod", "cod_paid", "branch", "carrier", "status",
      "last_pickup_date", "is_extendable", "picked_up_on", "seen_change",
      "home_delivery_switch_enabled", "delivery_password", "consign_password", "return_password",
      "delivery_token", "metadata", "url", "is_archived", "is_complaint_enabled",
      "is_complaint_process", "is_shareable", "is_redirection_enabled", "is_redirected",
      "zbox_flow_version", "zbox", "zbox_dropoff", "is_payment_competition_enabled",
      "is_zbox_password_visible", "zbox_password", "weight", "is_delete_enabled")

  /**
   * One Long adapter serves both id and packet_id, and neither key accepts null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The non-null String adapter is used for direction, delivery_type and carrier. A JSON null for
   * these keys ends in the unexpectedNull throw in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "direction")

  /**
   * The optional strings (store, cod, dates, passwords, delivery_token, url, zbox_password) use
   * this adapter, so a JSON null becomes a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "store")

  private val nullableRecipientDataAdapter: JsonAdapter<RecipientData?> =
      moshi.adapter(RecipientData::class.java, emptySet(), "recipient")

  private val nullableRatingDataAdapter: JsonAdapter<RatingData?> =
      moshi.adapter(RatingData::class.java, emptySet(), "rating")

  /**
   * Boolean::class.java is the primitive type, used only for flags that PackageData requires.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeRated")

  private val branchDataAdapter: JsonAdapter<BranchData> = moshi.adapter(BranchData::class.java,
      emptySet(), "branch")

  private val nullableStatusDataAdapter: JsonAdapter<StatusData?> =
      moshi.adapter(StatusData::class.java, emptySet(), "status")

  /**
   * javaObjectType requests the boxed Boolean, so the optional flags can hold null when the JSON
   * sends null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "seenChange")

  /**
   * With Any, metadata keeps whatever JSON shape arrives. Moshi reads objects as Map, arrays as
   * List and numbers as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType,
      emptySet(), "metadata")

  /**
   * zbox_flow_version is read through the boxed Int, so a null value is allowed.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "zboxFlowVersion")

  private val nullableZboxPickupDataAdapter: JsonAdapter<ZboxPickupData?> =
      moshi.adapter(ZboxPickupData::class.java, emptySet(), "zbox")

  private val nullableZBoxDropOffDataAdapter: JsonAdapter<ZBoxDropOffData?> =
      moshi.adapter(ZBoxDropOffData::class.java, emptySet(), "zboxDropOff")

  /**
   * weight is required and is read as a Double, so a value of 2 arrives as 2.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "weight")

  /**
   * The builder capacity of 33 equals the label's exact length: 21 characters for the prefix, 11
   * for "PackageData" and 1 for ')'.
   */
  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("PackageData").append(')')
    }
  }

  /**
   * Every local starts as null. For a required field, null means the key has not been seen yet.
   * For an optional field, an absent key and an explicit JSON null give the same result. If a key
   * appears twice, its branch runs twice and the last value wins.
   */
  override fun fromJson(reader: JsonReader): PackageData {
    var id: Long? = null
    var packetId: Long? = null
    var direction: String? = null
    var store: String? = null
    var deliveryType: String? = null
    var recipient: RecipientData? = null
    var rating: RatingData? = null
    var canBeRated: Boolean? = null
    var pickupPointUsePpa: Boolean? = null
    var cod: String? = null
    var canPayCod: Boolean? = null
    var codPaid: Boolean? = null
    var branch: BranchData? = null
    var carrier: String? = null
    var status: StatusData? = null
    var lastPickupDate: String? = null
    var isExtendable: Boolean? = null
    var pickedUpOn: String? = null
    var seenChange: Boolean? = null
    var homeDeliverySwitchEnabled: Boolean? = null
    var deliveryPassword: String? = null
    var consignPassword: String? = null
    var returnPassword: String? = null
    var deliveryToken: String? = null
    var metadata: Any? = null
    var url: String? = null
    var isArchived: Boolean? = null
    var isComplaintEnabled: Boolean? = null
    var isComplaintProcess: Boolean? = null
    var isShareable: Boolean? = null
    var isRedirectionEnabled: Boolean? = null
    var isRedirected: Boolean? = null
    var zboxFlowVersion: Int? = null
    var zbox: ZboxPickupData? = null
    var zboxDropOff: ZBoxDropOffData? = null
    var isPaymentCompetitionEnabled: Boolean? = null
    var isZboxPasswordVisible: Boolean? = null
    var zboxPassword: String? = null
    var weight: Double? = null
    var isDeleteEnabled: Boolean? = null
    // The reader must be positioned at a JSON object. Any other token makes beginObject throw
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index. On no match, it returns -1
      // and leaves the name unread for the branch below.
      when (reader.selectName(options)) {
        // A required key that is present with a JSON null fails here with unexpectedNull, which
        // names both the Kotlin property and the JSON key. A required key that is missing
        // altogether is caught only after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> packetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packetId",
            "packet_id", reader)
        2 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
            "direction", reader)
        // store is optional, so a null value is stored without any check.
        3 -> store = nullableStringAdapter.fromJson(reader)
        4 -> deliveryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryType", "delivery_type", reader)
        5 -> recipient = nullableRecipientDataAdapter.fromJson(reader)
        6 -> rating = nullableRatingDataAdapter.fromJson(reader)
        7 -> canBeRated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeRated", "can_be_rated", reader)
        8 -> pickupPointUsePpa = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupPointUsePpa", "pickup_point_use_ppa", reader)
        9 -> cod = nullableStringAdapter.fromJson(reader)
        10 -> canPayCod = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canPayCod", "can_pay_cod", reader)
        11 -> codPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codPaid", "cod_paid", reader)
        // branch is a required nested object. Its delegate adapter parses the whole sub-object
        // before the loop continues.
        12 -> branch = branchDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branch",
            "branch", reader)
        13 -> carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier",
            "carrier", reader)
        14 -> status = nullableStatusDataAdapter.fromJson(reader)
        15 -> lastPickupDate = nullableStringAdapter.fromJson(reader)
        16 -> isExtendable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExtendable", "is_extendable", reader)
        17 -> pickedUpOn = nullableStringAdapter.fromJson(reader)
        // seen_change goes through the nullable adapter, unlike the other flags read above it, so
        // it may be null.
        18 -> seenChange = nullableBooleanAdapter.fromJson(reader)
        19 -> homeDeliverySwitchEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeDeliverySwitchEnabled", "home_delivery_switch_enabled", reader)
        20 -> deliveryPassword = nullableStringAdapter.fromJson(reader)
        21 -> consignPassword = nullableStringAdapter.fromJson(reader)
        22 -> returnPassword = nullableStringAdapter.fromJson(reader)
        23 -> deliveryToken = nullableStringAdapter.fromJson(reader)
        24 -> metadata = nullableAnyAdapter.fromJson(reader)
        25 -> url = nullableStringAdapter.fromJson(reader)
        26 -> isArchived = nullableBooleanAdapter.fromJson(reader)
        27 -> isComplaintEnabled = nullableBooleanAdapter.fromJson(reader)
        28 -> isComplaintProcess = nullableBooleanAdapter.fromJson(reader)
        29 -> isShareable = nullableBooleanAdapter.fromJson(reader)
        30 -> isRedirectionEnabled = nullableBooleanAdapter.fromJson(reader)
        31 -> isRedirected = nullableBooleanAdapter.fromJson(reader)
        32 -> zboxFlowVersion = nullableIntAdapter.fromJson(reader)
        33 -> zbox = nullableZboxPickupDataAdapter.fromJson(reader)
        34 -> zboxDropOff = nullableZBoxDropOffDataAdapter.fromJson(reader)
        35 -> isPaymentCompetitionEnabled = nullableBooleanAdapter.fromJson(reader)
        36 -> isZboxPasswordVisible = nullableBooleanAdapter.fromJson(reader)
        37 -> zboxPassword = nullableStringAdapter.fromJson(reader)
        // weight is the last required key in the table. {"weight": null} throws here, while a
        // missing "weight" throws when PackageData is built.
        38 -> weight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
            "weight", reader)
        39 -> isDeleteEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays in full, so the next iteration starts
          // at a name. Without it, the unread value would be taken as the next key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required fields are checked, so a missing key is
    // reported only once the object has been read to its end.
    reader.endObject()
    // Each required local that is still null throws missingProperty. For example, an object that
    // is valid except for lacking "carrier" passes the loop and fails at the carrier argument.
    return PackageData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        packetId = packetId ?: throw Util.missingProperty("packetId", "packet_id", reader),
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        store = store,
        deliveryType = deliveryType ?: throw Util.missingProperty("deliveryType",
            "delivery_type", reader),
        recipient = recipient,
        rating = rating,
        canBeRated = canBeRated ?: throw Util.missingProperty("canBeRated", "can_be_rated", reader),
        pickupPointUsePpa = pickupPointUsePpa ?: throw Util.missingProperty("pickupPointUsePpa",
            "pickup_point_use_ppa", reader),
        cod = cod,
        canPayCod = canPayCod ?: throw Util.missingProperty("canPayCod", "can_pay_cod", reader),
        codPaid = codPaid ?: throw Util.missingProperty("codPaid", "cod_paid", reader),
        branch = branch ?: throw Util.missingProperty("branch", "branch", reader),
        carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
        status = status,
        lastPickupDate = lastPickupDate,
        isExtendable = isExtendable ?: throw Util.missingProperty("isExtendable",
            "is_extendable", reader),
        pickedUpOn = pickedUpOn,
        seenChange = seenChange,
        homeDeliverySwitchEnabled = homeDeliverySwitchEnabled ?:
            throw Util.missingProperty("homeDeliverySwitchEnabled", "home_delivery_switch_enabled", reader),
        deliveryPassword = deliveryPassword,
        consignPassword = consignPassword,
        returnPassword = returnPassword,
        deliveryToken = deliveryToken,
        metadata = metadata,
        url = url,
        isArchived = isArchived,
        isComplaintEnabled = isComplaintEnabled,
        isComplaintProcess = isComplaintProcess,
        isShareable = isShareable,
        isRedirectionEnabled = isRedirectionEnabled,
        isRedirected = isRedirected,
        zboxFlowVersion = zboxFlowVersion,
        zbox = zbox,
        zboxDropOff = zboxDropOff,
        isPaymentCompetitionEnabled = isPaymentCompetitionEnabled,
        isZboxPasswordVisible = isZboxPasswordVisible,
        zboxPassword = zboxPassword,
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        isDeleteEnabled = isDeleteEnabled
    )
  }

  /**
   * The adapter does not accept a null PackageData itself. Callers that need to write null must
   * use the nullSafe wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: PackageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table. fromJson does not depend on this
    // order, because it matches keys by name.
    writer.beginObject()
    // Each name is followed at once by its value from the matching delegate adapter. JsonWriter
    // requires a value after every name before the next name or endObject.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("packet_id")
    longAdapter.toJson(writer, value_.packetId)
    writer.name("direction")
    stringAdapter.toJson(writer, value_.direction)
    writer.name("store")
    nullableStringAdapter.toJson(writer, value_.store)
    writer.name("delivery_type")
    stringAdapter.toJson(writer, value_.deliveryType)
    writer.name("recipient")
    nullableRecipientDataAdapter.toJson(writer, value_.recipient)
    writer.name("rating")
    nullableRatingDataAdapter.toJson(writer, value_.rating)
    writer.name("can_be_rated")
    booleanAdapter.toJson(writer, value_.canBeRated)
    writer.name("pickup_point_use_ppa")
    booleanAdapter.toJson(writer, value_.pickupPointUsePpa)
    writer.name("cod")
    nullableStringAdapter.toJson(writer, value_.cod)
    writer.name("can_pay_cod")
    booleanAdapter.toJson(writer, value_.canPayCod)
    writer.name("cod_paid")
    booleanAdapter.toJson(writer, value_.codPaid)
    writer.name("branch")
    branchDataAdapter.toJson(writer, value_.branch)
    writer.name("carrier")
    stringAdapter.toJson(writer, value_.carrier)
    writer.name("status")
    nullableStatusDataAdapter.toJson(writer, value_.status)
    writer.name("last_pickup_date")
    nullableStringAdapter.toJson(writer, value_.lastPickupDate)
    writer.name("is_extendable")
    booleanAdapter.toJson(writer, value_.isExtendable)
    writer.name("picked_up_on")
    nullableStringAdapter.toJson(writer, value_.pickedUpOn)
    writer.name("seen_change")
    nullableBooleanAdapter.toJson(writer, value_.seenChange)
    writer.name("home_delivery_switch_enabled")
    booleanAdapter.toJson(writer, value_.homeDeliverySwitchEnabled)
    writer.name("delivery_password")
    nullableStringAdapter.toJson(writer, value_.deliveryPassword)
    writer.name("consign_password")
    nullableStringAdapter.toJson(writer, value_.consignPassword)
    writer.name("return_password")
    nullableStringAdapter.toJson(writer, value_.returnPassword)
    writer.name("delivery_token")
    nullableStringAdapter.toJson(writer, value_.deliveryToken)
    writer.name("metadata")
    // The Any adapter picks how to write metadata from the runtime type of the stored value.
    nullableAnyAdapter.toJson(writer, value_.metadata)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("is_archived")
    nullableBooleanAdapter.toJson(writer, value_.isArchived)
    writer.name("is_complaint_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isComplaintEnabled)
    writer.name("is_complaint_process")
    nullableBooleanAdapter.toJson(writer, value_.isComplaintProcess)
    writer.name("is_shareable")
    nullableBooleanAdapter.toJson(writer, value_.isShareable)
    writer.name("is_redirection_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isRedirectionEnabled)
    writer.name("is_redirected")
    nullableBooleanAdapter.toJson(writer, value_.isRedirected)
    writer.name("zbox_flow_version")
    nullableIntAdapter.toJson(writer, value_.zboxFlowVersion)
    writer.name("zbox")
    nullableZboxPickupDataAdapter.toJson(writer, value_.zbox)
    writer.name("zbox_dropoff")
    nullableZBoxDropOffDataAdapter.toJson(writer, value_.zboxDropOff)
    writer.name("is_payment_competition_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isPaymentCompetitionEnabled)
    writer.name("is_zbox_password_visible")
    nullableBooleanAdapter.toJson(writer, value_.isZboxPasswordVisible)
    writer.name("zbox_password")
    nullableStringAdapter.toJson(writer, value_.zboxPassword)
    writer.name("weight")
    // weight is written with the primitive Double adapter, matching how fromJson reads it.
    doubleAdapter.toJson(writer, value_.weight)
    writer.name("is_delete_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isDeleteEnabled)
    // Closing the object completes the value. A writer nested inside a larger document continues
    // after it.
    writer.endObject()
  }
}
