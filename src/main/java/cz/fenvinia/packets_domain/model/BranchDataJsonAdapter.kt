/*
 * Converts BranchData to and from a JSON object with Moshi, using one child adapter per field,
 * each obtained from the Moshi instance at construction. Reading stores each known key in a local
 * variable and skips unknown keys. BranchData is built only after the object closes, so required
 * fields are checked once every key has been seen. Writing always emits all seven keys in a fixed
 * order, and openingTimes goes out under the snake_case key opening_times.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BranchDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BranchData>() {
  /**
   * Key order here must match the indices in fromJson: selectName returns 0 for consignment
   * through 6 for properties, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consignment", "id", "location",
      "notes", "opening_times", "photos", "properties")

  private val consignmentAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "consignment")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val locationAdapter: JsonAdapter<LocationData> =
      moshi.adapter(LocationData::class.java, emptySet(), "location")

  private val notesAdapter: JsonAdapter<List<NoteData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoteData::class.java), emptySet(),
      "notes")

  private val openingTimesAdapter: JsonAdapter<List<OpeningTimeData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpeningTimeData::class.java),
      emptySet(), "openingTimes")

  private val photosAdapter: JsonAdapter<List<PhotoData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotoData::class.java), emptySet(),
      "photos")

  private val propertiesAdapter: JsonAdapter<List<PropertyData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PropertyData::class.java),
      emptySet(), "properties")

  /**
   * Every field starts as null, so after the loop a null local means the key never appeared; a key
   * that appears twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): BranchData {
    var consignment: Boolean? = null
    var id: Long? = null
    var location: LocationData? = null
    var notes: List<NoteData>? = null
    var openingTimes: List<OpeningTimeData>? = null
    var photos: List<PhotoData>? = null
    var properties: List<PropertyData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The three required fields reject an explicit JSON null at once, and the error names both
        // the Kotlin property and the JSON key.
        0 -> consignment = consignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consignment", "consignment", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        // The four lists are optional: an absent key and a JSON null both leave them null in the
        // result.
        3 -> notes = notesAdapter.fromJson(reader)
        4 -> openingTimes = openingTimesAdapter.fromJson(reader)
        5 -> photos = photosAdapter.fromJson(reader)
        6 -> properties = propertiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key absent from the object fails here; for example {"id":1,"consignment":true}
    // throws for location.
    return BranchData(
        consignment = consignment ?: throw Util.missingProperty("consignment", "consignment",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        notes = notes,
        openingTimes = openingTimes,
        photos = photos,
        properties = properties
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BranchData?) {
    if (value_ == null) {
      // A null BranchData is refused rather than written as JSON null, so callers that need null
      // output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consignment")
    consignmentAdapter.toJson(writer, value_.consignment)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("notes")
    notesAdapter.toJson(writer, value_.notes)
    writer.name("opening_times")
    openingTimesAdapter.toJson(writer, value_.openingTimes)
    writer.name("photos")
    photosAdapter.toJson(writer, value_.photos)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BranchData").append(')') }
}
