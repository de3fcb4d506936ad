/*
 * Lists the fields read for a GraphQLStringTypeV1 value, __typename plus stringValue, and exposes
 * them as __root so both redirect parameter fragments can nest the same list.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLString

/**
 * Nested by both redirect parameter fragments under GraphQLStringTypeV1. stringValue is declared
 * non-null.
 */
public object stringTypeV1FragmentSelections {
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

  /**
   * Public alias of the private list; parent selections read only this.
   */
  public val __root: List<CompiledSelection> = selections
}
