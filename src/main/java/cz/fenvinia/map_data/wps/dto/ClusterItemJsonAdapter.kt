/*
 * Converts ClusterItem to and from JSON objects for Moshi. Delegate adapters for each value type
 * are resolved once from the given Moshi and shared by fromJson and toJson. fromJson reads keys in
 * any order, skips unknown ones, and records in the bitmask mask0 which constructor parameters
 * with defaults were present. If every such parameter was read, it calls the constructor directly.
 * Otherwise it calls Kotlin's defaults-aware constructor through reflection, cached in
 * constructorRef, so that absent keys get ClusterItem's declared defaults.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClusterItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClusterItem>() {
  /**
   * Option index n selects branch n of the when in fromJson and also matches constructor parameter
   * position n, whose bit mask0 clears. A reorder here must therefore move the branches, the mask
   * constants and the constructor type list together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isData", "id", "path", "children",
      "dataNodesCount", "childrenCount", "externalId", "averageChildrenDistance",
      "medianChildrenDistance", "epsilon", "canBeSelected", "coordinates", "data", "childZoom",
      "center")

  /**
   * Shared by isData and canBeSelected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isData")

  /**
   * Shared by id, path and externalId. Moshi's built-in String adapter yields null for a JSON
   * null, and all three fields accept it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "children")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dataNodesCount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "averageChildrenDistance")

  private val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  private val clusterItemDataAdapter: JsonAdapter<ClusterItemData> =
      moshi.adapter(ClusterItemData::class.java, emptySet(), "data")

  private val positionAdapter: JsonAdapter<Position> =
      moshi.adapter(Position::class.java, emptySet(), "center")

  @Volatile
  private var constructorRef: Constructor<ClusterItem>? = null

  override fun fromJson(reader: JsonReader): ClusterItem {
    var isData: Boolean? = null
    var id: String? = null
    var path: String? = null
    var children: List<String>? = null
    // The 0 and 0.0 starting values never become field values. The direct call runs only when each
    // key was read, and in the reflective call the key's still-set bit makes the constructor apply
    // its own default. Because they are non-null, newInstance can unbox them for the primitive
    // parameters.
    var dataNodesCount: Int? = 0
    var childrenCount: Int? = 0
    var externalId: String? = null
    var averageChildrenDistance: Double? = 0.0
    var medianChildrenDistance: Double? = 0.0
    var epsilon: Double? = 0.0
    var canBeSelected: Boolean? = null
    var coordinates: Coordinates? = null
    var data: ClusterItemData? = null
    var childZoom: Int? = 0
    var center: Position? = null
    // Starts with all 32 bits set, and the branch for a parameter with a default clears bit n for
    // option n. Bits 0, 6 and 10 (isData, externalId, canBeSelected) are never cleared, and bits
    // 15 to 31 belong to no parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // isData is non-null
          isData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isData", "isData",
              reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          // 0xfffffffd is all ones except bit 1. Clearing that bit counts id as supplied even when
          // its JSON value is null, so an explicit null is kept rather than replaced by the
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          path = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          children = listStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // A JSON null is rejected even though dataNodesCount has a default, because only an absent
        // key falls back to the default.
        4 -> {
          dataNodesCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dataNodesCount", "dataNodesCount", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          childrenCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("childrenCount", "childrenCount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // externalId has no default, so no bit is cleared and an absent key leaves it null.
        6 -> {
          externalId = stringAdapter.fromJson(reader)
        }
        7 -> {
          averageChildrenDistance = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("averageChildrenDistance", "averageChildrenDistance", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          medianChildrenDistance = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("medianChildrenDistance", "medianChildrenDistance", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          epsilon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epsilon",
              "epsilon", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        // canBeSelected is required and has no default. It is checked for JSON null here and for
        // absence after the loop, on both construction paths.
        10 -> canBeSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeSelected", "canBeSelected",
            reader)
        11 -> {
          coordinates = coordinatesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          data = clusterItemDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          childZoom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childZoom",
              "childZoom", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          center = positionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffff8441 is -1 with bits 1 to 5, 7 to 9 and 11 to 14 cleared, meaning every defaulted
    // parameter was present. Example: JSON with only isData, canBeSelected and id gives mask0 =
    // 0xfffffffd. That value differs, so the reflective branch runs, and path, children, the
    // counts and the remaining defaulted fields take their defaults.
    if (mask0 == 0xffff8441.toInt()) {
      // All parameters with defaults are non-null, only verify non-defaults
      return ClusterItem(
          isData = isData ?: throw Util.missingProperty("isData", "isData", reader),
          id = id,
          path = path,
          children = children,
          dataNodesCount = dataNodesCount!!,
          childrenCount = childrenCount!!,
          externalId = externalId,
          averageChildrenDistance = averageChildrenDistance!!,
          medianChildrenDistance = medianChildrenDistance!!,
          epsilon = epsilon!!,
          canBeSelected = canBeSelected ?: throw Util.missingProperty("canBeSelected",
              "canBeSelected", reader),
          coordinates = coordinates,
          data = data,
          childZoom = childZoom!!,
          center = center
      )
    } else {
      // The type list must match ClusterItem's constructor parameters in order, followed by the
      // Int mask and the DefaultConstructorMarker that Kotlin's defaults-aware constructor takes.
      // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClusterItem> = this.constructorRef ?:
          ClusterItem::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Coordinates::class.java, ClusterItemData::class.java,
          Int::class.javaPrimitiveType, Position::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow constructor order. mask0 tells the constructor which arguments to replace
      // with defaults, and the marker argument is passed as null.
      return localConstructor.newInstance(
          isData ?: throw Util.missingProperty("isData", "isData", reader),
          id,
          path,
          children,
          dataNodesCount,
          childrenCount,
          externalId,
          averageChildrenDistance,
          medianChildrenDistance,
          epsilon,
          canBeSelected ?: throw Util.missingProperty("canBeSelected", "canBeSelected", reader),
          coordinates,
          data,
          childZoom,
          center,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all 15 keys in options order, passing each value to its matching adapter. A null item
   * throws, so callers that need null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ClusterItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isData")
    booleanAdapter.toJson(writer, value_.isData)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("children")
    listStringAdapter.toJson(writer, value_.children)
    writer.name("dataNodesCount")
    intAdapter.toJson(writer, value_.dataNodesCount)
    writer.name("childrenCount")
    intAdapter.toJson(writer, value_.childrenCount)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("averageChildrenDistance")
    doubleAdapter.toJson(writer, value_.averageChildrenDistance)
    writer.name("medianChildrenDistance")
    doubleAdapter.toJson(writer, value_.medianChildrenDistance)
    writer.name("epsilon")
    doubleAdapter.toJson(writer, value_.epsilon)
    writer.name("canBeSelected")
    booleanAdapter.toJson(writer, value_.canBeSelected)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("data")
    clusterItemDataAdapter.toJson(writer, value_.data)
    writer.name("childZoom")
    intAdapter.toJson(writer, value_.childZoom)
    writer.name("center")
    positionAdapter.toJson(writer, value_.center)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ClusterItem").append(')') }
}
