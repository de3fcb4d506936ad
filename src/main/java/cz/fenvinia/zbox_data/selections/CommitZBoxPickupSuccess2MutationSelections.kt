/*
 * Supplies the Apollo compiled selections for committing a successful pickup through
 * zBoxPickupCommit2. Its argument comes from the variable named input, typed by the mutation's
 * declared input type. The non-null result resolves via __typename into a
 * ZBoxPickupCommitV2Payload with a required success boolean or an ErrorV1Payload with the shared
 * error fields.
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
import cz.fenvinia.graphql.gwd.type.IZBoxPickupCommitV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object CommitZBoxPickupSuccess2MutationSelections {

  private val successFields = listOf(
    CompiledField.Builder(
      name = "success", type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The success fragment is matched only for ZBoxPickupCommitV2Payload; any ErrorV1Payload is read
   * with the shared fragment selections instead.
   */
  private val payloadSelections = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZBoxPickupCommitV2Payload",
      possibleTypes = listOf("ZBoxPickupCommitV2Payload")
    ).selections(successFields).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload", possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Declared after its children because object properties initialise top to bottom and an earlier
   * reference would see an unset value.
   */
  val rootFields = listOf(
    CompiledField.Builder(
      name = "zBoxPickupCommit2", type = IZBoxPickupCommitV2Payload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__zBoxPickupCommit2_input
        ).value(
          value = CompiledVariable(
            name = "input"
          )
        ).build()
      )
    ).selections(payloadSelections).build()
  )
}
