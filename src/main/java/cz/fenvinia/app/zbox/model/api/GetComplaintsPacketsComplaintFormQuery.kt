/*
 * Defines one GraphQL query for the Apollo Kotlin client: it sends a complaint-form input as the
 * $input variable through the variables adapter, and its response adapter parses the reply into
 * Data. The single result field arrives as either a url payload or the shared error fragment,
 * chosen by __typename.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetComplaintsPacketsComplaintFormQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetComplaintsPacketsComplaintFormQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetComplaintsPacketsComplaintFormQuerySelections
import cz.fenvinia.app.zbox.model.api.type.ComplaintsPacketComplaintFormV1Input

data class GetComplaintsPacketsComplaintFormQuery(
  val input: ComplaintsPacketComplaintFormV1Input,
) : Query<GetComplaintsPacketsComplaintFormQuery.Data> {
  /**
   * id() returns the fixed operation hash used for persisted queries, while document() returns the
   * full query text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetComplaintsPacketsComplaintFormQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj(false) wraps the generated Data adapter as an object adapter that does not buffer the JSON
   * reader.
   */
  override fun adapter(): Adapter<Data> =
      GetComplaintsPacketsComplaintFormQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named data and typed as the schema's Query type, and its selections tree
   * lets the normalized cache read and write this result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Query.type
  ).selections(GetComplaintsPacketsComplaintFormQuerySelections.__root).build()

  data class Data(
    val complaintsPacketsComplaintForm: ComplaintsPacketsComplaintForm,
  ) : Query.Data

  /**
   * Which nullable branch is non-null depends on whether __typename matches
   * ComplaintsPacketComplaintFormV1Payload or the ErrorV1Payload fragment's type condition.
   */
  data class ComplaintsPacketsComplaintForm(
    val __typename: String,
    val onComplaintsPacketComplaintFormV1Payload: OnComplaintsPacketComplaintFormV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnComplaintsPacketComplaintFormV1Payload(
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "393a2a34328f55951728f5a9cbd2d8280fa134ba0293adfb751555a2bb060aaf"

    const val OPERATION_NAME: String = "GetComplaintsPacketsComplaintForm"

    /**
     * This is a getter, so the string is rebuilt on each read, and ${'$'} emits the literal dollar
     * sign of the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetComplaintsPacketsComplaintForm(${'$'}input: ComplaintsPacketComplaintFormV1Input!) { complaintsPacketsComplaintForm(input: ${'$'}input) { __typename ... on ComplaintsPacketComplaintFormV1Payload { url } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
