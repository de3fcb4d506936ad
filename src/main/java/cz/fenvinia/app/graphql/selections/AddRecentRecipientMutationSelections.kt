/*
 * Describes, as Apollo compiled selections, what the add-recent-recipient mutation requests. The
 * packetsAddRecentRecipient field takes the operation's input variable. Its union result is read
 * through __typename and split into a success branch or the shared error fragment. The lists nest
 * innermost first, each built from lists declared above it, and they must keep this order because
 * object properties initialize top to bottom.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsAddRecentRecipientV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

public object AddRecentRecipientMutationSelections {
  private val successFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * __typename is always selected so the response can be matched to one of the two fragments. Each
   * fragment's selections apply only when the returned type name is in its possibleTypes, so a
   * success payload yields only the success flag and an error payload only the error fields.
   */
  private val payloadFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsAddRecentRecipientV1Payload",
      possibleTypes = listOf("PacketsAddRecentRecipientV1Payload")
    )
    .selections(successFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    )
    .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
    .build()
  )

  val packetsAddRecentRecipientField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsAddRecentRecipient",
      type = IPacketsAddRecentRecipientV1Payload.unionType.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__packetsAddRecentRecipient_input)
      .value(CompiledVariable("input"))
      .build()
    ))
    .selections(payloadFields)
    .build()
  )
}
