/*
 * Describes the selection tree of the points redirection info query for Apollo's runtime. The root
 * field takes one argument bound to the operation's input variable and returns an interface-typed
 * result. __typename splits that result into two inline fragments: exchange point details with a
 * nested address, or the shared error selections from dataErrorV1PayloadFragmentSelections.
 * Private lists are declared before the lists that nest them, because object initialization runs
 * in source order.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPointsRedirectionInfoV1Payload
import cz.fenvinia.app.zbox.model.api.type.PointsRedirectionInfoAddressV1Payload

object GetPointsRedirectionInfoQuerySelections {
  /**
   * All six address parts are declared as non-null strings. This object is nested under the
   * non-null address field of the success branch below.
   */
  private val address = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "houseNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val onPointsRedirectionInfoV1Payload = listOf(
    CompiledField.Builder(
      name = "exchangePointId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exchangePointName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = PointsRedirectionInfoAddressV1Payload.type.notNull()
    ).selections(address).build(),
    CompiledField.Builder(
      name = "pickupPointName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openHours",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The error branch reuses a shared fragment's selections instead of listing error fields here,
   * so any change to that fragment also changes what this query reads.
   */
  private val pointsRedirectionInfo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PointsRedirectionInfoV1Payload",
      possibleTypes = listOf("PointsRedirectionInfoV1Payload")
    ).selections(onPointsRedirectionInfoV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
  )

  /**
   * CompiledVariable refers by name to the operation variable called input. Its value comes with
   * the operation's variables and is not fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pointsRedirectionInfo",
      type = IPointsRedirectionInfoV1Payload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()))
        .selections(pointsRedirectionInfo)
        .build()
  )
}
