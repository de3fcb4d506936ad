/*
 * Lists the fields the point-detail query requests through Apollo compiled selections.
 * pointsPointDetail receives the operation's input variable and returns a union. That union
 * resolves either to a point payload with availability and an address, or to the shared error
 * fragment. Selections are composed bottom-up: address into point detail, point detail into the
 * payload, and the payload into the root field, so each list must be declared after the lists it
 * embeds.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPointsGetPointDetailV1Payload
import cz.fenvinia.graphql.gwd.type.PointsGetPointDetailAddressV1Payload
import cz.fenvinia.graphql.gwd.type.Query

public object GetPointDetailQuerySelections {
  private val addressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * address is an object field, and GraphQL requires object fields to carry a subselection, so it
   * takes addressFields, while isAvailable is a plain non-null Boolean.
   */
  private val pointDetailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = PointsGetPointDetailAddressV1Payload.objectType.notNull()
    )
    .selections(addressFields)
    .build()
  )

  /**
   * Branches on __typename. A PointsGetPointDetailV1Payload gets isAvailable and address, an
   * ErrorV1Payload gets the error fragment's fields, and any other type name matches neither
   * fragment.
   */
  private val payloadFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PointsGetPointDetailV1Payload",
      possibleTypes = listOf("PointsGetPointDetailV1Payload")
    )
    .selections(pointDetailFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    )
    .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
    .build()
  )

  /**
   * The argument value is not fixed here; CompiledVariable("input") refers to the variable named
   * input that the operation supplies when it runs.
   */
  val pointsPointDetailField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pointsPointDetail",
      type = IPointsGetPointDetailV1Payload.unionType.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__pointsPointDetail_input)
      .value(CompiledVariable("input"))
      .build()
    ))
    .selections(payloadFields)
    .build()
  )
}
