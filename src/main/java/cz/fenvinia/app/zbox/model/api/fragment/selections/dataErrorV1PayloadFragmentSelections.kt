/*
 * Holds the compiled selections for an error payload fragment: one non-null errors list whose
 * items each select eight non-null fields. __errors is declared before __root because Kotlin
 * initializes object properties in order, and __root passes it to .selections().
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.DateTime
import cz.fenvinia.app.zbox.model.api.type.ErrorItemV1Payload
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.GraphQLString

public object dataErrorV1PayloadFragmentSelections {
  /**
   * The per-item fields are all strings except type, which uses ErrorTypeV1Payload, and timestamp,
   * which is read through the DateTime scalar.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ErrorTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instance",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedMessage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "correlationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * errors is typed [ErrorItemV1Payload!]!, so an empty list is accepted, but a null list or a
   * null item is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ErrorItemV1Payload.type.notNull().list().notNull()
    ).selections(__errors).build()
  )
}
