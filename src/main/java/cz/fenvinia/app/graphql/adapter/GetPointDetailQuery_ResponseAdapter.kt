/*
 * Converts the JSON response of GetPointDetailQuery into its Kotlin model and back. Data reads
 * pointsPointDetail through PointsPointDetail, which finds __typename and then rewinds the
 * buffered object. It parses the object as a point detail payload or as the shared error fragment,
 * depending on which type condition the typename meets. The point detail payload holds an
 * availability flag and an Address of four required strings. The toJson methods write the same
 * shape back in a fixed field order.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.GetPointDetailQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

object GetPointDetailQuery_ResponseAdapter {
    object Data : Adapter<GetPointDetailQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPointDetailQuery.Data {
            // Null until pointsPointDetail is read; its absence makes missingField throw, so a
            // returned Data always holds a non-null value.
            var _pointsPointDetail: GetPointDetailQuery.PointsPointDetail? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) because PointsPointDetail rewinds the reader to read
                    // the same object once per matched type condition.
                    0 -> _pointsPointDetail = PointsPointDetail.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break@loop
                }
            }
            return GetPointDetailQuery.Data(
                pointsPointDetail = _pointsPointDetail ?: missingField(reader, "pointsPointDetail")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPointDetailQuery.Data
        ) {
            // The obj wrapper writes the enclosing object; PointsPointDetail only contributes its
            // fields.
            writer.name("pointsPointDetail")
            PointsPointDetail.obj(true).toJson(writer, customScalarAdapters, value.pointsPointDetail)
        }

        /**
         * selectName returns the matched name's index, so the 0 branch above means
         * pointsPointDetail.
         */
        private val RESPONSE_NAMES = listOf(
            "pointsPointDetail"
        )
    }

    object PointsPointDetail : Adapter<GetPointDetailQuery.PointsPointDetail> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPointDetailQuery.PointsPointDetail {
            var __typename: String? = null
            var onPointsGetPointDetailV1Payload:
                    GetPointDetailQuery.OnPointsGetPointDetailV1Payload? = null
            var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
            // This first pass reads only __typename; the else branch ends the loop once selectName
            // returns anything other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The branches below cannot pick a variant without __typename, so a missing one fails
            // fast with IllegalStateException.
            check(__typename != null) {
                "__typename was not found"
            }
            // The object is read again from the start for each type condition the typename matches
            if (possibleTypes("PointsGetPointDetailV1Payload").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null
                )
            ) reader.rewind().also {
                onPointsGetPointDetailV1Payload = OnPointsGetPointDetailV1Payload.fromJson(
                    reader, customScalarAdapters
                )
            }
            // Each condition names one concrete type, so at most one variant is filled. A typename
            // of PointsGetPointDetailV1Payload fills onPointsGetPointDetailV1Payload and leaves
            // dataErrorV1PayloadFragment null, while a typename outside both leaves both null.
            if (possibleTypes("ErrorV1Payload").evaluate(
                    customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null
                )
            ) reader.rewind().also {
                dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
                    reader,
                    customScalarAdapters
                )
            }
            // The result keeps the raw typename alongside the variants, so a typename that met
            // neither condition is still visible in the model.
            return GetPointDetailQuery.PointsPointDetail(
                __typename = __typename,
                onPointsGetPointDetailV1Payload = onPointsGetPointDetailV1Payload,
                dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPointDetailQuery.PointsPointDetail
        ) {
            // Fields go out as typename, then point detail fields, then error fragment fields, all
            // into the one object the wrapper opened; a null variant is skipped entirely.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val onPointsGetPointDetailV1Payload = value.onPointsGetPointDetailV1Payload
            onPointsGetPointDetailV1Payload?.let {
                OnPointsGetPointDetailV1Payload.toJson(writer, customScalarAdapters, it)
            }
            val dataErrorV1PayloadFragment = value.dataErrorV1PayloadFragment
            dataErrorV1PayloadFragment?.let {
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(
                    writer, customScalarAdapters, it
                )
            }
        }

        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    object OnPointsGetPointDetailV1Payload :
        Adapter<GetPointDetailQuery.OnPointsGetPointDetailV1Payload> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPointDetailQuery.OnPointsGetPointDetailV1Payload {
            // Both fields are required: if either is absent when the object ends, missingField
            // throws instead of returning a partial payload.
            var _isAvailable: Boolean? = null
            var _address: GetPointDetailQuery.Address? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Address is wrapped with obj(false) because its adapter never rewinds, so the
                    // nested object is read straight from the stream without buffering.
                    1 -> _address = Address.obj(false).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break@loop
                }
            }
            return GetPointDetailQuery.OnPointsGetPointDetailV1Payload(
                isAvailable = _isAvailable ?: missingField(reader, "isAvailable"),
                address = _address ?: missingField(reader, "address")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPointDetailQuery.OnPointsGetPointDetailV1Payload
        ) {
            // isAvailable is written before address, matching RESPONSE_NAMES. The order does not
            // matter for reading, because selectName matches by name.
            writer.name("isAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
            writer.name("address")
            Address.obj(false).toJson(writer, customScalarAdapters, value.address)
        }

        /**
         * Positions here are the indices the when branches use: 0 is isAvailable and 1 is address.
         */
        private val RESPONSE_NAMES = listOf(
            "isAvailable",
            "address"
        )
    }

    object Address : Adapter<GetPointDetailQuery.Address> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPointDetailQuery.Address {
            // All four parts start null; if a name appears twice, each match overwrites the
            // variable, so the last value wins.
            var _name: String? = null
            var _street: String? = null
            var _postalCode: String? = null
            var _city: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each part is a required String, so an address missing, for example, postalCode makes
            // missingField throw and no Address is built.
            return GetPointDetailQuery.Address(
                name = _name ?: missingField(reader, "name"),
                street = _street ?: missingField(reader, "street"),
                postalCode = _postalCode ?: missingField(reader, "postalCode"),
                city = _city ?: missingField(reader, "city")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPointDetailQuery.Address
        ) {
            // Fields are written in the order name, street, postalCode, city, the same order as
            // RESPONSE_NAMES.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("street")
            StringAdapter.toJson(writer, customScalarAdapters, value.street)
            writer.name("postalCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
            writer.name("city")
            StringAdapter.toJson(writer, customScalarAdapters, value.city)
        }

        /**
         * Indices 0 to 3 map to name, street, postalCode and city in the when block above.
         * Reordering this list without changing the branches would store values in the wrong
         * fields.
         */
        private val RESPONSE_NAMES = listOf(
            "name",
            "street",
            "postalCode",
            "city"
        )
    }
}
