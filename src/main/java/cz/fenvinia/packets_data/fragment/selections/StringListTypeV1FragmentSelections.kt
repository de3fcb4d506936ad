/*
 * Apollo compiled selection set for a string-list value object: non-null __typename and
 * stringListValue.
 */
package cz.fenvinia.packets_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLString

public object StringListTypeV1FragmentSelections {
  /**
   * The stringListValue type is built inside out. notNull, then list, then notNull gives
   * [String!]!, so neither the list nor any element may be null, though the list may be empty.
   */
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stringListValue",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = selections
}
