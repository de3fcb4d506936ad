/*
 * Compiled selection set for the packetsRedirectParameters query field, which reads its input
 * argument from the operation variable input. The payload's __typename selects either the
 * ErrorV1Payload fragment or the parameters fragment. The parameters fragment returns two non-null
 * lists, parameters and parametersUI. Each list element is matched again by __typename against a
 * single inline fragment, whose body comes from PacketsRedirectParameterFragmentSelections or
 * PacketsRedirectUiParameterFragmentSelections, and those fragments branch in turn on the
 * parameter value's type. Properties are declared innermost first, because object initialization
 * runs in textual order.
 */
package cz.fenvinia.packets_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsRedirectParametersV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRedirectParametersParameterUIV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRedirectParametersParameterV1Payload
import cz.fenvinia.graphql.gwd.type.Query
import cz.fenvinia.packets_data.fragment.selections.PacketsRedirectParameterFragmentSelections
import cz.fenvinia.packets_data.fragment.selections.PacketsRedirectUiParameterFragmentSelections

public object GetPacketsRedirectParametersQuerySelections {
  /**
   * Wraps the plain parameter fragment for elements of parameters. If an element's __typename is
   * not PacketsRedirectParametersParameterV1Payload, only __typename is selected.
   */
  private val redirectParametersParameter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsRedirectParametersParameterV1Payload",
      possibleTypes = listOf(
        "PacketsRedirectParametersParameterV1Payload"
      )
    ).selections(PacketsRedirectParameterFragmentSelections.__root)
    .build()
  )

  /**
   * Has the same shape as redirectParametersParameter, but serves parametersUI elements, which
   * also carry the UI state and info fields.
   */
  private val redirectParametersParameterUI: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsRedirectParametersParameterUIV1Payload",
      possibleTypes = listOf(
        "PacketsRedirectParametersParameterUIV1Payload"
      )
    ).selections(PacketsRedirectUiParameterFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields apply notNull, list, notNull, which gives [T!]!. An empty list is allowed, but
   * neither the list nor its elements may be null.
   */
  private val packetsRedirectParametersV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parameters",
      type = PacketsRedirectParametersParameterV1Payload.type.notNull().list().notNull()
    ).selections(redirectParametersParameter)
    .build(),
    CompiledField.Builder(
      name = "parametersUI",
      type = PacketsRedirectParametersParameterUIV1Payload.type.notNull().list().notNull()
    ).selections(redirectParametersParameterUI)
    .build()
  )

  /**
   * Top-level branch on the payload: either the success fragment above or the shared error
   * fragment.
   */
  private val errorV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsRedirectParametersV1Payload",
      possibleTypes = listOf(
        "PacketsRedirectParametersV1Payload"
      )
    ).selections(packetsRedirectParametersV1Payload)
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
      name = "packetsRedirectParameters",
      type = IPacketsRedirectParametersV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__packetsRedirectParameters_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(errorV1Payload)
    .build()
  )
}
