/*
 * Selects a string value object's non-null __typename and stringValue. The parameter selection
 * objects reuse __root as the body of their GraphQLStringTypeV1 inline fragment.
 */
package cz.fenvinia.packets_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLString

public object StringTypeV1FragmentSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stringValue",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = selections
}
