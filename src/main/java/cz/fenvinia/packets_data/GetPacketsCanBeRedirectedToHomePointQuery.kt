/*
 * Defines one GraphQL query that sends a single input object and reads back whether packets can be
 * redirected to a home point. The Apollo runtime calls serializeVariables to write that input as
 * the $input variable. It then sends the document text or the id and decodes the reply through
 * adapter() into Data. The reply's __typename decides whether the success payload or the shared
 * error fragment gets filled.
 */
package cz.fenvinia.packets_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsCanBeRedirectedToHomePointV1Input
import cz.fenvinia.packets_data.adapter.GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter
import cz.fenvinia.packets_data.adapter.GetPacketsCanBeRedirectedToHomePointQuery_VariablesAdapter

data class GetPacketsCanBeRedirectedToHomePointQuery(
  val input: PacketsCanBeRedirectedToHomePointV1Input
) : Query<GetPacketsCanBeRedirectedToHomePointQuery.Data> {
  override fun id(): String = OPERATION_ID
    /**
     * Builds a compiled field named "data" on the schema's Query type with this operation's
     * selection set, which the runtime uses to read and write the result against its cache.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.packets_data.selections.GetPacketsCanBeRedirectedToHomePointQuerySelections.selections).build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this query to the variables adapter so it can read input, and forwards
    // withDefaultValues unchanged.
    GetPacketsCanBeRedirectedToHomePointQuery_VariablesAdapter.toJson(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  data class Data(
    val packetsCanBeRedirectedToHomePoint: PacketsCanBeRedirectedToHomePoint
  ) : Query.Data

  /**
   * The result is filled according to __typename: the inline fragment fills
   * onPacketsCanBeRedirectedToHomePointV1Payload for that payload type, and the spread fills
   * dataErrorV1PayloadFragment for ErrorV1Payload, so callers check both for null.
   */
  data class PacketsCanBeRedirectedToHomePoint(
    val __typename: String,
    val onPacketsCanBeRedirectedToHomePointV1Payload: OnPacketsCanBeRedirectedToHomePointV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  data class OnPacketsCanBeRedirectedToHomePointV1Payload(
    val isRedirectionAvailable: Boolean
  )

  companion object {
    /**
     * Escaped dollars keep $input literal, and the appended fragment definition lets the spread
     * resolve.
     */
    val OPERATION_DOCUMENT: String = "query GetPacketsCanBeRedirectedToHomePoint(\$input: PacketsCanBeRedirectedToHomePointV1Input!) { packetsCanBeRedirectedToHomePoint(input: \$input) { __typename ... on PacketsCanBeRedirectedToHomePointV1Payload { isRedirectionAvailable } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_ID: String =
        "25f03570bf05d140bf6e8a43a4332457d370f62f70cd2788e3d5b8e5505dee9c"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetPacketsCanBeRedirectedToHomePoint"
  }
}
