/*
 * Describes the GraphQL mutation that commits a ZBox drop-off as successful. Apollo Kotlin sends
 * it with one input object, which the variables adapter writes as $input. The reply is parsed by
 * the response adapter into Data. Depending on __typename, the result holds either a success flag
 * or the shared error fragment.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV2Input
import cz.fenvinia.zbox_data.adapter.CommitZBoxDropOffSuccess2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.CommitZBoxDropOffSuccess2Mutation_VariablesAdapter

class CommitZBoxDropOffSuccess2Mutation(
  val input: ZBoxDropOffCommitV2Input,
) : Mutation<CommitZBoxDropOffSuccess2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.CommitZBoxDropOffSuccess2MutationSelections.rootFields).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, which reads input from this instance and
    // writes it as JSON.
    CommitZBoxDropOffSuccess2Mutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CommitZBoxDropOffSuccess2Mutation_ResponseAdapter.Data.obj()

  /**
   * Equality compares input alone, which matches hashCode delegating to input.hashCode().
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommitZBoxDropOffSuccess2Mutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "CommitZBoxDropOffSuccess2Mutation(input=$input)"

  data class Data(val zBoxDropOffCommit2: ZBoxDropOffCommit2) : Mutation.Data

  /**
   * The inline fragment fills onZBoxDropOffCommitV2Payload only when __typename is
   * ZBoxDropOffCommitV2Payload. The fragment spread fills the error field only when the concrete
   * type is an ErrorV1Payload. Otherwise both fields are null.
   */
  data class ZBoxDropOffCommit2(
    val __typename: String,
    val onZBoxDropOffCommitV2Payload: OnZBoxDropOffCommitV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnZBoxDropOffCommitV2Payload(
    val success: Boolean,
  )

  companion object {
    /**
     * $input is declared non-null, so the input passed to this class must always be present.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CommitZBoxDropOffSuccess2(${'$'}input: ZBoxDropOffCommitV2Input!) { zBoxDropOffCommit2(input: ${'$'}input) { __typename ... on ZBoxDropOffCommitV2Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    val OPERATION_ID: String =
        "45e557a9e60da2711956b435e14aa02263a5355c111beaf2288b34ec630c19a2"

    val OPERATION_NAME: String = "CommitZBoxDropOffSuccess2"
  }
}
