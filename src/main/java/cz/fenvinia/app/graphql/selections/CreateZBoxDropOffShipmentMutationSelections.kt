/*
 * Describes the create-shipment mutation's response: zBoxDropOffCreateShipment receives the
 * "input" variable and nests a shipment object, whose id and externalId are selected by the list
 * declared above it. The top-level payload type has no notNull(), so the whole result may be null.
 * When the payload is present, the shipment and both of its fields are required.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCreateShipmentShipmentV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCreateShipmentV1Payload

object CreateZBoxDropOffShipmentMutationSelections {
    /**
     * Integer id and string externalId of the created shipment, both required. Declared before
     * selections because the object's properties initialize in order.
     */
    val zBoxDropOffCreateShipmentV1PayloadShipmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "externalId",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * The payload itself selects only shipment, built inline here rather than as a named list; a
     * null payload ends the read at this level.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffCreateShipment",
            type = ZBoxDropOffCreateShipmentV1Payload.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__zBoxDropOffCreateShipment_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .selections(
            listOf(
                CompiledField.Builder(
                    name = "shipment",
                    type = ZBoxDropOffCreateShipmentShipmentV1Payload.type.notNull()
                )
                .selections(zBoxDropOffCreateShipmentV1PayloadShipmentSelections)
                .build()
            )
        )
        .build()
    )
}
