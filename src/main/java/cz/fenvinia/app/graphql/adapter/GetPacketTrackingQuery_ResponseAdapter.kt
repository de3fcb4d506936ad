/*
 * Converts the JSON response of the packet tracking query to and from its Kotlin model classes,
 * with one adapter object per level of the selection. Reading starts at Data, which hands the
 * packetsTracking object to PacketsTracking. That adapter chooses between the success payload and
 * the error fragment by __typename. The success payload then descends through trackingSections,
 * trackingRecords and formattingArguments, and the next adapter down parses each list element.
 * Most fromJson methods collect fields into nullable locals and then build the model, failing
 * through missingField on any required field left null; each toJson writes fields in the same
 * order as its RESPONSE_NAMES list.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import java.time.OffsetDateTime

object GetPacketTrackingQuery_ResponseAdapter {
    object Data: Adapter<GetPacketTrackingQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPacketTrackingQuery.Data {
            var packetsTracking: GetPacketTrackingQuery.PacketsTracking? = null
            while (true) {
                // selectName gives the index of the next field name in RESPONSE_NAMES, and any
                // result other than a listed branch ends the loop; if a field appears twice, the
                // later assignment wins.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole packetsTracking object before PacketsTracking
                    // reads it. This is what lets PacketsTracking.fromJson call rewind() and read
                    // the same object a second time; an unbuffered reader could not go back.
                    0 -> packetsTracking = PacketsTracking.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null here means packetsTracking was never assigned, and missingField ends the
            // parse with an error naming that field instead of returning a model with a hole in
            // it.
            return GetPacketTrackingQuery.Data(
                packetsTracking = packetsTracking ?: missingField(reader, "packetsTracking")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPacketTrackingQuery.Data
        ) {
            writer.name("packetsTracking")
            PacketsTracking.obj(
                true
            ).toJson(writer, customScalarAdapters, value.packetsTracking)
        }

        /**
         * Each name's position in this list is its branch number in fromJson, so reordering the
         * list without renumbering the when branches would put values into the wrong locals.
         */
        private val RESPONSE_NAMES = listOf("packetsTracking")
    }

    /**
     * Reads one element of a record's formattingArguments; order, name and url are all required,
     * so an element lacking any of them fails the whole response.
     */
    object FormattingArgument: Adapter<GetPacketTrackingQuery.FormattingArgument> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPacketTrackingQuery.FormattingArgument {
            var order: Int? = null
            var name: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPacketTrackingQuery.FormattingArgument(
                order = order ?: missingField(reader, "order"),
                name = name ?: missingField(reader, "name"),
                url = url ?: missingField(reader, "url")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPacketTrackingQuery.FormattingArgument
        ) {
            writer.name("order")
            IntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        private val RESPONSE_NAMES = listOf("order", "name", "url")
    }

    /**
     * Holds the success branch of packetsTracking and is reached from PacketsTracking after a
     * rewind, so its reader starts again at the beginning of that object.
     */
    object OnPacketsTrackingV1Payload: Adapter<GetPacketTrackingQuery.OnPacketsTrackingV1Payload> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPacketTrackingQuery.OnPacketsTrackingV1Payload {
            var trackingSections: List<GetPacketTrackingQuery.TrackingSection>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() frames each element as a JSON object and list() walks the array, so
                    // sections come out in the order they appear in the response.
                    0 -> trackingSections = TrackingSection.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPacketTrackingQuery.OnPacketsTrackingV1Payload(
                trackingSections = trackingSections ?: missingField(reader, "trackingSections")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPacketTrackingQuery.OnPacketsTrackingV1Payload
        ) {
            writer.name("trackingSections")
            TrackingSection.obj().list().toJson(writer, customScalarAdapters, value.trackingSections)
        }

        private val RESPONSE_NAMES = listOf("trackingSections")
    }

    /**
     * Handles a field whose concrete type varies: the first pass reads only __typename, and a
     * second pass over the same buffered object is done by whichever adapter that type name
     * selects.
     */
    object PacketsTracking: Adapter<GetPacketTrackingQuery.PacketsTracking> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPacketTrackingQuery.PacketsTracking {
            var onPacketsTrackingV1Payload: GetPacketTrackingQuery.OnPacketsTrackingV1Payload? = null
            var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename neither branch can be chosen, so parsing stops with an
            // IllegalStateException rather than returning an object with both branches empty.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The payload or the error fragment is read again from the start when __typename matches it
            if (possibleTypes("PacketsTrackingV1Payload").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )) {
                // rewind() moves the buffered reader back to the start of the object; it depends
                // on Data having read this object through obj(true).
                reader.rewind()
                onPacketsTrackingV1Payload =
                    OnPacketsTrackingV1Payload.fromJson(reader, customScalarAdapters)
            }
            // For example, a __typename of ErrorV1Payload fails the first check and passes this
            // one, giving a null payload and a filled error fragment; a type name matching neither
            // check leaves both null.
            if (possibleTypes("ErrorV1Payload").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )) {
                reader.rewind()
                dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
                    reader,
                    customScalarAdapters
                )
            }
            // typename is non-null past the check above; at most one of the two branch values is
            // set, because a single type name is compared against two different names.
            return GetPacketTrackingQuery.PacketsTracking(
                typename,
                onPacketsTrackingV1Payload,
                dataErrorV1PayloadFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPacketTrackingQuery.PacketsTracking
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // OnPacketsTrackingV1Payload.toJson opens no object of its own, so its
            // trackingSections field is written beside __typename in the same object; a null
            // branch writes nothing.
            if (value.onPacketsTrackingV1Payload != null) {
                OnPacketsTrackingV1Payload.toJson(
                    writer,
                    customScalarAdapters,
                    value.onPacketsTrackingV1Payload
                )
            }
            if (value.dataErrorV1PayloadFragment != null) {
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(
                    writer,
                    customScalarAdapters,
                    value.dataErrorV1PayloadFragment
                )
            }
        }

        private val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads one tracking record with five required fields; timestamp is decoded by
     * JavaOffsetDateTimeAdapter into an OffsetDateTime, which keeps the offset given in the
     * response.
     */
    object TrackingRecord: Adapter<GetPacketTrackingQuery.TrackingRecord> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPacketTrackingQuery.TrackingRecord {
            var timestamp: OffsetDateTime? = null
            var order: Int? = null
            var message: String? = null
            var messageFormatted: String? = null
            var formattingArguments: List<GetPacketTrackingQuery.FormattingArgument>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> timestamp = JavaOffsetDateTimeAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    1 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> messageFormatted = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each argument is parsed by FormattingArgument inside its own JSON object,
                    // and the list keeps the response's order.
                    4 -> formattingArguments = FormattingArgument.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPacketTrackingQuery.TrackingRecord(
                timestamp = timestamp ?: missingField(reader, "timestamp"),
                order = order ?: missingField(reader, "order"),
                message = message ?: missingField(reader, "message"),
                messageFormatted = messageFormatted ?: missingField(reader, "messageFormatted"),
                formattingArguments = formattingArguments ?: missingField(reader, "formattingArguments")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPacketTrackingQuery.TrackingRecord
        ) {
            writer.name("timestamp")
            // The same scalar adapter that decodes timestamp encodes it here, so a record written
            // out can be read back by fromJson.
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.timestamp)
            writer.name("order")
            IntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("messageFormatted")
            StringAdapter.toJson(writer, customScalarAdapters, value.messageFormatted)
            writer.name("formattingArguments")
            FormattingArgument.obj().list().toJson(writer, customScalarAdapters, value.formattingArguments)
        }

        /**
         * Five names match branches 0 to 4 in fromJson; adding a field needs both a name here and
         * a branch there.
         */
        private val RESPONSE_NAMES = listOf(
            "timestamp",
            "order",
            "message",
            "messageFormatted",
            "formattingArguments"
        )
    }

    /**
     * Reads one section; its trackingRecords list nests TrackingRecord the same way the payload
     * nests sections.
     */
    object TrackingSection: Adapter<GetPacketTrackingQuery.TrackingSection> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPacketTrackingQuery.TrackingSection {
            var title: String? = null
            var perex: String? = null
            var order: Int? = null
            var trackingRecords: List<GetPacketTrackingQuery.TrackingRecord>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> perex = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> trackingRecords = TrackingRecord.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // order is stored as read; nothing here sorts sections or records by it, so list order
            // is always the order in the JSON.
            return GetPacketTrackingQuery.TrackingSection(
                title = title ?: missingField(reader, "title"),
                perex = perex ?: missingField(reader, "perex"),
                order = order ?: missingField(reader, "order"),
                trackingRecords = trackingRecords ?: missingField(reader, "trackingRecords")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPacketTrackingQuery.TrackingSection
        ) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("perex")
            StringAdapter.toJson(writer, customScalarAdapters, value.perex)
            writer.name("order")
            IntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("trackingRecords")
            // Writes records through the same obj().list() chain used for reading, so each record
            // becomes its own object inside the array.
            TrackingRecord.obj().list().toJson(writer, customScalarAdapters, value.trackingRecords)
        }

        private val RESPONSE_NAMES = listOf("title", "perex", "order", "trackingRecords")
    }
}
