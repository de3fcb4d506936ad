/*
 * Compiled selection set for the pointsRedirectionInfo query field, which takes its input argument
 * from the operation variable input. The payload's __typename selects either the shared
 * ErrorV1Payload fragment or the PointsRedirectionInfoV1Payload fragment. The latter reads an
 * exchange point's id, name and opening hours, plus a nested address object. Every scalar selected
 * here is a non-null String, so no field in the success branch may be null. The lists are declared
 * innermost first, because object properties initialize in textual order and an outer list would
 * otherwise capture null.
 */
package cz.fenvinia.packets_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPointsRedirectionInfoV1Payload
import cz.fenvinia.graphql.gwd.type.PointsRedirectionInfoAddressV1Payload
import cz.fenvinia.graphql.gwd.type.Query

public object GetPointsRedirectionInfoQuerySelections {
  /**
   * The address is selected without __typename or fragments, so all six fields are read directly
   * on one object shape.
   */
  private val pointsRedirectionInfoAddress: List<CompiledSelection> = listOf(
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

  /**
   * exchangePointId, pointName and openHours are plain Strings, and address nests the list above.
   */
  private val pointsRedirectionInfoV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exchangePointId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = PointsRedirectionInfoAddressV1Payload.type.notNull()
    ).selections(pointsRedirectionInfoAddress)
    .build(),
    CompiledField.Builder(
      name = "openHours",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val errorV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PointsRedirectionInfoV1Payload",
      possibleTypes = listOf(
        "PointsRedirectionInfoV1Payload"
      )
    ).selections(pointsRedirectionInfoV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
    .build()
  )

  /**
   * Only the argument described by Query.__pointsRedirectionInfo_input is passed. Its value is the
   * variable input, resolved when the operation runs.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pointsRedirectionInfo",
      type = IPointsRedirectionInfoV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__pointsRedirectionInfo_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(errorV1Payload)
    .build()
  )
}
