/*
 * Describes the GraphQL Boolean scalar as carried by kotlin.Boolean values.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
