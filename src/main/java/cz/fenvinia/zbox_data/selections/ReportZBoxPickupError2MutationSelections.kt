/*
 * Declares the compiled Apollo selection tree for the zBoxPickupError2 mutation. Its single root
 * field takes the input variable. The union result is split by __typename into a success branch
 * holding one required Boolean success and an error branch built from the shared error fields.
 * Lists are declared leaf first because object properties initialise in textual order. __root
 * exposes fields as the top-level selection set.
 */
package cz.fenvinia.zbox_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IZBoxPickupErrorV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object ReportZBoxPickupError2MutationSelections {
    private val __root2 = listOf(
        CompiledField.Builder(
            name = "success", 
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * The __root2 fields are read only when __typename is ZBoxPickupErrorV2Payload. When it is
     * ErrorV1Payload, only the shared error fields apply.
     */
    private val __root1 = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ZBoxPickupErrorV2Payload", 
            possibleTypes = listOf("ZBoxPickupErrorV2Payload")
        ).selections(__root2).build()
        ,
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload", 
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
    )

    /**
     * This root union is wrapped in notNull, so the declared result is never null. The argument
     * value is bound to the operation variable input.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "zBoxPickupError2", 
            type = IZBoxPickupErrorV2Payload.unionType.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Mutation.__zBoxPickupError2_input
            ).value(CompiledVariable("input")).build()
                        )).selections(__root1).build()
    )

    val __root = fields

}
