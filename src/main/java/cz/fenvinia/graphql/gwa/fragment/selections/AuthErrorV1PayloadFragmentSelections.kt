/*
 * Describes the selection set of the auth error fragment as compiled Apollo fields. __root selects
 * the errors list, and each error's sub-fields come from __error. The field names and their order
 * match the ones the response adapter reads and writes.
 */
package cz.fenvinia.graphql.gwa.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.type.DateTime
import cz.fenvinia.graphql.gwa.type.ErrorItemV1Payload
import cz.fenvinia.graphql.gwa.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwa.type.GraphQLString

object AuthErrorV1PayloadFragmentSelections {
  /**
   * Every error field is marked notNull, which matches the adapter's missingField checks;
   * timestamp uses the DateTime schema type, which the adapter reads with
   * JavaOffsetDateTimeAdapter.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type =
          ErrorTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type =
          GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instance",
      type =
          GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type =
          GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detail",
      type =
          GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedMessage",
      type =
          GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "correlationId",
      type =
          GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type =
          DateTime.type.notNull()
    ).build()
  )

  /**
   * The type reads inside out: non-null ErrorItemV1Payload items, wrapped in a list that is itself
   * non-null, so neither the list nor any item may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          ErrorItemV1Payload.type.notNull().list().notNull()
    ).selections(__error).build()
  )
}
