/*
 * Converts PickupPointListData to and from a JSON object with eight keys, handing each value to an
 * adapter taken from the Moshi instance at construction. fromJson walks the object key by key and
 * matches each name to an index in options. It fills nullable locals and builds the data class
 * only after the object closes, throwing if a required key was absent. Only "coordinates" may be
 * missing or null; every other key must be present with a non-null value. toJson writes the same
 * eight keys in a fixed order, so its output reads back through fromJson.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.app.map.model.api.LocationData

class PickupPointListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PickupPointListData>() {
    /**
     * Key order here sets the indexes that selectName returns, so the when branches in fromJson
     * must be renumbered if a key is added, removed or moved; for example "flags" is index 5 and
     * lands in branch 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "exchangePointId",
            "coordinates",
            "distanceFromOrigin",
            "externalId",
            "flags",
            "name",
            "canBeSelected",
        )

    private val addressDataAdapter: JsonAdapter<AddressData> =
        moshi.adapter(
            AddressData::class.java,
            emptySet(),
            "address",
        )

    /**
     * One String adapter serves exchangePointId, externalId and name, because all three are
     * non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "exchangePointId",
        )

    /**
     * The only adapter typed as nullable; the JSON key is "coordinates" while the property it
     * fills is coordinatesData.
     */
    private val nullableLocationDataAdapter: JsonAdapter<LocationData?> =
        moshi.adapter(LocationData::class.java, emptySet(), "coordinatesData")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "distanceFromOrigin",
        )

    private val flagsDataAdapter: JsonAdapter<FlagsData> =
        moshi.adapter(
            FlagsData::class.java,
            emptySet(),
            "flags",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canBeSelected")

    override fun toString(): String = "GeneratedJsonAdapter(PickupPointListData)"

    override fun fromJson(reader: JsonReader): PickupPointListData {
        // Each local starts as null to mean "not seen yet"; after the loop, a null left in a
        // required local means its key never appeared.
        var address: AddressData? = null
        var exchangePointId: String? = null
        var coordinatesData: LocationData? = null
        var distanceFromOrigin: Double? = null
        var externalId: String? = null
        var flags: FlagsData? = null
        var name: String? = null
        var canBeSelected: Boolean? = null

        reader.beginObject()
        // If a key repeats, every occurrence is parsed and the last one wins, because each branch
        // just reassigns its local.
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored: both the name and its whole value, nested objects
                    // included, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once through unexpectedNull, which is a
                    // different error from an absent key, reported after the loop through
                    // missingProperty.
                    address =
                        addressDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "address",
                            "address",
                            reader,
                        )
                }

                1 -> {
                    exchangePointId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "exchangePointId",
                            "exchangePointId",
                            reader,
                        )
                }

                // There is no null check here: "coordinates": null and a missing key both leave
                // coordinatesData null, which the constructor accepts.
                2 -> coordinatesData = nullableLocationDataAdapter.fromJson(reader)

                3 -> {
                    distanceFromOrigin =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "distanceFromOrigin",
                            "distanceFromOrigin",
                            reader,
                        )
                }

                4 -> {
                    externalId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "externalId",
                            "externalId",
                            reader,
                        )
                }

                5 -> {
                    flags =
                        flagsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flags",
                            "flags",
                            reader,
                        )
                }

                6 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }

                7 -> {
                    canBeSelected =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canBeSelected",
                            "canBeSelected",
                            reader,
                        )
                }
            }
        }
        // The closing brace is consumed before the required values are checked, so the reader is
        // past this object when a missingProperty error is built.
        reader.endObject()
        // Required values are checked in argument order, so with several keys absent the error
        // names the first one missing; for example, JSON holding only "name" and "flags" is
        // reported as missing "address".
        return PickupPointListData(
            address =
                address ?: throw Util.missingProperty(
                    "address",
                    "address",
                    reader,
                ),
            exchangePointId =
                exchangePointId ?: throw Util.missingProperty(
                    "exchangePointId",
                    "exchangePointId",
                    reader,
                ),
            coordinatesData = coordinatesData,
            distanceFromOrigin =
                distanceFromOrigin ?: throw Util.missingProperty(
                    "distanceFromOrigin",
                    "distanceFromOrigin",
                    reader,
                ),
            externalId =
                externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            canBeSelected =
                canBeSelected ?: throw Util.missingProperty(
                    "canBeSelected",
                    "canBeSelected",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PickupPointListData?,
    ) {
        // A null object is rejected rather than written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as options, and every key is written each time,
        // including "coordinates" when coordinatesData is null.
        writer.beginObject()
        writer.name("address")
        addressDataAdapter.toJson(writer, value_.address)

        writer.name("exchangePointId")
        stringAdapter.toJson(writer, value_.exchangePointId)

        // Written under "coordinates", the same key that fromJson reads, not under the property
        // name coordinatesData.
        writer.name("coordinates")
        nullableLocationDataAdapter.toJson(writer, value_.coordinatesData)

        writer.name("distanceFromOrigin")
        doubleAdapter.toJson(writer, value_.distanceFromOrigin)

        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)

        writer.name("flags")
        flagsDataAdapter.toJson(writer, value_.flags)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("canBeSelected")
        booleanAdapter.toJson(writer, value_.canBeSelected)

        writer.endObject()
    }
}
