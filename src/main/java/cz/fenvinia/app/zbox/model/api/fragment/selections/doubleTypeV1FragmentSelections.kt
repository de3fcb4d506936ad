/*
 * Lists the fields read from a GraphQLDoubleTypeV1 value: __typename and a non-null doubleValue.
 * The value is typed GraphQLFloat, which in GraphQL is a double-precision number, so it fits the
 * field's name.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLFloat
import cz.fenvinia.app.zbox.model.api.type.GraphQLString

public object doubleTypeV1FragmentSelections {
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
