/*
 * Describes one GraphQL query that fetches complaint reasons for a given packet-complaint input,
 * in the form the Apollo Kotlin runtime expects. The runtime sends the query text and name, writes
 * the single input variable through the variables adapter, and parses the reply through the
 * response adapter into the nested data classes. The single response field resolves to either a
 * reasons payload or an error payload, and __typename tells which.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetComplaintsPacketsComplaintReasonsQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetComplaintsPacketsComplaintReasonsQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetComplaintsPacketsComplaintReasonsQuerySelections
import cz.fenvinia.app.zbox.model.api.type.ComplaintsPacketComplaintReasonV1Input

data class GetComplaintsPacketsComplaintReasonsQuery(
  val input: ComplaintsPacketComplaintReasonV1Input,
) : Query<GetComplaintsPacketsComplaintReasonsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query so the adapter can read input and write it as the $input variable.
    GetComplaintsPacketsComplaintReasonsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * Parsing starts at Data, and a new adapter is built on each call.
   */
  override fun adapter(): Adapter<Data> =
      GetComplaintsPacketsComplaintReasonsQuery_ResponseAdapter.Data.obj(
    )

  /**
   * The root is the data field typed as the schema Query type, and its selection tree mirrors the
   * fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name="data",
      type=cz.fenvinia.app.zbox.model.api.type.Query.type
    ).selections(GetComplaintsPacketsComplaintReasonsQuerySelections.__root).build()

  data class Data(
    val complaintsPacketsComplaintReasons: ComplaintsPacketsComplaintReasons,
  ) : Query.Data

  /**
   * Both nested members are nullable because the document selects each only on its own concrete
   * type, so callers must null-check them.
   */
  data class ComplaintsPacketsComplaintReasons(
    public val __typename: String,
    public val onComplaintsPacketComplaintReasonV1Payload:
    OnComplaintsPacketComplaintReasonV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnComplaintsPacketComplaintReasonV1Payload(
    val reasons: List<Reason>,
  )

  data class Reason(
    val id: String,
    val label: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "fc64630afd40048ce36840e0f57fba204738eadcbadb087247480829f3a329b8"

    const val OPERATION_NAME: String = "getComplaintsPacketsComplaintReasons"

    /**
     * ${'$'} yields a literal dollar sign, since a bare one would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getComplaintsPacketsComplaintReasons(${'$'}input: ComplaintsPacketComplaintReasonV1Input!) { complaintsPacketsComplaintReasons(input: ${'$'}input) { __typename ... on ComplaintsPacketComplaintReasonV1Payload { reasons { id label } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
