/*
 * Compiled selection set for the packetsCanBeRedirectedToHomePoint query field. The field takes
 * its input argument from the operation variable named input. The payload's concrete type is
 * reported in __typename, which chooses between two fragments: the success fragment reads
 * isRedirectionAvailable, and the ErrorV1Payload fragment takes its fields from
 * DataErrorV1PayloadFragmentSelections. The lists are declared innermost first, because object
 * properties initialize in textual order.
 */
package cz.fenvinia.packets_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsCanBeRedirectedToHomePointV1Payload
import cz.fenvinia.graphql.gwd.type.Query

public object GetPacketsCanBeRedirectedToHomePointQuerySelections {
  /**
   * This list selects no __typename of its own, because the enclosing list already selects it for
   * the same object.
   */
  private val packetsCanBeRedirectedToHomePointV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRedirectionAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Holds two inline fragments, each matching one concrete type. A response typed
   * PacketsCanBeRedirectedToHomePointV1Payload yields isRedirectionAvailable, and one typed
   * ErrorV1Payload yields the shared error fields.
   */
  private val errorV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsCanBeRedirectedToHomePointV1Payload",
      possibleTypes = listOf(
        "PacketsCanBeRedirectedToHomePointV1Payload"
      )
    ).selections(packetsCanBeRedirectedToHomePointV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
    .build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsCanBeRedirectedToHomePoint",
      type = IPacketsCanBeRedirectedToHomePointV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__packetsCanBeRedirectedToHomePoint_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(errorV1Payload)
    .build()
  )
}
