/*
 * Converts the JSON response of the complaint-reasons query into its Kotlin data classes, and
 * writes those classes back out as JSON. Data reads the single top-level field and passes its
 * object to ComplaintsPacketsComplaintReasons. That adapter reads __typename first, then rewinds
 * the buffered object. Depending on the type name, it parses the object either as the reason
 * payload, which is a list of Reason entries, or as the shared error fragment. The adapters keep
 * no state; in each fromJson, the positions in RESPONSE_NAMES pick the branch that runs.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.GetComplaintsPacketsComplaintReasonsQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

object GetComplaintsPacketsComplaintReasonsQuery_ResponseAdapter {
    // Query Adapters

    /**
     * Deserializes the server's response into a [GetComplaintsPacketsComplaintReasonsQuery.Data].
     */
    object Data : Adapter<GetComplaintsPacketsComplaintReasonsQuery.Data> {

        /**
         * The position of a name in this list is the index that selectName returns, so index 0
         * goes to the branch that fills complaintsPacketsComplaintReasons.
         */
        val RESPONSE_NAMES = listOf("complaintsPacketsComplaintReasons")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintReasonsQuery.Data {
            var complaintsPacketsComplaintReasons: GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons? = null
            // The loop stops as soon as selectName returns a value that is not a listed index, and
            // only then is the result built.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object before ComplaintsPacketsComplaintReasons
                    // reads it, and that buffering is what allows its later reader.rewind() calls.
                    0 -> complaintsPacketsComplaintReasons = ComplaintsPacketsComplaintReasons.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If the response lacks this field, the !! throws a NullPointerException instead of
            // building a Data with a missing value.
            return GetComplaintsPacketsComplaintReasonsQuery.Data(
                complaintsPacketsComplaintReasons!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintReasonsQuery.Data) {
            writer.name("complaintsPacketsComplaintReasons")
            // Writing uses the same buffered object wrapper as reading, so the nested adapter's
            // fields end up inside one JSON object under this name.
            ComplaintsPacketsComplaintReasons.obj(true).toJson(writer, customScalarAdapters, value.complaintsPacketsComplaintReasons)
        }
    }

    /**
     * Deserializes the response object into [GetComplaintsPacketsComplaintReasonsQuery.Reason].
     */
    object Reason : Adapter<GetComplaintsPacketsComplaintReasonsQuery.Reason> {

        /**
         * Order matters here: index 0 from selectName fills id, and index 1 fills label.
         */
        val RESPONSE_NAMES = listOf("id", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintReasonsQuery.Reason {
            var id: String? = null
            var label: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, so a missing id or label fails here with a
            // NullPointerException.
            return GetComplaintsPacketsComplaintReasonsQuery.Reason(
                id!!,
                label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintReasonsQuery.Reason) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * Deserializes the response object into [GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload].
     */
    object OnComplaintsPacketComplaintReasonV1Payload : Adapter<GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload> {

        val RESPONSE_NAMES = listOf("reasons")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload {
            var reasons: List<GetComplaintsPacketsComplaintReasonsQuery.Reason>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element is an object read by Reason without buffering, because
                    // Reason never rewinds the reader.
                    0 -> reasons = Reason.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The reasons list is required, so a payload without it fails at the !! rather than
            // producing a null list.
            return GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload(
                reasons!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload) {
            writer.name("reasons")
            Reason.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
        }
    }

    /**
     * Deserializes the response object into [GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons].
     */
    object ComplaintsPacketsComplaintReasons : Adapter<GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons> {

        /**
         * The first pass selects only __typename, and the object's other fields are left for the
         * adapters that reread it after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons {
            var __typename: String? = null
            var onComplaintsPacketComplaintReasonV1Payload: GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload? = null
            var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Without a type name neither branch below can be chosen, so parsing stops here with
            // an IllegalStateException.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // evaluate is true when __typename is one of the listed names. For example,
            // "ComplaintsPacketComplaintReasonV1Payload" passes this check and fails the next, so
            // only the reason payload is set. "ErrorV1Payload" sets only the error fragment, and
            // any other name leaves both null.
            if (possibleTypes("ComplaintsPacketComplaintReasonV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The rewind returns the reader to the start of the buffered object, so the
                // payload adapter sees every field, including those passed over while looking for
                // __typename.
                reader.rewind()
                onComplaintsPacketComplaintReasonV1Payload = OnComplaintsPacketComplaintReasonV1Payload.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // This branch rewinds on its own because it must not depend on whether the
                // previous branch ran and consumed the object.
                reader.rewind()
                dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
            }

            // __typename is kept in the result so callers can tell which payload, if either, was
            // parsed.
            return GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons(
                __typename = __typename,
                onComplaintsPacketComplaintReasonV1Payload = onComplaintsPacketComplaintReasonV1Payload,
                dataErrorV1PayloadFragment = dataErrorV1PayloadFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Unlike __typename, these payloads get no preceding name call. Each one is written only
            // when it is non-null.
            value.onComplaintsPacketComplaintReasonV1Payload?.let { OnComplaintsPacketComplaintReasonV1Payload.toJson(writer, customScalarAdapters, it) }
            // The enclosing obj wrapper has already opened the object, so both payload adapters
            // write their fields into the same object as __typename, mirroring how fromJson reads
            // them all from that one object.
            value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
        }
    }
}
