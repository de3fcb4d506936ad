/*
 * Describes the CommitZBoxDropOffSuccess GraphQL mutation to the Apollo client, built from a
 * ZBoxDropOffCommitV1Input. The client reads the operation id, text and name from the companion
 * and calls serializeVariables to write the input as JSON variables. It then decodes the reply
 * with the adapter from adapter() into Data, whose only field is the Boolean zBoxDropOffCommit.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.CommitZBoxDropOffSuccessMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.CommitZBoxDropOffSuccessMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.CommitZBoxDropOffSuccessMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCommitV1Input

data class CommitZBoxDropOffSuccessMutation(
  val input: ZBoxDropOffCommitV1Input,
) : Mutation<CommitZBoxDropOffSuccessMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommitZBoxDropOffSuccessMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CommitZBoxDropOffSuccessMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", cz.fenvinia.app.zbox.model.api.type.Mutation.type)
  .selections(CommitZBoxDropOffSuccessMutationSelections.__root)
  .build()

  /**
   * Filled by the generated response adapter from the zBoxDropOffCommit key, so this property and
   * that adapter have to stay in step.
   */
  data class Data(val zBoxDropOffCommit: Boolean) : Mutation.Data

  companion object {
    /**
     * Declared const, so the value is inlined into callers at compile time; the same holds for
     * OPERATION_NAME, while OPERATION_DOCUMENT is a getter.
     */
    const val OPERATION_ID: String = "cfc79253b7138788117bf8355969a51da100e1f94c37b4ba1ef646efb834cffe"

    val OPERATION_DOCUMENT: String
      get() = """mutation CommitZBoxDropOffSuccess(${'$'}input: ZBoxDropOffCommitV1Input!) { zBoxDropOffCommit(input: ${'$'}input) }"""

    const val OPERATION_NAME: String = "CommitZBoxDropOffSuccess"
  }
}
