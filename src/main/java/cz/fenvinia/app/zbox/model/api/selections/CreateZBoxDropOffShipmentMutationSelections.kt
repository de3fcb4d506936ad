/*
 * Describes the result of the zBoxDropOffCreateShipment mutation: an optional payload holding a
 * non-null shipment that has an integer id and a string externalId. The lists nest from leaf to
 * root, so each is initialized before the one that refers to it.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLInt
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCreateShipmentShipmentV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCreateShipmentV1Payload

/**
 * Select fields from zBoxDropOffCreateShipment
 */
object CreateZBoxDropOffShipmentMutationSelections {
  /**
   * Both identifiers are marked non-null, so the type requires both to be present whenever a
   * shipment object is returned.
   */
  private val __shipment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __zBoxDropOffCreateShipment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shipment",
      type = ZBoxDropOffCreateShipmentShipmentV1Payload.type.notNull()
    ).selections(__shipment).build()
  )

  /**
   * The root field has no notNull, so the whole payload may come back null. Inside it, shipment is
   * still declared non-null. Its input argument is bound to the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zBoxDropOffCreateShipment",
      type = ZBoxDropOffCreateShipmentV1Payload.type
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__zBoxDropOffCreateShipment).build()
  )
}
