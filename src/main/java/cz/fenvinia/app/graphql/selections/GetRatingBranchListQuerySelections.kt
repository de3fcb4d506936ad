/*
 * Declares, as Apollo compiled field trees, the response shape of the rating branch-list query.
 * Unlike the neighbouring payloads, the root type here is a single concrete type. As a result, no
 * __typename or fragments are selected, and the branches list sits directly under the root.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.RatingBranchesListBranchV1Payload
import cz.fenvinia.graphql.gwd.type.RatingBranchesListV1Payload

object GetRatingBranchListQuerySelections {
    /**
     * Each branch needs all four fields, with pickedUpOn typed as DateTime.
     */
    private val branchFields = listOf(
        CompiledField.Builder(
            name = "packageId",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "branchId",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "pickedUpOn",
            type = DateTime.type.notNull(),
        ).build(),
    )

    /**
     * The branches field is [Branch!]!, so an empty list is valid but a null list or a null entry
     * is not.
     */
    private val branchesFields = listOf(
        CompiledField.Builder(
            name = "branches",
            type = RatingBranchesListBranchV1Payload.type.notNull().list().notNull(),
        ).selections(branchFields).build(),
    )

    /**
     * The root field takes no arguments and is itself non-null.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "ratingBranchList",
            type = RatingBranchesListV1Payload.type.notNull(),
        ).selections(branchesFields).build(),
    )
}
