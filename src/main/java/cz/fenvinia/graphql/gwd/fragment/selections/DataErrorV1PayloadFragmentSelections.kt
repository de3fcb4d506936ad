/*
 * Describes, as Apollo compiled fields, what an error fragment selects: one non-null list named
 * errors, whose non-null ErrorItemV1Payload items each carry eight non-null fields. The inner
 * field list is built first and then attached to the outer field through selections.
 */
package cz.fenvinia.graphql.gwd.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.ErrorItemV1Payload
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLString

object DataErrorV1PayloadFragmentSelections {
  /**
   * Keep this above errorSelections. Object properties initialize top to bottom, so declaring it
   * lower would hand null to selections() while errorSelections is being built.
   */
  private val payloadFields: List<CompiledField> = listOf(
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
   * The type reads as [ErrorItemV1Payload!]!. The inner notNull forbids null items and the outer
   * one forbids a null list, but an empty list still fits.
   */
  public val errorSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ErrorItemV1Payload.type.notNull().list().notNull()
    ).selections(payloadFields).build()
  )
}
