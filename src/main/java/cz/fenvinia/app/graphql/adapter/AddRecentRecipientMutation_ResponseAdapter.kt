/*
 * Converts the JSON response of AddRecentRecipientMutation into its Kotlin model and back. Data
 * reads the single top-level field through PacketsAddRecentRecipient. That adapter first finds
 * __typename, then rewinds the buffered object and parses it with whichever adapter the typename
 * selects: the success payload adapter or the shared error fragment adapter. The toJson methods
 * walk the same adapters in the same order to write a model back.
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
import cz.fenvinia.app.graphql.AddRecentRecipientMutation
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

object AddRecentRecipientMutation_ResponseAdapter {
    object Data : Adapter<AddRecentRecipientMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AddRecentRecipientMutation.Data {
            // Stays null until the field is read; if the response object lacks
            // packetsAddRecentRecipient, missingField below throws instead of building Data.
            var _packetsAddRecentRecipient: AddRecentRecipientMutation.PacketsAddRecentRecipient? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that PacketsAddRecentRecipient can
                    // call reader.rewind() and read it more than once, which an unbuffered wrapper
                    // would not allow.
                    0 -> _packetsAddRecentRecipient = PacketsAddRecentRecipient.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddRecentRecipientMutation.Data(
                packetsAddRecentRecipient = _packetsAddRecentRecipient
                    ?: missingField(reader, "packetsAddRecentRecipient")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddRecentRecipientMutation.Data
        ) {
            // After the field name, the obj wrapper opens and closes the nested object around the
            // fields PacketsAddRecentRecipient writes.
            writer.name("packetsAddRecentRecipient")
            PacketsAddRecentRecipient.obj(
                true
            ).toJson(writer, customScalarAdapters, value.packetsAddRecentRecipient)
        }

        /**
         * selectName returns the position of a matched name in this list, so the 0 branch above
         * stands for packetsAddRecentRecipient.
         */
        private val RESPONSE_NAMES = listOf(
            "packetsAddRecentRecipient"
        )
    }

    object PacketsAddRecentRecipient : Adapter<AddRecentRecipientMutation.PacketsAddRecentRecipient> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AddRecentRecipientMutation.PacketsAddRecentRecipient {
            var __typename: String? = null
            var onPacketsAddRecentRecipientV1Payload: AddRecentRecipientMutation.OnPacketsAddRecentRecipientV1Payload? =
                null
            var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
            // Only __typename is read in this pass; the else branch ends the loop as soon as
            // selectName returns anything other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both branches below choose a variant by __typename, so a response object without it
            // fails here with IllegalStateException.
            check(__typename != null) {
                "__typename was not found"
            }
            // The object is read again from the start for each type condition the typename matches
            if (possibleTypes(
                    "PacketsAddRecentRecipientV1Payload"
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            ) reader.rewind().also {
                onPacketsAddRecentRecipientV1Payload = OnPacketsAddRecentRecipientV1Payload.fromJson(
                    reader, customScalarAdapters
                )
            }
            // The two type conditions name distinct concrete types, so at most one variant is
            // filled. For a typename of ErrorV1Payload only dataErrorV1PayloadFragment is set, and
            // a typename matching neither leaves both variant fields null.
            if (possibleTypes("ErrorV1Payload").evaluate(
                    customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null
                )
            ) reader.rewind().also {
                dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
                    reader, customScalarAdapters
                )
            }
            return AddRecentRecipientMutation.PacketsAddRecentRecipient(
                __typename = __typename, onPacketsAddRecentRecipientV1Payload = onPacketsAddRecentRecipientV1Payload,
                dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddRecentRecipientMutation.PacketsAddRecentRecipient
        ) {
            // __typename comes first, and the success payload adapter then writes its field
            // straight into this same object, mirroring how fromJson read both from one object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val onPacketsAddRecentRecipientV1Payload = value.onPacketsAddRecentRecipientV1Payload
            // Only a populated variant is written; a null variant adds nothing, so a model whose
            // typename matched neither condition serializes as __typename alone.
            onPacketsAddRecentRecipientV1Payload?.let { OnPacketsAddRecentRecipientV1Payload.toJson(writer, customScalarAdapters, it) }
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

    object OnPacketsAddRecentRecipientV1Payload :
        Adapter<AddRecentRecipientMutation.OnPacketsAddRecentRecipientV1Payload> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AddRecentRecipientMutation.OnPacketsAddRecentRecipientV1Payload {
            // success is a non-null Boolean in the model, so an absent field makes missingField
            // throw rather than defaulting to false.
            var _success: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddRecentRecipientMutation.OnPacketsAddRecentRecipientV1Payload(
                success = _success ?: missingField(reader, "success")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddRecentRecipientMutation.OnPacketsAddRecentRecipientV1Payload
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

        private val RESPONSE_NAMES = listOf(
            "success"
        )
    }
}
