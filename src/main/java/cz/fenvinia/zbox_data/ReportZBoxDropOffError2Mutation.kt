/*
 * Describes one GraphQL mutation that reports an error during a locker drop-off, with its input,
 * query text and typed reply. A client sends document() or id() with the input written by
 * serializeVariables, then parses the reply through adapter() into Data. The reply is either a
 * payload holding a success flag or an error payload read through a fragment, and __typename tells
 * them apart.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorV2Input
import cz.fenvinia.zbox_data.adapter.ReportZBoxDropOffError2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.ReportZBoxDropOffError2Mutation_VariablesAdapter

class ReportZBoxDropOffError2Mutation(
  val input: ZBoxDropOffErrorV2Input,
) : Mutation<ReportZBoxDropOffError2Mutation.Data> {
  override fun adapter(): Adapter<Data> = ReportZBoxDropOffError2Mutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.ReportZBoxDropOffError2MutationSelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ReportZBoxDropOffError2Mutation_VariablesAdapter.writeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Only input takes part in equality and hashing, and toString likewise prints only input.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportZBoxDropOffError2Mutation) return false

    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "ReportZBoxDropOffError2Mutation(input=$input)"

  /**
   * Unlike the pre-reserve mutation's root field, this one is typed non-null, so callers need no
   * null check before reading it.
   */
  data class Data(
    val zBoxDropOffError2: ZBoxDropOffError2,
  ) : Mutation.Data

  /**
   * Which nullable member is filled depends on __typename. ZBoxDropOffErrorV2Payload selects
   * success, and ErrorV1Payload selects the error fields of the fragment.
   */
  data class ZBoxDropOffError2(
    val __typename: String,
    val onZBoxDropOffErrorV2Payload: OnZBoxDropOffErrorV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnZBoxDropOffErrorV2Payload(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "f6e5128126c50a2c0fa5ece00fc2cac999c7a7f8b0f8b32c9d8f5750692012c0"

    const val OPERATION_NAME: String = "ReportZBoxDropOffError2"

    /**
     * The fragment definition appended after the operation must stay in this text, because the
     * operation body spreads it by name and the server needs the definition to resolve it.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ReportZBoxDropOffError2(${'$'}input: ZBoxDropOffErrorV2Input!) { zBoxDropOffError2(input: ${'$'}input) { __typename ... on ZBoxDropOffErrorV2Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
