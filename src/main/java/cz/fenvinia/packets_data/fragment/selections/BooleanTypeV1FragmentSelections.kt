/*
 * Apollo compiled selection set for a boolean value object, selecting the non-null __typename and
 * booleanValue fields; the parameter selection objects embed __root in an inline fragment.
 */
package cz.fenvinia.packets_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString

public object BooleanTypeV1FragmentSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "booleanValue",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Must stay below selections, because object properties initialize in declaration order.
   */
  public val __root: List<CompiledSelection> = selections
}
