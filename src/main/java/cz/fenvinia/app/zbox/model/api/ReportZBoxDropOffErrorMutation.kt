/*
 * Represents the ReportZBoxDropOffError GraphQL mutation for the Apollo Kotlin client. The
 * instance holds one ZBoxDropOffErrorV1Input and exposes a fixed id, document text and name. It
 * serializes the input through the variables adapter and reads the reply through the response
 * adapter into Data. The reply is a single Boolean field with no subselection and no error
 * fragment.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.ReportZBoxDropOffErrorMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.ReportZBoxDropOffErrorMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.ReportZBoxDropOffErrorMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorV1Input

data class ReportZBoxDropOffErrorMutation(
  val input: ZBoxDropOffErrorV1Input
) : Mutation<ReportZBoxDropOffErrorMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportZBoxDropOffErrorMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReportZBoxDropOffErrorMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response tree as a field named "data" of the schema's Mutation type.
   * The selections object supplies the child fields that Apollo walks when reading the result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
  )
  .selections(selections = ReportZBoxDropOffErrorMutationSelections.__root)
  .build()

  /**
   * Because zBoxDropOffError is a scalar with no subselection in the document, this one non-null
   * Boolean is the whole result of the mutation.
   */
  data class Data(
    val zBoxDropOffError: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "60eb8be019832dcdf3c489a0504f0c6bfe98a7275842103f6c00174f3be32af7"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation ReportZBoxDropOffError(${'$'}input: ZBoxDropOffErrorV1Input!) { zBoxDropOffError(input: ${'$'}input) }"

    const val OPERATION_NAME: String = "ReportZBoxDropOffError"
  }
}
