/*
 * Converts BranchData to and from JSON with Moshi. fromJson reads each known key through its own
 * adapter into a nullable local and builds BranchData after the object ends. The flag, id and
 * location fail both on an explicit null and on absence, while the four lists accept either. The
 * nested location and list elements are handled by whatever adapters Moshi resolves for their
 * types. toJson writes all seven keys in a fixed order through the same adapters, fetched once at
 * construction.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BranchDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchData>() {
    /**
     * The index of each key here is what selectName returns, and the when branches in fromJson
     * match on those indexes, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consignment", "id",
        "location", "notes", "opening_times", "photos", "properties")

    /**
     * Primitive boolean type, so a JSON null is never accepted as a value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "consignment")

    /**
     * Primitive long type for id, matching the Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * Delegates the whole nested location object to the adapter Moshi supplies for LocationData.
     */
    private val locationDataAdapter: JsonAdapter<LocationData> =
        moshi.adapter(LocationData::class.java, emptySet(), "location")

    /**
     * Each list adapter is built from a parameterized List type so its elements decode as the
     * named class.
     */
    private val nullableListOfNoteDataAdapter: JsonAdapter<List<NoteData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NoteData::class.java), emptySet(), "notes")

    private val nullableListOfOpeningTimeDataAdapter: JsonAdapter<List<OpeningTimeData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OpeningTimeData::class.java),
        emptySet(), "openingTimes")

    private val nullableListOfPhotoDataAdapter: JsonAdapter<List<PhotoData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhotoData::class.java), emptySet(), "photos")

    private val nullableListOfPropertyDataAdapter: JsonAdapter<List<PropertyData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PropertyData::class.java), emptySet(), "properties")

    /**
     * Capacity 32 is the exact length of the result: 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BranchData").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchData {
        reader.beginObject()
        // Nullable locals let the final step tell a key that never appeared from one that was
        // read.
        var consignment: Boolean? = null
        var id: Long? = null
        var location: LocationData? = null
        var notes: List<NoteData>? = null
        var openingTimes: List<OpeningTimeData>? = null
        var photos: List<PhotoData>? = null
        var properties: List<PropertyData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key, so its name and whole value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws here; if a key repeats, its
                // last value wins.
                0 -> consignment = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consignment", "consignment", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A location given as JSON null is rejected rather than stored.
                2 -> location = locationDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("location", "location", reader)
                // For these four lists, null and absence both end as null.
                3 -> notes = nullableListOfNoteDataAdapter.fromJson(reader)
                4 -> openingTimes = nullableListOfOpeningTimeDataAdapter.fromJson(reader)
                5 -> photos = nullableListOfPhotoDataAdapter.fromJson(reader)
                6 -> properties = nullableListOfPropertyDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in order consignment, id, location, so for {"id":5} the
        // missing consignment is reported first.
        return BranchData(
            consignment = consignment ?: throw Util.missingProperty("consignment", "consignment", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            notes = notes,
            openingTimes = openingTimes,
            photos = photos,
            properties = properties
        )
    }

    override fun toJson(writer: JsonWriter, value_: BranchData?) {
        // Null input is rejected; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consignment")
        booleanAdapter.toJson(writer, value_.consignment)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("location")
        locationDataAdapter.toJson(writer, value_.location)
        writer.name("notes")
        nullableListOfNoteDataAdapter.toJson(writer, value_.notes)
        writer.name("opening_times")
        nullableListOfOpeningTimeDataAdapter.toJson(writer, value_.openingTimes)
        writer.name("photos")
        nullableListOfPhotoDataAdapter.toJson(writer, value_.photos)
        writer.name("properties")
        nullableListOfPropertyDataAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
