/*
 * Lists the fields read from a GraphQLBooleanTypeV1 value: its __typename and booleanValue, both
 * non-null. Both parameter selection objects nest __root under their GraphQLBooleanTypeV1
 * fragment, so a field added here reaches both.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString

public object booleanTypeV1FragmentSelections {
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

  public val __root: List<CompiledSelection> = selections
}
