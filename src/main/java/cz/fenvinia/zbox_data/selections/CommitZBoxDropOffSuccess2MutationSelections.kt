/*
 * Gives Apollo the compiled selections for committing a successful drop-off through
 * zBoxDropOffCommit2. The mutation's one argument reads the input variable, and the required
 * payload is read through __typename. A ZBoxDropOffCommitV2Payload provides a non-null success
 * flag, and an ErrorV1Payload provides the common error fields.
 */
package cz.fenvinia.zbox_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffCommitV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object CommitZBoxDropOffSuccess2MutationSelections {

  private val successFields = listOf(
    CompiledField.Builder(
      name = "success", type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Lists __typename before the fragments so the concrete payload type is known when choosing
   * between success and error fields.
   */
  private val payloadSelections = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZBoxDropOffCommitV2Payload",
      possibleTypes = listOf("ZBoxDropOffCommitV2Payload")
    ).selections(successFields).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload", possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Depends on payloadSelections and, through it, successFields, so all three must stay in this
   * declaration order.
   */
  val rootFields = listOf(
    CompiledField.Builder(
      name = "zBoxDropOffCommit2", type = IZBoxDropOffCommitV2Payload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__zBoxDropOffCommit2_input
        ).value(
          value = CompiledVariable(
            name = "input"
          )
        ).build()
      )
    ).selections(payloadSelections).build()
  )
}
