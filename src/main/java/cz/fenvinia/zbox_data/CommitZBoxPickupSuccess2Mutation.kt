/*
 * Defines a GraphQL mutation that commits a successful pickup for the given input. The client
 * sends the document text and the input, which the variables adapter writes to JSON. It then reads
 * the reply through the response adapter into Data. Data nests the commit result, and that
 * result's __typename decides which of its two nullable parts is filled.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV2Input
import cz.fenvinia.zbox_data.adapter.CommitZBoxPickupSuccess2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.CommitZBoxPickupSuccess2Mutation_VariablesAdapter

data class CommitZBoxPickupSuccess2Mutation(
  val input: ZBoxPickupCommitV2Input
) : Mutation<CommitZBoxPickupSuccess2Mutation.Data> {
  override fun document(): String = Companion.document()

  override fun adapter(): Adapter<Data> = CommitZBoxPickupSuccess2Mutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter so the input is written under the $input variable the
    // document declares; withDefaultValues is passed on unchanged.
    CommitZBoxPickupSuccess2Mutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun id(): String = "a946417396bd218006370f7df12873d3cd07474d91db0cd5feebea65c840d014"

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.CommitZBoxPickupSuccess2MutationSelections.rootFields).build()

  override fun name(): String = "CommitZBoxPickupSuccess2"

  /**
   * Committing a successful zbox pickup.
   */
  data class Data(
    val zBoxPickupCommit2: ZBoxPickupCommit2,
  ) : Mutation.Data

  /**
   * Each nullable field is null unless __typename matches its spread in the document; a type
   * matching neither leaves both null.
   */
  data class ZBoxPickupCommit2(
    val __typename: String,
    val onZBoxPickupCommitV2Payload: OnZBoxPickupCommitV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * The successful commit result.
   */
  data class OnZBoxPickupCommitV2Payload(
    /**
     * Indication of successfully committed pickup.
     */
    val success: Boolean,
  )

  companion object {
    /**
     * The document declares $input as non-null, so the input must always be present.
     */
    fun document(): String = "mutation CommitZBoxPickupSuccess2(${'$'}input: ZBoxPickupCommitV2Input!) { zBoxPickupCommit2(input: ${'$'}input) { __typename ... on ZBoxPickupCommitV2Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
