/*
 * Lists the fields read from a GraphQLIntegerTypeV1 value: __typename and a non-null integerValue
 * of GraphQL's Int, a signed 32-bit number. The parameter selections reuse __root for their
 * integer case.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLInt
import cz.fenvinia.app.zbox.model.api.type.GraphQLString

public object integerTypeV1FragmentSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "integerValue",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = selections
}
