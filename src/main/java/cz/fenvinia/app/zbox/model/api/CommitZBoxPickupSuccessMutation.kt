/*
 * Defines a GraphQL mutation that sends one ZBoxPickupCommitV1Input as the notification variable
 * and gets a single Boolean back. serializeVariables writes that variable through the generated
 * variables adapter. adapter() parses the response into Data, and rootField() ties the response to
 * the generated selections on the Mutation root type. The companion object holds the operation
 * text, name and id that the overrides return.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.CommitZBoxPickupSuccessMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.CommitZBoxPickupSuccessMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.CommitZBoxPickupSuccessMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupCommitV1Input

data class CommitZBoxPickupSuccessMutation(
  val notification: ZBoxPickupCommitV1Input,
) : Mutation<CommitZBoxPickupSuccessMutation.Data> {
  /**
   * zBoxPickupCommit is a non-null Boolean, so every Data instance carries a value for it.
   */
  data class Data(
    val zBoxPickupCommit: Boolean,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = CommitZBoxPickupSuccessMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CommitZBoxPickupSuccessMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Mutation.type).selections(CommitZBoxPickupSuccessMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "6c1b9eec7f072c2ad0e3fdad42d5fcdc291a4a9fb405a5a598c3d586e7f9b8d0"

    // The getter builds the string on each access. ${'$'} emits a literal dollar sign, so
    // $notification stays a GraphQL variable and is not read as a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "mutation CommitZBoxPickupSuccess(${'$'}notification: ZBoxPickupCommitV1Input!) { zBoxPickupCommit(input: ${'$'}notification) }"

    const val OPERATION_NAME: String = "CommitZBoxPickupSuccess"
  }
}
