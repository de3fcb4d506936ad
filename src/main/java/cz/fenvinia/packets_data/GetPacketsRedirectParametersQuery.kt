/*
 * Defines a GraphQL query that takes one input object and fetches packet redirect parameters as
 * two lists, plain parameters and UI parameters. The runtime writes the variables through
 * serializeVariables, sends the document or the id, and decodes the reply with the response
 * adapter into Data. Each list element pairs its __typename with a fragment object. Each
 * fragment's parameterValue resolves, by its own __typename, to one of six typed value fragments:
 * boolean, date-time, double, integer, string list or string. Error replies fill the shared error
 * fragment instead of the payload.
 */
package cz.fenvinia.packets_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsRedirectParametersV1Input
import cz.fenvinia.packets_data.adapter.GetPacketsRedirectParametersQuery_ResponseAdapter
import cz.fenvinia.packets_data.adapter.GetPacketsRedirectParametersQuery_VariablesAdapter
import cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment
import cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment

data class GetPacketsRedirectParametersQuery(
  val input: PacketsRedirectParametersV1Input
) : Query<GetPacketsRedirectParametersQuery.Data> {
  override fun id(): String = OPERATION_ID
    /**
     * Builds the compiled "data" field on the schema's Query type from this operation's
     * selections, which the runtime uses for cache reads and writes.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.packets_data.selections.GetPacketsRedirectParametersQuerySelections.selections).build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands this query to the variables adapter's writeVariables so input is written under $input,
    // with withDefaultValues passed through.
    GetPacketsRedirectParametersQuery_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetPacketsRedirectParametersQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  data class Data(
    val packetsRedirectParameters: PacketsRedirectParameters
  ) : Query.Data

  /**
   * Which field is non-null follows __typename: the success payload type fills
   * onPacketsRedirectParametersV1Payload, while ErrorV1Payload fills dataErrorV1PayloadFragment.
   */
  data class PacketsRedirectParameters(
    val __typename: String,
    val onPacketsRedirectParametersV1Payload: OnPacketsRedirectParametersV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  /**
   * Both lists are non-null but may be empty.
   */
  data class OnPacketsRedirectParametersV1Payload(
    val parameters: List<Parameter>,
    val parametersUI: List<ParametersUI>
  )

  /**
   * The fragment field is non-null, so every element is expected to be a
   * PacketsRedirectParametersParameterV1Payload.
   */
  data class Parameter(
    val __typename: String,
    val packetsRedirectParameterFragment: PacketsRedirectParameterFragment
  )

  /**
   * The UI fragment carries parameterUiState and parameterInfo beyond the plain parameter fields.
   */
  data class ParametersUI(
    val __typename: String,
    val packetsRedirectUiParameterFragment: PacketsRedirectUiParameterFragment
  )

  companion object {
    /**
     * ${'$'} yields a literal dollar sign. All six value fragments are defined here because both
     * parameter fragments spread them.
     */
    val OPERATION_DOCUMENT: String =
        "query GetPacketsRedirectParameters(${'$'}input: PacketsRedirectParametersV1Input!) { packetsRedirectParameters(input: ${'$'}input) { __typename ... on PacketsRedirectParametersV1Payload { parameters { __typename ...packetsRedirectParameterFragment } parametersUI { __typename ...packetsRedirectUiParameterFragment } } ...dataErrorV1PayloadFragment } }  fragment booleanTypeV1Fragment on GraphQLBooleanTypeV1 { __typename booleanValue }  fragment dateTimeTypeV1Fragment on GraphQLDateTimeTypeV1 { __typename dateTimeValue }  fragment doubleTypeV1Fragment on GraphQLDoubleTypeV1 { __typename doubleValue }  fragment integerTypeV1Fragment on GraphQLIntegerTypeV1 { __typename integerValue }  fragment stringListTypeV1Fragment on GraphQLStringListTypeV1 { __typename stringListValue }  fragment stringTypeV1Fragment on GraphQLStringTypeV1 { __typename stringValue }  fragment packetsRedirectParameterFragment on PacketsRedirectParametersParameterV1Payload { __typename parameterName parameterValue { __typename ...booleanTypeV1Fragment ...dateTimeTypeV1Fragment ...doubleTypeV1Fragment ...integerTypeV1Fragment ...stringListTypeV1Fragment ...stringTypeV1Fragment } }  fragment packetsRedirectUiParameterFragment on PacketsRedirectParametersParameterUIV1Payload { __typename parameterName parameterValue { __typename ...booleanTypeV1Fragment ...dateTimeTypeV1Fragment ...doubleTypeV1Fragment ...integerTypeV1Fragment ...stringListTypeV1Fragment ...stringTypeV1Fragment } parameterUiState parameterInfo }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_ID: String =
        "67afa4141abff5144fed3c2ad9b4a2c86d026e1ed7469a3bd8a7a21127d60ed5"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetPacketsRedirectParameters"
  }
}
