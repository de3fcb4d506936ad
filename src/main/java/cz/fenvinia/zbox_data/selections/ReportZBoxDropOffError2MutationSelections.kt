/*
 * Declares the compiled Apollo selection tree for the zBoxDropOffError2 mutation. Its single root
 * field takes the input variable. The union result is split by __typename into a success branch
 * holding one Boolean success and an error branch using the shared error fields. __root2 sits above
 * __root1, and __root1 above fields, because object properties initialise in textual order.
 * __root exposes fields as the top-level selection set.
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
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffErrorV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object ReportZBoxDropOffError2MutationSelections {
    private val __root2 = listOf(
        CompiledField.Builder(
            name = "success", 
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * Exactly one fragment applies per result: a ZBoxDropOffErrorV2Payload yields success, and an
     * ErrorV1Payload yields the shared error fields.
     */
    private val __root1 = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ZBoxDropOffErrorV2Payload", 
            possibleTypes = listOf("ZBoxDropOffErrorV2Payload")
        ).selections(__root2).build()
        ,
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload", 
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
    )

    /**
     * Unlike the capacity query and the reservation mutations, this root union is wrapped in
     * notNull, so its declared type does not allow a null result.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffError2", 
            type = IZBoxDropOffErrorV2Payload.unionType.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Mutation.__zBoxDropOffError2_input
            ).value(CompiledVariable("input")).build()
                        )).selections(__root1).build()
    )

    val __root = fields

}
