/*
 * Describes one GraphQL query for the Apollo client that fetches a packet's tracking sections. The
 * PacketsTrackingV1Input is written out by serializeVariables through the generated variables
 * adapter. adapter() reads the JSON response into Data through the generated response adapter. The
 * nested data classes mirror the selection set in OPERATION_DOCUMENT field for field.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetPacketTrackingQuerySelections
import cz.fenvinia.app.zbox.model.api.type.PacketsTrackingV1Input
import java.time.OffsetDateTime

data class GetPacketTrackingQuery(
    val input: PacketsTrackingV1Input,
) : Query<GetPacketTrackingQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps the Data adapter so that it reads a JSON object, and the response adapter must
     * stay in step with the fields declared below.
     */
    override fun adapter(): Adapter<GetPacketTrackingQuery.Data> = GetPacketTrackingQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPacketTrackingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The type is fully qualified because Query on its own here means the Apollo interface this
     * class implements, not the schema's root type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Query.type)
        .selections(GetPacketTrackingQuerySelections.__root).build()

    data class Data(
        val packetsTracking: PacketsTracking
    ): Query.Data

    /**
     * __typename decides which nullable part is filled: the PacketsTrackingV1Payload branch sets
     * onPacketsTrackingV1Payload, and an ErrorV1Payload sets dataErrorV1PayloadFragment.
     */
    data class PacketsTracking(
        val __typename: String,
        val onPacketsTrackingV1Payload: OnPacketsTrackingV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    data class OnPacketsTrackingV1Payload(
        val trackingSections: List<TrackingSection>
    )

    /**
     * The order values come straight from the server, and nothing here sorts sections or records
     * by them.
     */
    data class TrackingSection(
        val title: String,
        val perex: String,
        val order: Int,
        val trackingRecords: List<TrackingRecord>
    )

    data class TrackingRecord(
        val timestamp: OffsetDateTime,
        val order: Int,
        val message: String,
        val messageFormatted: String,
        val formattingArguments: List<FormattingArgument>
    )

    data class FormattingArgument(
        val order: Int,
        val name: String,
        val url: String
    )

    companion object {
        const val OPERATION_ID: String = "cb791abe72fc1573b7364866e87ca614aa4aca481bec91fe9d3ce16fefc134b7"

        /**
         * This text must match the selections and response adapter, so changing fields here alone
         * would break parsing.
         */
        val OPERATION_DOCUMENT: String
          get() =
              "query GetPacketTracking(\$input: PacketsTrackingV1Input!) { packetsTracking(input: \$input) { __typename ... on PacketsTrackingV1Payload { trackingSections { title perex order trackingRecords { timestamp order message messageFormatted formattingArguments { order name url } } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        const val OPERATION_NAME: String = "GetPacketTracking"
  }
}
