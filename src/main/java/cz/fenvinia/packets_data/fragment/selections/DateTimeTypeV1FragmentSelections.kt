/*
 * Selects a date-time value object's non-null __typename and dateTimeValue, typed with the
 * schema's DateTime scalar; the parameter selection objects embed it through __root.
 */
package cz.fenvinia.packets_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLString

public object DateTimeTypeV1FragmentSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dateTimeValue",
      type = DateTime.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = selections
}
