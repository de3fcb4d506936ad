/*
 * Describes what is read for one redirect parameter shown in the UI: the same name and typed value
 * as the plain redirect parameter, plus a required boolean state and optional info text. The
 * value's concrete type picks one of six fragments, each reusing a per-type selection object, so
 * both parameter shapes read value fields identically.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IGraphQLGenericTypeV1

/**
 * Declared as an object, so its lists are built once, on first access, and shared by every read.
 */
public object packetsRedirectUiParameterFragmentSelections {
  /**
   * Same six-way value dispatch as packetsRedirectParameterFragmentSelections. A new value type
   * needs its fragment added in both objects, or it is read here as __typename only.
   */
  private val parameterValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GraphQLBooleanTypeV1",
      possibleTypes = listOf(
        "GraphQLBooleanTypeV1"
      )
    ).selections(booleanTypeV1FragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GraphQLDateTimeTypeV1",
      possibleTypes = listOf(
        "GraphQLDateTimeTypeV1"
      )
    ).selections(dateTimeTypeV1FragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GraphQLDoubleTypeV1",
      possibleTypes = listOf(
        "GraphQLDoubleTypeV1"
      )
    ).selections(doubleTypeV1FragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GraphQLIntegerTypeV1",
      possibleTypes = listOf(
        "GraphQLIntegerTypeV1"
      )
    ).selections(integerTypeV1FragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GraphQLStringListTypeV1",
      possibleTypes = listOf(
        "GraphQLStringListTypeV1"
      )
    ).selections(stringListTypeV1FragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GraphQLStringTypeV1",
      possibleTypes = listOf(
        "GraphQLStringTypeV1"
      )
    ).selections(stringTypeV1FragmentSelections.__root)
    .build()
  )

  /**
   * parameterUiState is non-null, so every parameter carries a state; parameterInfo is the only
   * field here without notNull, so a response may leave it null. Example: a parameter with no info
   * still parses, with parameterInfo null.
   */
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parameterName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parameterValue",
      type = IGraphQLGenericTypeV1.type.notNull()
    ).selections(parameterValue)
    .build(),
    CompiledField.Builder(
      name = "parameterUiState",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parameterInfo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __root exposes the same list as selections, under the name that other selection objects use to
   * reference it.
   */
  public val __root: List<CompiledSelection> = selections
}
