/*
 * Selects an integer value object's non-null __typename and integerValue. GraphQL Int is limited
 * to signed 32-bit values, so larger numbers cannot arrive in this field.
 */
package cz.fenvinia.packets_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString

public object IntegerTypeV1FragmentSelections {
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
