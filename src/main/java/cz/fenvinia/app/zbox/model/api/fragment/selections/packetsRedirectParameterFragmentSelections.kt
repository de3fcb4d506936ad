/*
 * Describes what is read for one redirect parameter: its __typename, a non-null name and a
 * non-null value whose concrete type is one of six typed wrappers. The value's selections come
 * from the six per-type objects, so the shape read for each value type is defined once and shared.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IGraphQLGenericTypeV1

public object packetsRedirectParameterFragmentSelections {
  /**
   * __typename is selected on the abstract value so its concrete type can be told apart, and each
   * fragment applies only when its typeCondition matches. Example: a GraphQLIntegerTypeV1 value
   * matches only the fourth fragment and yields __typename and integerValue; a type outside the
   * six yields only __typename.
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
   * parameterValue is declared as IGraphQLGenericTypeV1 and must be present; its sub-selections
   * are the dispatch list above.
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
    .build()
  )

  public val __root: List<CompiledSelection> = selections
}
