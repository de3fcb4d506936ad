/*
 * Reads and writes the JSON response of the complaint-form query. Its single required field is
 * either a payload carrying a url or an error fragment, told apart by __typename. Data parses that
 * field with obj(true), so the whole object is held in memory and can be walked more than once.
 * ComplaintsPacketsComplaintForm scans once for __typename, then rewinds and reparses the object
 * for each type condition it satisfies, leaving unmatched parts null. Serialization writes
 * __typename and then the fields of each non-null part into one shared object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintFormQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

internal object GetComplaintsPacketsComplaintFormQuery_ResponseAdapter {

    object OnComplaintsPacketComplaintFormV1Payload : Adapter<GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload> {
        /**
         * Only url is taken from the object. With {"__typename": "T", "url": "u"} the loop skips
         * the typename key and stores "u" at index 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload {
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response of this type that lacks url fails here instead of yielding a null url.
            return GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload(url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        private val RESPONSE_NAMES = listOf("url")
    }

    object ComplaintsPacketsComplaintForm : Adapter<GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm> {
        /**
         * The buffered data is walked several times: once here to find __typename, then once per
         * matching condition below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename aborts with an IllegalStateException, because both conditions
            // below depend on it.
            checkNotNull(typename) { "__typename was not found" }

            // The object is re-read from the start for each fragment whose type condition matches __typename
            val onComplaintsPacketComplaintFormV1Payload = if (possibleTypes("ComplaintsPacketComplaintFormV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding relies on the buffered reader that obj(true) in Data creates.
                reader.rewind()
                OnComplaintsPacketComplaintFormV1Payload.fromJson(reader, customScalarAdapters)
            } else null

            // For example, the typename "ErrorV1Payload" fails the first check and passes this
            // one, so the result has a null url payload and a filled error fragment.
            val dataErrorFragment = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
            } else null

            // The typename is kept even when neither part matched, so callers can still see which
            // type arrived.
            return GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm(typename, onComplaintsPacketComplaintFormV1Payload, dataErrorFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fields of each present part follow __typename in the same object, and nothing is
            // written for a null part.
            if (value.onComplaintsPacketComplaintFormV1Payload != null) {
                OnComplaintsPacketComplaintFormV1Payload.toJson(writer, customScalarAdapters, value.onComplaintsPacketComplaintFormV1Payload)
            }
            if (value.dataErrorV1PayloadFragment != null) {
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
            }
        }

        private val RESPONSE_NAMES = listOf("__typename")
    }

    object Data : Adapter<GetComplaintsPacketsComplaintFormQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintFormQuery.Data {
            var complaintsPacketsComplaintForm: GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is what makes the later rewind() calls in
                    // ComplaintsPacketsComplaintForm possible.
                    0 -> complaintsPacketsComplaintForm = ComplaintsPacketsComplaintForm.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The field is required, so a missing key raises an error through missingField.
            return GetComplaintsPacketsComplaintFormQuery.Data(complaintsPacketsComplaintForm = complaintsPacketsComplaintForm ?: missingField(reader, "complaintsPacketsComplaintForm"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetComplaintsPacketsComplaintFormQuery.Data) {
            writer.name("complaintsPacketsComplaintForm")
            // As on the reading side, the object wrapper is added here rather than inside
            // ComplaintsPacketsComplaintForm.toJson.
            ComplaintsPacketsComplaintForm.obj(true).toJson(writer, customScalarAdapters, value.complaintsPacketsComplaintForm)
        }

        /**
         * selectName returns indices into this list, so it must stay aligned with the when branch
         * above.
         */
        private val RESPONSE_NAMES = listOf("complaintsPacketsComplaintForm")
    }
}
