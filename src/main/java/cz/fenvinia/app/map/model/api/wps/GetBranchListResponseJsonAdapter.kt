/*
 * Converts the branch tree between JSON and GetBranchListResponse objects with Moshi. The
 * constructor gets one delegate adapter per field type from the Moshi instance. fromJson matches
 * each key to an index in options, reads the value with the matching delegate, and builds the
 * object once the whole JSON object has been consumed. Children are read through a list adapter
 * whose element type is GetBranchListResponse, so nested nodes are decoded recursively to any
 * depth. Besides the twelve constructor fields, the keys "error" and "success" are read and
 * assigned to properties after construction, and toJson writes all fourteen keys in a fixed order.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

/** Generated adapter file for [GetBranchListResponse] */
class GetBranchListResponseJsonAdapter : JsonAdapter<GetBranchListResponse> {

  constructor(moshi: Moshi) {
    // Delegates are looked up once here and reused for every read and write. The third argument
    // names the field in Moshi error messages. The int, double, string and boolean adapters are
    // each shared by several fields of the same type.
    doubleAdapter = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "averageChildrenDistance")
    intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "childrenCount")
    // The element type is GetBranchListResponse itself, so decoding "children" recurses into the
    // same kind of node.
    listOfGetBranchListResponseAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        GetBranchListResponse::class.java), emptySet(), "childrenList")
    nullableCoordinatesDataAdapter = moshi.adapter(CoordinatesData::class.java, emptySet(),
        "coordinatesData")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "externalId")
    nullableInfoDataAdapter = moshi.adapter(InfoData::class.java, emptySet(), "infoData")
    booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isData")
    nullableErrorResponseAdapter = moshi.adapter(ErrorResponse::class.java, emptySet(), "error")
    // The position of each name in this list is the index selectName returns. The when branches in
    // fromJson depend on this order, so inserting a key in the middle shifts every later branch.
    this.options = JsonReader.Options.of("averageChildrenDistance",
        "childrenCount",
        "children",
        "coordinates",
        "dataNodesCount",
        "externalId",
        "id",
        "data",
        "isData",
        "medianChildrenDistance",
        "path",
        "canBeSelected",
        "error",
        "success")
  }

  private val options: JsonReader.Options

  private val doubleAdapter: JsonAdapter<Double>

  private val intAdapter: JsonAdapter<Int>

  private val listOfGetBranchListResponseAdapter: JsonAdapter<List<GetBranchListResponse>>

  private val nullableCoordinatesDataAdapter: JsonAdapter<CoordinatesData?>

  private val stringAdapter: JsonAdapter<String>

  private val nullableInfoDataAdapter: JsonAdapter<InfoData?>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?>

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetBranchListResponse").append(')')
  }

  /**
   * Each local starts as null to mean "not seen yet". An explicit JSON null for a required field
   * fails at once through unexpectedNull, while a required key that never appears fails after the
   * loop through missingProperty. For example, {"id": null} throws while reading, and an object
   * with no "id" key throws when the result is built.
   */
  override fun fromJson(reader: JsonReader): GetBranchListResponse {
    var averageChildrenDistance: Double? = null
    var childrenCount: Int? = null
    var childrenList: List<GetBranchListResponse>? = null
    var coordinatesData: CoordinatesData? = null
    var dataNodesCount: Int? = null
    var externalId: String? = null
    var id: String? = null
    var infoData: InfoData? = null
    var isData: Boolean? = null
    var medianChildrenDistance: Double? = null
    var path: String? = null
    var canBeSelected: Boolean? = null
    var error: ErrorResponse? = null
    // error is null both when the key is absent and when it holds JSON null, so this flag records
    // which of the two happened.
    var error_set = false
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> averageChildrenDistance = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("averageChildrenDistance", "averageChildrenDistance", reader)
        1 -> childrenCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("childrenCount", "childrenCount", reader)
        2 -> childrenList = listOfGetBranchListResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("childrenList", "children", reader)
        // For "coordinates" and "data", null and an absent key give the same result: the field
        // stays null.
        3 -> coordinatesData = nullableCoordinatesDataAdapter.fromJson(reader)
        4 -> dataNodesCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dataNodesCount", "dataNodesCount", reader)
        5 -> externalId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("externalId", "externalId", reader)
        6 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        7 -> infoData = nullableInfoDataAdapter.fromJson(reader)
        8 -> isData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isData",
            "isData", reader)
        9 -> medianChildrenDistance = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("medianChildrenDistance", "medianChildrenDistance", reader)
        10 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        11 -> canBeSelected = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canBeSelected", "canBeSelected", reader)
        12 -> {
          error = nullableErrorResponseAdapter.fromJson(reader)
          error_set = true
        }
        13 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key, so unknown
          // keys from the server are ignored instead of breaking the parse.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the object it opened, so calls stay balanced for
    // nested children.
    reader.endObject()
    return GetBranchListResponse(
        averageChildrenDistance = averageChildrenDistance ?: throw
            Util.missingProperty("averageChildrenDistance", "averageChildrenDistance", reader),
        childrenCount = childrenCount ?: throw Util.missingProperty("childrenCount",
            "childrenCount", reader),
        childrenList = childrenList ?: throw Util.missingProperty("childrenList", "children",
            reader),
        coordinatesData = coordinatesData,
        dataNodesCount = dataNodesCount ?: throw Util.missingProperty("dataNodesCount",
            "dataNodesCount", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        infoData = infoData,
        isData = isData ?: throw Util.missingProperty("isData", "isData", reader),
        medianChildrenDistance = medianChildrenDistance ?: throw
            Util.missingProperty("medianChildrenDistance", "medianChildrenDistance", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        canBeSelected = canBeSelected ?: throw Util.missingProperty("canBeSelected",
            "canBeSelected", reader)
    ).apply {
      // Only an "error" key that is present overwrites the property, even when its value is null.
      // A missing key keeps the value the object had after construction.
      if (error_set) {
        this.error = error
      }
      // A missing "success" key leaves the property's initial value in place instead of setting it
      // to null.
      this.success = success ?: this.success
    }
  }

  /**
   * Keys are written under their JSON names, so childrenList goes out as "children" and infoData
   * as "data", matching what fromJson reads. Whether null coordinates, data or error appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetBranchListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageChildrenDistance")
    doubleAdapter.toJson(writer, value_.averageChildrenDistance)
    writer.name("childrenCount")
    intAdapter.toJson(writer, value_.childrenCount)
    writer.name("children")
    listOfGetBranchListResponseAdapter.toJson(writer, value_.childrenList)
    writer.name("coordinates")
    nullableCoordinatesDataAdapter.toJson(writer, value_.coordinatesData)
    writer.name("dataNodesCount")
    intAdapter.toJson(writer, value_.dataNodesCount)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("data")
    nullableInfoDataAdapter.toJson(writer, value_.infoData)
    writer.name("isData")
    booleanAdapter.toJson(writer, value_.isData)
    writer.name("medianChildrenDistance")
    doubleAdapter.toJson(writer, value_.medianChildrenDistance)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("canBeSelected")
    booleanAdapter.toJson(writer, value_.canBeSelected)
    writer.name("error")
    nullableErrorResponseAdapter.toJson(writer, value_.error)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
