/*
 * Describes the drop-off commit mutation for the Apollo client. The instance holds the required
 * commit input, and serializeVariables passes it to the generated variables adapter. adapter()
 * reads the reply into Data, which holds one Boolean. The document, name and id are fixed
 * companion values shared by every instance.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.CommitZBoxDropOffSuccessMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.CommitZBoxDropOffSuccessMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV1Input

public data class CommitZBoxDropOffSuccessMutation(
  public val input: ZBoxDropOffCommitV1Input,
) : Mutation<CommitZBoxDropOffSuccessMutation.Data> {
  public override fun adapter(): Adapter<Data> = CommitZBoxDropOffSuccessMutation_ResponseAdapter.Data.obj()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.CommitZBoxDropOffSuccessMutationSelections.selections).build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The writer, this instance and the withDefaultValues flag all pass through unchanged, so the
    // shape of the variables JSON is decided entirely by the adapter.
    CommitZBoxDropOffSuccessMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The property name matches the field selected in OPERATION_DOCUMENT, so renaming either one
   * means changing the other too.
   */
  public data class Data(
    public val zBoxDropOffCommit: Boolean,
  ) : Mutation.Data

  public companion object {
    /**
     * Because it is a const val, this value is inlined wherever it is read at compile time, and
     * id() returns it unchanged.
     */
    public const val OPERATION_ID: String =
        "cfc79253b7138788117bf8355969a51da100e1f94c37b4ba1ef646efb834cffe"

    /**
     * The ! makes the variable non-null in the request, which matches the non-nullable input
     * property.
     */
    public val OPERATION_DOCUMENT: String = "mutation CommitZBoxDropOffSuccess(${'$'}input: ZBoxDropOffCommitV1Input!) { zBoxDropOffCommit(input: ${'$'}input) }"

    public val OPERATION_NAME: String = "CommitZBoxDropOffSuccess"
  }
}
