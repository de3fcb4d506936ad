/*
 * Describes one GraphQL query that fetches packet tracking for a given PacketsTrackingV1Input, for
 * the Apollo Kotlin runtime. The runtime writes the input through serializeVariables and sends
 * document() or id() under name(). It then parses the reply through adapter() into Data. The
 * nested data classes mirror the selection set. Under packetsTracking, __typename says which of
 * two nullable branches the server filled: the tracking sections or the shared error fragment.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetPacketTrackingQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.GetPacketTrackingQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsTrackingV1Input
import java.time.OffsetDateTime

data class GetPacketTrackingQuery(
  val input: PacketsTrackingV1Input,
) : Query<GetPacketTrackingQuery.Data> {
  data class Data(
    val packetsTracking: PacketsTracking,
  ) : Query.Data

  /**
   * Both branch fields are nullable because the document reaches them through type conditions on
   * different result types, so only __typename tells which one applies.
   */
  data class PacketsTracking(
    val __typename: String,
    val onPacketsTrackingV1Payload: OnPacketsTrackingV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnPacketsTrackingV1Payload(
    val trackingSections: List<TrackingSection>,
  )

  data class TrackingSection(
    val title: String,
    val perex: String,
    val order: Int,
    val trackingRecords: List<TrackingRecord>,
  )

  data class TrackingRecord(
    val timestamp: OffsetDateTime,
    val order: Int,
    val message: String,
    val messageFormatted: String,
    val formattingArguments: List<FormattingArgument>,
  )

  data class FormattingArgument(
    val order: Int,
    val name: String,
    val url: String,
  )

  companion object {
    /**
     * The fragment definition follows the query because the query spreads
     * dataErrorV1PayloadFragment. Any change here must match the generated selections and the
     * response adapter.
     */
    fun document(): String =
        "query GetPacketTracking(\$input: PacketsTrackingV1Input!) { packetsTracking(input: \$input) { __typename ... on PacketsTrackingV1Payload { trackingSections { title perex order trackingRecords { timestamp order message messageFormatted formattingArguments { order name url } } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_ID: String = "cb791abe72fc1573b7364866e87ca614aa4aca481bec91fe9d3ce16fefc134b7"

    const val OPERATION_NAME: String = "GetPacketTracking"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()
    /**
     * Builds the root field from the generated selections, typed against the schema's Query type,
     * so the runtime can walk the same field tree the document asks for.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetPacketTrackingQuerySelections.selections).build()


  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetPacketTrackingQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter writes the input property. withDefaultValues is passed through unchanged.
    GetPacketTrackingQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }
}
