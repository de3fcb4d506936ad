/*
 * Describes the pickup commit mutation for the Apollo client. Its single input is held under the
 * name notification and is written out by the generated variables adapter when the request is
 * built. The reply is decoded into Data, which holds one Boolean. The operation text, name and id
 * are fixed, so each instance differs only in its input.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.CommitZBoxPickupSuccessMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.CommitZBoxPickupSuccessMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV1Input

public data class CommitZBoxPickupSuccessMutation(
  public val notification: ZBoxPickupCommitV1Input,
) : Mutation<CommitZBoxPickupSuccessMutation.Data> {
  public override fun adapter(): Adapter<Data> = CommitZBoxPickupSuccessMutation_ResponseAdapter.Data.obj()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.CommitZBoxPickupSuccessMutationSelections.selections).build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CommitZBoxPickupSuccessMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Holds the Boolean that the scalar field zBoxPickupCommit returns; the field has no
   * sub-selection to decode.
   */
  public data class Data(
    public val zBoxPickupCommit: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "6c1b9eec7f072c2ad0e3fdad42d5fcdc291a4a9fb405a5a598c3d586e7f9b8d0"

    /**
     * If the variable name here is changed, the notification property and its variables adapter
     * must change to match.
     */
    public val OPERATION_DOCUMENT: String = "mutation CommitZBoxPickupSuccess(${'$'}notification: ZBoxPickupCommitV1Input!) { zBoxPickupCommit(input: ${'$'}notification) }"

    public val OPERATION_NAME: String = "CommitZBoxPickupSuccess"
  }
}
