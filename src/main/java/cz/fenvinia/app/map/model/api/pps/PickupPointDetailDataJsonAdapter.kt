/*
 * Converts pickup point detail JSON to and from PickupPointDetailData with Moshi. The constructor
 * asks the given Moshi for one adapter per field type, and both directions hand each field value
 * to those adapters. fromJson matches each key against a fixed name table by index and collects
 * the values in local variables. It builds the object only after the closing brace, so a missing
 * required field is caught at the end, while an explicit null is caught as soon as it is read.
 * toJson writes all sixteen keys in the order of the name table, and the adapter keeps no per-call
 * state between calls.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.fenvinia.app.map.model.api.LocationData

class PickupPointDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<PickupPointDetailData>() {
    /**
     * Key table for selectName: each name's position is its case number in fromJson, so reordering
     * or inserting a name here means renumbering those cases. For example, "flags" is the eighth
     * entry and is handled by case 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "boxType",
            "closes",
            "coordinates",
            "directions",
            "externalBranchId",
            "externalId",
            "flags",
            "maxWeight",
            "name",
            "openSince",
            "openingHours",
            "photos",
            "recommendedPostTime",
            "exchangePointId",
            "canBeSelected",
        )

    /**
     * Each adapter is requested from Moshi once, at construction; the last argument names the
     * field for errors raised while resolving the adapter.
     */
    private val addressDataAdapter: JsonAdapter<AddressData> =
        moshi.adapter(
            AddressData::class.java,
            emptySet(),
            "address",
        )

    /**
     * Serves boxType, closes and openSince, whose JSON null is kept as null. It resolves the same
     * String type as stringAdapter; only the declared nullability differs, and that decides
     * whether fromJson checks the result for null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "boxType",
        )

    private val locationDataAdapter: JsonAdapter<LocationData> =
        moshi.adapter(
            LocationData::class.java,
            emptySet(),
            "coordinates",
        )

    private val directionsDataAdapter: JsonAdapter<DirectionsData> =
        moshi.adapter(
            DirectionsData::class.java,
            emptySet(),
            "directions",
        )

    /**
     * Shared by externalBranchId, externalId, name and exchangePointId; fromJson turns a null
     * result for any of them into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "externalBranchId",
        )

    private val flagsDataAdapter: JsonAdapter<FlagsData> =
        moshi.adapter(
            FlagsData::class.java,
            emptySet(),
            "flags",
        )

    /**
     * The value read here goes into a nullable local in fromJson, so an absent key stays null and
     * is not confused with zero.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "maxWeight",
        )

    private val openingHoursDataAdapter: JsonAdapter<OpeningHoursData> =
        moshi.adapter(
            OpeningHoursData::class.java,
            emptySet(),
            "openingHours",
        )

    /**
     * Built from a parameterized List<PhotosData> type so that each element is decoded as
     * PhotosData; photos must be present and non-null, but an empty array passes the null checks.
     */
    private val listOfPhotosDataAdapter: JsonAdapter<List<PhotosData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PhotosData::class.java,
            ),
            emptySet(),
            "photos",
        )

    /**
     * recommendedPostTime is the only nested object that may be null or absent.
     */
    private val nullableRecommendedPostTimeDataAdapter: JsonAdapter<RecommendedPostTimeData?> =
        moshi.adapter(
            RecommendedPostTimeData::class.java,
            emptySet(),
            "recommendedPostTime",
        )

    /**
     * canBeSelected has no default: if the key is absent, fromJson throws rather than assuming
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "canBeSelected",
        )

    /**
     * Returns a fixed label naming the model type, independent of any instance data.
     */
    override fun toString(): String =
        StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("PickupPointDetailData")
            .append(')')
            .toString()

    /**
     * Reads one JSON object. Every local starts as null, so after the loop null means the key
     * never appeared: optional fields pass through as null, and required ones raise
     * missingProperty. A repeated key overwrites the earlier value, so the last occurrence wins;
     * for example {"name":"A","name":"B"} keeps "B", and the read then still fails on the other
     * required fields.
     */
    override fun fromJson(reader: JsonReader): PickupPointDetailData {
        var address: AddressData? = null
        var boxType: String? = null
        var closes: String? = null
        var coordinates: LocationData? = null
        var directions: DirectionsData? = null
        var externalBranchId: String? = null
        var externalId: String? = null
        var flags: FlagsData? = null
        var maxWeight: Int? = null
        var name: String? = null
        var openSince: String? = null
        var openingHours: OpeningHoursData? = null
        var photos: List<PhotosData>? = null
        var recommendedPostTime: RecommendedPostTimeData? = null
        var exchangePointId: String? = null
        var canBeSelected: Boolean? = null
        // The next token must start an object; an array or a scalar makes the reader throw before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a null value fails here with unexpectedNull, which is a
                    // different error from the missingProperty raised later for an absent key.
                    address =
                        addressDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "address",
                                "address",
                                reader,
                            )
                }

                1 -> {
                    // No null check: a JSON null and a missing key both leave boxType null.
                    boxType = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    closes = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    coordinates =
                        locationDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "coordinates",
                                "coordinates",
                                reader,
                            )
                }

                4 -> {
                    directions =
                        directionsDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "directions",
                                "directions",
                                reader,
                            )
                }

                5 -> {
                    externalBranchId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "externalBranchId",
                                "externalBranchId",
                                reader,
                            )
                }

                6 -> {
                    externalId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "externalId",
                                "externalId",
                                reader,
                            )
                }

                7 -> {
                    flags =
                        flagsDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flags",
                                "flags",
                                reader,
                            )
                }

                8 -> {
                    maxWeight =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxWeight",
                                "maxWeight",
                                reader,
                            )
                }

                9 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }

                10 -> {
                    openSince = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    openingHours =
                        openingHoursDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "openingHours",
                                "openingHours",
                                reader,
                            )
                }

                12 -> {
                    photos =
                        listOfPhotosDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "photos",
                                "photos",
                                reader,
                            )
                }

                13 -> {
                    // A null value is stored as it is, the same as an absent key.
                    recommendedPostTime = nullableRecommendedPostTimeDataAdapter.fromJson(reader)
                }

                14 -> {
                    exchangePointId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "exchangePointId",
                                "exchangePointId",
                                reader,
                            )
                }

                15 -> {
                    canBeSelected =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "canBeSelected",
                                "canBeSelected",
                                reader,
                            )
                }

                -1 -> {
                    // An unknown key is skipped as its name and then its value; skipping only the
                    // name would leave the reader at the value, where the next selectName expects
                    // a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Required fields are checked only after this, so the whole
        // object has been read before any missingProperty error is raised.
        reader.endObject()
        // Required fields are checked in argument order, so the first absent one is the one
        // reported. For example, {} fails on address, and an object lacking only photos and
        // canBeSelected fails on photos.
        return PickupPointDetailData(
            address =
                address ?: throw Util.missingProperty(
                    "address",
                    "address",
                    reader,
                ),
            boxType = boxType,
            closes = closes,
            coordinates =
                coordinates ?: throw Util.missingProperty(
                    "coordinates",
                    "coordinates",
                    reader,
                ),
            directions =
                directions ?: throw Util.missingProperty(
                    "directions",
                    "directions",
                    reader,
                ),
            externalBranchId =
                externalBranchId ?: throw Util.missingProperty(
                    "externalBranchId",
                    "externalBranchId",
                    reader,
                ),
            externalId =
                externalId ?: throw Util.missingProperty(
                    "externalId",
                    "externalId",
                    reader,
                ),
            flags =
                flags ?: throw Util.missingProperty(
                    "flags",
                    "flags",
                    reader,
                ),
            maxWeight =
                maxWeight ?: throw Util.missingProperty(
                    "maxWeight",
                    "maxWeight",
                    reader,
                ),
            name =
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            openSince = openSince,
            openingHours =
                openingHours ?: throw Util.missingProperty(
                    "openingHours",
                    "openingHours",
                    reader,
                ),
            photos =
                photos ?: throw Util.missingProperty(
                    "photos",
                    "photos",
                    reader,
                ),
            recommendedPostTime = recommendedPostTime,
            exchangePointId =
                exchangePointId ?: throw Util.missingProperty(
                    "exchangePointId",
                    "exchangePointId",
                    reader,
                ),
            canBeSelected =
                canBeSelected ?: throw Util.missingProperty(
                    "canBeSelected",
                    "canBeSelected",
                    reader,
                ),
        )
    }

    /**
     * Writes every property, nullable ones included, under the same keys and in the same order as
     * options; each value goes through the same adapter fromJson uses for that key.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PickupPointDetailData?,
    ) {
        // A null model is rejected outright; a caller that may pass null must use a null-safe
        // wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressDataAdapter.toJson(
            writer,
            value_.address,
        )
        writer.name("boxType")
        nullableStringAdapter.toJson(
            writer,
            value_.boxType,
        )
        writer.name("closes")
        nullableStringAdapter.toJson(
            writer,
            value_.closes,
        )
        writer.name("coordinates")
        locationDataAdapter.toJson(
            writer,
            value_.coordinates,
        )
        writer.name("directions")
        directionsDataAdapter.toJson(
            writer,
            value_.directions,
        )
        writer.name("externalBranchId")
        stringAdapter.toJson(
            writer,
            value_.externalBranchId,
        )
        writer.name("externalId")
        stringAdapter.toJson(
            writer,
            value_.externalId,
        )
        writer.name("flags")
        flagsDataAdapter.toJson(
            writer,
            value_.flags,
        )
        writer.name("maxWeight")
        intAdapter.toJson(
            writer,
            value_.maxWeight,
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name,
        )
        writer.name("openSince")
        nullableStringAdapter.toJson(
            writer,
            value_.openSince,
        )
        writer.name("openingHours")
        openingHoursDataAdapter.toJson(
            writer,
            value_.openingHours,
        )
        writer.name("photos")
        listOfPhotosDataAdapter.toJson(
            writer,
            value_.photos,
        )
        writer.name("recommendedPostTime")
        nullableRecommendedPostTimeDataAdapter.toJson(
            writer,
            value_.recommendedPostTime,
        )
        writer.name("exchangePointId")
        stringAdapter.toJson(
            writer,
            value_.exchangePointId,
        )
        writer.name("canBeSelected")
        booleanAdapter.toJson(
            writer,
            value_.canBeSelected,
        )
        writer.endObject()
    }
}
