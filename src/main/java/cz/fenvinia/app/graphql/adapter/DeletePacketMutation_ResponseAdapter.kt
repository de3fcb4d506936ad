/*
 * Reads and writes the JSON response of the packet-deletion mutation, whose single top-level field
 * holds a payload of varying type. Data reads that field through PacketsDeletePacket.obj(true),
 * which buffers the whole object so it can be read more than once. PacketsDeletePacket first finds
 * __typename. For each type condition that matches, it rewinds the buffered reader and parses the
 * object again, once as the success payload and once as the error fragment. A part whose condition
 * fails stays null, and writing reverses the process by emitting __typename and then whichever
 * parts are present into one object.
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
import cz.fenvinia.app.graphql.DeletePacketMutation
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

internal object DeletePacketMutation_ResponseAdapter {

    object OnPacketsDeletePacketByIdV1Payload : Adapter<DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload> {
        /**
         * Reads only success. Other keys in the rewound object, such as __typename, are not in
         * RESPONSE_NAMES, so selectName passes over them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload {
            var success: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent success key raises an error through missingField instead of defaulting to
            // false.
            return DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload(success ?: missingField(reader, "success"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

        private val RESPONSE_NAMES = listOf("success")
    }

    object PacketsDeletePacket : Adapter<DeletePacketMutation.PacketsDeletePacket> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation.PacketsDeletePacket {
            var typename: String? = null

            // This first pass looks only for __typename, and selectName skips every other key
            // until the object ends, so __typename may appear anywhere in the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No type condition can be checked without __typename, so parsing stops here with an
            // IllegalStateException.
            checkNotNull(typename) { "__typename was not found" }

            // The object is re-read from the start for each fragment whose type condition matches __typename
            val onPacketsDeletePacketByIdV1Payload = if (possibleTypes("PacketsDeletePacketByIdV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() returns the reader to the start of the object. This works because Data
                // reads this adapter through obj(true), which holds the object in memory.
                reader.rewind()
                OnPacketsDeletePacketByIdV1Payload.fromJson(reader, customScalarAdapters)
            } else null

            // This is checked separately from the first condition. A typename that matches neither
            // condition leaves both parts null, and only __typename is kept.
            val dataErrorFragment = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
            } else null

            return DeletePacketMutation.PacketsDeletePacket(typename, onPacketsDeletePacketByIdV1Payload, dataErrorFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePacketMutation.PacketsDeletePacket) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each present part writes its own fields into the same object after __typename, so
            // the output is flat instead of nested per fragment.
            if (value.onPacketsDeletePacketByIdV1Payload != null) {
                OnPacketsDeletePacketByIdV1Payload.toJson(writer, customScalarAdapters, value.onPacketsDeletePacketByIdV1Payload)
            }
            if (value.dataErrorV1PayloadFragment != null) {
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
            }
        }

        private val RESPONSE_NAMES = listOf("__typename")
    }

    object Data : Adapter<DeletePacketMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation.Data {
            var packetsDeletePacket: DeletePacketMutation.PacketsDeletePacket? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true flag makes obj() buffer the object. Without it, the reader handed
                    // to PacketsDeletePacket could not be rewound.
                    0 -> packetsDeletePacket = PacketsDeletePacket.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The field is required, so its absence raises an error through missingField.
            return DeletePacketMutation.Data(packetsDeletePacket = packetsDeletePacket ?: missingField(reader, "packetsDeletePacket"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePacketMutation.Data) {
            writer.name("packetsDeletePacket")
            // Writing also goes through obj(true), so this adapter, not
            // PacketsDeletePacket.toJson, opens and closes the object.
            PacketsDeletePacket.obj(true).toJson(writer, customScalarAdapters, value.packetsDeletePacket)
        }

        private val RESPONSE_NAMES = listOf("packetsDeletePacket")
    }
}
