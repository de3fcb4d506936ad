/*
 * Converts AutocompleteListData to and from a JSON object. fromJson accepts the fields in any
 * order and stores them in nullable locals. It throws at once when a required field holds null,
 * and again after the object closes for any required field that never appeared. Adapters for the
 * nested address, coordinates and flags values come from the Moshi instance at construction. One
 * string adapter serves externalBranchId, externalId and name, and toJson writes all eight keys in
 * a fixed order.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.app.map.model.api.LocationData

class AutocompleteListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompleteListData>() {
    /**
     * Each name's position here is the index that selectName returns, from 0 for address to 7 for
     * canBeSelected, so reordering this list requires matching changes to the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "coordinates",
        "externalBranchId", "externalId", "flags", "name", "exchangePointId", "canBeSelected")

    private val autocompleteAddressDataAdapter: JsonAdapter<AutocompleteAddressData> =
        moshi.adapter(AutocompleteAddressData::class.java, emptySet(), "address")

    private val locationDataAdapter: JsonAdapter<LocationData> =
        moshi.adapter(LocationData::class.java, emptySet(), "coordinates")

    /**
     * Shared by externalBranchId, externalId and name; its results are checked for null by the
     * caller, not by the property type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "externalBranchId")

    private val autocompleteFlagsDataAdapter: JsonAdapter<AutocompleteFlagsData> =
        moshi.adapter(AutocompleteFlagsData::class.java, emptySet(), "flags")

    /**
     * Requests the same String type as stringAdapter, but is typed nullable because
     * exchangePointId may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "exchangePointId")

    /**
     * Requested with the primitive boolean type, matching the non-null canBeSelected property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canBeSelected")

    override fun toString(): String =
        "GeneratedJsonAdapter(AutocompleteListData)"

    override fun fromJson(reader: JsonReader): AutocompleteListData {
        // Null here means the key has not been seen yet; for a required field, null after the loop
        // means the key was absent.
        var address: AutocompleteAddressData? = null
        var coordinates: LocationData? = null
        var externalBranchId: String? = null
        var externalId: String? = null
        var flags: AutocompleteFlagsData? = null
        var name: String? = null
        var exchangePointId: String? = null
        var canBeSelected: Boolean? = null
        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        loop@ while (reader.hasNext()) {
            // selectName returns the option index of a known name, or -1 for any other name.
            when (reader.selectName(options)) {
                // Unknown name: skip both the name and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null throws unexpectedNull immediately, naming the
                // field and the reader's location.
                0 -> address = autocompleteAddressDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                1 -> coordinates = locationDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                2 -> externalBranchId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("externalBranchId", "externalBranchId", reader)
                3 -> externalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("externalId", "externalId", reader)
                4 -> flags = autocompleteFlagsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flags", "flags", reader)
                5 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // No null check: an explicit null and a missing key both leave exchangePointId
                // null.
                6 -> exchangePointId = nullableStringAdapter.fromJson(reader)
                7 -> canBeSelected = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canBeSelected", "canBeSelected", reader)
            }
        }
        // endObject runs before the presence checks, so missingProperty is thrown only after the
        // whole object has been consumed.
        reader.endObject()
        // Example: JSON with every key except name leaves name null, so missingProperty for name
        // is thrown here and no object is built.
        return AutocompleteListData(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            externalBranchId = externalBranchId ?: throw Util.missingProperty("externalBranchId",
                "externalBranchId", reader),
            externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            exchangePointId = exchangePointId,
            canBeSelected = canBeSelected ?: throw Util.missingProperty("canBeSelected", "canBeSelected",
                reader)
        )
    }

    /**
     * Nested values are written through the same adapters used for reading, so their JSON shape
     * matches what fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: AutocompleteListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        autocompleteAddressDataAdapter.toJson(writer, value_.address)
        writer.name("coordinates")
        locationDataAdapter.toJson(writer, value_.coordinates)
        writer.name("externalBranchId")
        stringAdapter.toJson(writer, value_.externalBranchId)
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("flags")
        autocompleteFlagsDataAdapter.toJson(writer, value_.flags)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("exchangePointId")
        // A null exchangePointId is handed to the nullable adapter rather than skipped.
        nullableStringAdapter.toJson(writer, value_.exchangePointId)
        writer.name("canBeSelected")
        booleanAdapter.toJson(writer, value_.canBeSelected)
        writer.endObject()
    }
}
