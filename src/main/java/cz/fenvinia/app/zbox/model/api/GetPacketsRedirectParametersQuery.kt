/*
 * Declares the GraphQL query that fetches packets-redirect parameters for a given
 * PacketsRedirectParametersV1Input, in the shape Apollo Kotlin expects. The query object carries
 * the input, and serializeVariables hands it to a generated variables adapter. The reply is read
 * through the Data response adapter into the nested Data classes below, which mirror the selection
 * set in OPERATION_DOCUMENT. rootField exposes the same selections as a compiled field tree.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetPacketsRedirectParametersQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetPacketsRedirectParametersQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment
import cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment
import cz.fenvinia.app.zbox.model.api.selections.GetPacketsRedirectParametersQuerySelections
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectParametersV1Input

data class GetPacketsRedirectParametersQuery(
  val input: PacketsRedirectParametersV1Input,
) : Query<GetPacketsRedirectParametersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The writer receives the variables object, whose only field here is input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Passing this lets the adapter read input and write it as the $input variable.
    GetPacketsRedirectParametersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it can parse the top-level data object into Data.
   */
  override fun adapter(): Adapter<Data> = GetPacketsRedirectParametersQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query type. The generated selections
   * describe every field and fragment the response may contain.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Query.type
  )
      .selections(GetPacketsRedirectParametersQuerySelections.__root)
      .build()

  data class Data(
    val packetsRedirectParameters: PacketsRedirectParameters,
  ) : Query.Data

  /**
   * Per the document, onPacketsRedirectParametersV1Payload is set only when the result is a
   * PacketsRedirectParametersV1Payload, and dataErrorV1PayloadFragment only when it matches
   * ErrorV1Payload. Callers should check both for null and may use __typename to tell the cases
   * apart.
   */
  data class PacketsRedirectParameters(
    val __typename: String,
    val onPacketsRedirectParametersV1Payload: OnPacketsRedirectParametersV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * Both lists are non-null but may be empty.
   */
  data class OnPacketsRedirectParametersV1Payload(
    val parameters: List<Parameter>,
    val parametersUI: List<ParametersUI>,
  )

  /**
   * Each entry pairs its __typename with the parameter fragment holding parameterName and a typed
   * parameterValue.
   */
  data class Parameter(
    val __typename: String,
    val packetsRedirectParameterFragment: PacketsRedirectParameterFragment,
  )

  /**
   * Like Parameter, but the UI fragment also carries parameterUiState and parameterInfo.
   */
  data class ParametersUI(
    val __typename: String,
    val packetsRedirectUiParameterFragment: PacketsRedirectUiParameterFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "67afa4141abff5144fed3c2ad9b4a2c86d026e1ed7469a3bd8a7a21127d60ed5"

    const val OPERATION_NAME: String = "GetPacketsRedirectParameters"

    /**
     * A getter, so the string is produced on every access. ${'$'} emits a literal dollar sign,
     * which keeps Kotlin from treating $input as a template. The text includes every fragment the
     * query uses, including the six value-type fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetPacketsRedirectParameters(${'$'}input: PacketsRedirectParametersV1Input!) { packetsRedirectParameters(input: ${'$'}input) { __typename ... on PacketsRedirectParametersV1Payload { parameters { __typename ...packetsRedirectParameterFragment } parametersUI { __typename ...packetsRedirectUiParameterFragment } } ...dataErrorV1PayloadFragment } }  fragment booleanTypeV1Fragment on GraphQLBooleanTypeV1 { __typename booleanValue }  fragment dateTimeTypeV1Fragment on GraphQLDateTimeTypeV1 { __typename dateTimeValue }  fragment doubleTypeV1Fragment on GraphQLDoubleTypeV1 { __typename doubleValue }  fragment integerTypeV1Fragment on GraphQLIntegerTypeV1 { __typename integerValue }  fragment stringListTypeV1Fragment on GraphQLStringListTypeV1 { __typename stringListValue }  fragment stringTypeV1Fragment on GraphQLStringTypeV1 { __typename stringValue }  fragment packetsRedirectParameterFragment on PacketsRedirectParametersParameterV1Payload { __typename parameterName parameterValue { __typename ...booleanTypeV1Fragment ...dateTimeTypeV1Fragment ...doubleTypeV1Fragment ...integerTypeV1Fragment ...stringListTypeV1Fragment ...stringTypeV1Fragment } }  fragment packetsRedirectUiParameterFragment on PacketsRedirectParametersParameterUIV1Payload { __typename parameterName parameterValue { __typename ...booleanTypeV1Fragment ...dateTimeTypeV1Fragment ...doubleTypeV1Fragment ...integerTypeV1Fragment ...stringListTypeV1Fragment ...stringTypeV1Fragment } parameterUiState parameterInfo }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
