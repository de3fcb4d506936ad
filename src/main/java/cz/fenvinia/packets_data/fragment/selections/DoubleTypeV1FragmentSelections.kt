/*
 * Selects a double value object's non-null __typename and doubleValue. doubleValue is declared
 * with GraphQLFloat because GraphQL's Float is the double-precision scalar.
 */
package cz.fenvinia.packets_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLFloat
import cz.fenvinia.graphql.gwd.type.GraphQLString

public object DoubleTypeV1FragmentSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "doubleValue",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = selections
}
